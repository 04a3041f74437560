/*
 * Presents the activity's shared apps list as grid cells, reading and changing that list directly
 * instead of storage inside ArrayAdapter. Count, lookup, insert and remove all go through the
 * activity's list. getView inflates a cell only when none is recycled, then binds the title and
 * icon. On each bind it also repaints the grid's grandparent background to suit dark or light
 * mode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

public final class AppGridAdapter extends ArrayAdapter<Object> {
	public final int layoutResId;
	public final DraggableGridViewPagerTestActivity activity;

	public AppGridAdapter(DraggableGridViewPagerTestActivity activity, DraggableGridViewPagerTestActivity contextActivity) {
		// The superclass gets no list, so the overrides below route count, lookup, insert and
		// remove to activity.apps.
		super(contextActivity, R.layout.icon_item_text, (List<Object>) null);
		this.activity = activity;
		this.layoutResId = R.layout.icon_item_text;
	}

	@Override
	public final int getCount() {
		ArrayList apps = this.activity.apps;
		// A list not yet loaded counts as empty, so the grid shows no cells instead of failing.
		if (apps != null) {
			return apps.size();
		}
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return this.activity.apps.get(position);
	}

	@Override
	public final void insert(Object item, int position) {
		// Only AppInfo items can be inserted or removed; any other object throws
		// ClassCastException at the cast.
		AppInfo info = (AppInfo) item;
		this.activity.apps.add(position, info);
	}

	@Override
	public final void remove(Object item) {
		AppInfo info = (AppInfo) item;
		this.activity.apps.remove(info);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DraggableGridViewPagerTestActivity owner = this.activity;
		// Recycled cells are reused as they are; a new cell is inflated without being attached,
		// and the grid attaches it.
		if (convertView == null) {
			LayoutInflater inflater = owner.getLayoutInflater();
			int layout = this.layoutResId;
			convertView = inflater.inflate(layout, parent, false);
		}


		ArrayList apps = owner.apps;
		// With no list the cell comes back inflated but unbound.
		if (apps != null) {
			AppInfo info = (AppInfo) owner.apps.get(position);

			ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
			TextView titleView = (TextView) convertView.findViewById(R.id.text);

			titleView.setText(info.title);

			if (owner.darkMode) {
				int color = owner.getResources().getColor(R.color.design_default_color_primary);
				titleView.setTextColor(color);
				// Each bind repaints the view two levels up, so the last cell bound decides its
				// background.
				View parentView = (View) parent.getParent();
				color = convertView.getResources().getColor(R.color.material_grey_100);
				parentView.setBackgroundColor(color);
			} else {
				titleView.setTextColor(-16777216);
				View parentView = (View) parent.getParent();
				parentView.setBackgroundColor(-328966);
			}

			// A recycled bitmap cannot be drawn, so the activity's default icon is used for it as
			// well as for a missing one.
			if (info.iconBitmap != null && !info.iconBitmap.isRecycled()) {
				iconView.setImageBitmap(info.iconBitmap);
			} else {
				iconView.setImageDrawable(owner.defaultIcon);
			}

			// The bound AppInfo is kept as the view's tag, so code holding only the view can get
			// back to the item.
			convertView.setTag(info);
		}

		return convertView;
	}

}
