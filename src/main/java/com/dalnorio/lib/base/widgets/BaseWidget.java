/*
 * Base provider for app widgets that keeps the Context from its most recent onUpdate call for
 * later use by subclasses.
 */
package com.dalnorio.lib.base.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public abstract class BaseWidget extends AppWidgetProvider {

	/**
	 * Stays null until the first onUpdate call.
	 */
	public Context context;

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// These three calls dereference each argument, so a null argument fails before
		// super.onUpdate runs.
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		this.context = context;

	}
}
