/*
 * Feeds a drop-down list from DropDownItem entries, each carrying an id, an icon resource and a
 * title. getView() inflates or recycles a row, sets the title and a tinted icon, and picks colors
 * from the night-mode setting read once in the constructor. Item 307 is greyed out unless the
 * drawer orientation setting is "Horizontal".
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;

public final class SimpleDropDownAdapter extends BaseAdapter {
  public static final class DropDownItem {

    public final int    id;
    public final String title;
    public final int    iconId;

    public DropDownItem(int id, int iconId, String title) {
      this.id = id;
      this.title = title;
      this.iconId = iconId;
    }
  }

  private final LayoutInflater          mInflater;
  private final ArrayList<DropDownItem> mMenus;
  /**
   * Read once at construction, so a later night-mode change is not seen by this adapter.
   */
  private boolean                       isDark = false;

  public SimpleDropDownAdapter(Context context, ArrayList<DropDownItem> menus) {
    mInflater = LayoutInflater.from(context);
    mMenus = menus;
    isDark = SettingData.getNightModeEnable(context);
  }

  @Override
  public final int getCount() {
    // A null menu list behaves as empty; getItem then returns null and getItemId returns 0.
    return mMenus != null ? mMenus.size() : 0;
  }

  @Override
  public final Object getItem(int position) {
    return mMenus != null ? mMenus.get(position) : null;
  }

  @Override
  public final long getItemId(int position) {
    return mMenus != null ? mMenus.get(position).id : 0;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ViewGroup view;
    if (convertView == null) {
      view = (ViewGroup) mInflater.inflate(R.layout.simple_drop_down_item, parent, false);
    } else {
      view = (ViewGroup) convertView;
    }

    // Text color and icon filter are set on every call, so a recycled row that was dimmed for item
    // 307 is repainted correctly.
    final DropDownItem item = (DropDownItem) getItem(position);

    final TextView textView = view.findViewById(2131364489);
    textView.setText(item.title);

    if (isDark) {
      textView.setTextColor(view.getResources().getColor(R.color.text_color_primary_dark));
    } else {
      textView.setTextColor(Color.BLACK);
    }

    final ImageView imageView = view.findViewById(2131363134);
    // An icon id of 0 hides the image and skips the tint, which also skips the dimming below, so
    // item 307 without an icon keeps its normal text color.
    if (item.iconId != 0) {
      imageView.setImageResource(item.iconId);
      // The tint comes from a theme attribute with a fallback color, and dark mode replaces it
      // with a fixed dark-theme color.
      final TypedArray a = textView.getContext().getTheme().obtainStyledAttributes(
          new int[] { 2130968630 });
      int colorAccent = a.getColor(0, textView.getContext().getResources().getColor(R.color.icon_curtain_backgorund));
      // The TypedArray must be recycled after use.
      a.recycle();
      if (isDark)
        colorAccent = textView.getContext().getResources().getColor(R.color.icon_curtain_backgorund_dark);
      imageView.setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
      // Item 307 is shown dimmed unless the drawer is horizontal
      if (!SettingData.getDrawerOrientation(view.getContext()).equals("Horizontal"))
        if (item.id == 307) {
          // Both dim colors are partly transparent and are applied to the icon and the text alike.
          if (isDark) {
            final int colorAccent1 = Color.parseColor("#77ffffff");
            imageView.setColorFilter(colorAccent1, PorterDuff.Mode.SRC_IN);
            textView.setTextColor(colorAccent1);
          } else {
            final int colorAccent1 = Color.parseColor("#774D4D4D");
            imageView.setColorFilter(colorAccent1, PorterDuff.Mode.SRC_IN);
            textView.setTextColor(colorAccent1);
          }
        }
      imageView.setVisibility(View.VISIBLE);
    } else {
      imageView.setVisibility(View.GONE);
    }

    return view;
  }
}
