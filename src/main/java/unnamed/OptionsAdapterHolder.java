package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The icon-back option list of the icon editor and the file its edit sheet works on. */
public final class OptionsAdapterHolder {
    public final ArrayList options = new ArrayList();
    public Object selected;
    public RecyclerView.Adapter adapter;
    public Activity activity;
    public String file;
    public IconEditListener selection;
}
