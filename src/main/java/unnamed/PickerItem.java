package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** A tile of the wallpaper picker screen: its view, made once, and what a tap on it does. */
public abstract class PickerItem {
    public View view;

    public abstract View createView(WallpaperPickerActivity activity, LayoutInflater inflater, ViewGroup parent);

    public abstract void onSelected(WallpaperPickerActivity activity);
}
