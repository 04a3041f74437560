package com.welrovan.theme.store;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The theme store's tab of new themes: its list when it has themes, else the empty view; its
 * handler (DispatchHandler kind 5) shows the list once the themes are loaded (message 7).
 */
public class NewThemeTabActivity extends AppCompatActivity {
    public final ArrayList themeList = new ArrayList();
    public View contentView;
    public View emptyView;
    public RecyclerView.Adapter adapter;
}
