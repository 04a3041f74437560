package com.welrovan.theme.store;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The newer theme tab: its list of themes, shown in contentView, or emptyView while the list is
 * empty (DispatchHandler kind 5, on message 7 once the list is loaded).
 */
public class NewThemeTabActivity extends AppCompatActivity {
    public final ArrayList themeList = new ArrayList();
    public View contentView;
    public View emptyView;
    public RecyclerView.Adapter adapter;
}
