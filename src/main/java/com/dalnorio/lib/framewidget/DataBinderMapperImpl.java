/*
 * Data-binding mapper for the frame-widget module. It turns two known layout ids into their
 * binding classes after checking the root view's tag. collectDependencies chains the base adapters
 * mapper and the liblauncher mapper, and the other lookups return empty results.
 */
package com.dalnorio.lib.framewidget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditWidgetThemeItemBinding;
import unnamed.ErrorReporter;
import unnamed.FrameWidgetEditMainLayoutBinding;
import unnamed.StringFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

	private static final int LAYOUT_EDITWIDGETTHEMEITEM = 1;

	private static final int LAYOUT_FRAMEWIDGETEDITMAINLAYOUT = 2;

	/**
	 * Maps each global layout resource id to a local constant. SparseIntArray.get returns 0 for an
	 * unknown key, which is why callers test for a value greater than 0.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_widget_theme_item, LAYOUT_EDITWIDGETTHEMEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_widget_edit_main_layout, LAYOUT_FRAMEWIDGETEDITMAINLAYOUT);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// The order in this list is the order in which the dependency mappers are added.
		ArrayList<DataBinderMapper> result = new ArrayList<>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.liblauncher.util.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Layouts that are not in the lookup fall through and return null, which lets other
		// mappers handle them.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				// A known layout whose root view has no tag is reported here, and the method then
				// returns null.
				ErrorReporter.fail("view must have a tag");
			} else {
				switch (localizedLayoutId) {
					case LAYOUT_EDITWIDGETTHEMEITEM: {
						// The tag must match exactly; any other tag is reported as an illegal argument.
						if ("layout/edit_widget_theme_item_0".equals(tag)) {
							return new EditWidgetThemeItemBinding(view);
						}
						ErrorReporter.throwIllegalArgument(StringFormatter.format(tag, "The tag for edit_widget_theme_item is invalid. Received: "));
						break;
					}
					case LAYOUT_FRAMEWIDGETEDITMAINLAYOUT: {
						if ("layout/frame_widget_edit_main_layout_0".equals(tag)) {
							return new FrameWidgetEditMainLayoutBinding(view);
						}
						ErrorReporter.throwIllegalArgument(StringFormatter.format(tag, "The tag for frame_widget_edit_main_layout is invalid. Received: "));
						break;
					}
				}
			}
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// An empty array returns null at once. Otherwise this method only reports a missing tag on
		// the first view and never creates a binding.
		if (views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = views[0].getTag();
			if (tag == null) {
				ErrorReporter.fail("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		// Always 0.
		return 0;
	}

	@Override
	public final String convertBrIdToString(int localId) {
		// Always null.
		return null;
	}

}
