/*
 * Feeds the quick search grid from one of several app lists. The caller picks the list with
 * setData or one of the show methods, and getView binds the AppInfo at each position into a
 * BubbleTextView. The adapter reaches the search view's empty label and special-app list through
 * QuickAppSearch's static accessors, and it gets recent apps from DrawerSortByFavoriteManager.
 * setData does not notify the grid, so callers follow it with notifyDataSetChanged, as
 * onLoadFinished does.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.model.creative.launcher.data.DrawerSortByFavoriteManager;

import java.util.ArrayList;
import java.util.HashMap;

final class AllappsAdapter extends BaseAdapter {
	private final Context mContext;
	private final LayoutInflater mInflater;
	/**
	 * The list currently shown. It starts empty, so the grid has no cells until a show method or
	 * setData replaces it. It may be the caller's own list object rather than a copy.
	 */
	private ArrayList<AppInfo> selectedApp = new ArrayList<>();
	/**
	 * One reused list for recent results: showRecentApp clears and refills it and points
	 * selectedApp at it.
	 */
	private final ArrayList<AppInfo> adapterRecentApp = new ArrayList<>();
	/**
	 * Holds one holder per position, filled on first request and never removed, so a position
	 * keeps the same view whatever list is current.
	 */
	private final HashMap<Integer, QuickAppSearch.ViewHolder> viewMap;
	private final ArrayList<AppInfo> allApps;
	final QuickAppSearch search;
	public AllappsAdapter(QuickAppSearch appSearch,ArrayList<AppInfo> apps, Context context) {
		search = appSearch;
		allApps = apps;
		mContext = context;
		mInflater = LayoutInflater.from(context);
		viewMap = new HashMap<Integer, QuickAppSearch.ViewHolder>();
	}

	@Override
	public int getCount() {
		return selectedApp.size();
	}

	@Override
	public Object getItem(int position) {
		return selectedApp.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QuickAppSearch.ViewHolder holder;
		View v = null;
		if (viewMap.containsKey(position) && viewMap.get(position) != null) {
			v = ((QuickAppSearch.ViewHolder) (viewMap.get(position))).mAppIconTitleIntent;
			holder = viewMap.get(position);
		} else {
			v = mInflater.inflate(R.layout.quick_search_allapps_item, null);
			BubbleTextView btv = (BubbleTextView) v;
			btv.setTextColor(0xFFFFFFFF);
			holder = new QuickAppSearch.ViewHolder();
			holder.mAppIconTitleIntent = btv;
			holder.mAppIconTitleIntent.applyFromAppInfo(selectedApp.get(position));
			Intent intent = selectedApp.get(position).intent;
			viewMap.put(position, holder);
		}

		holder.mAppIconTitleIntent.applyFromAppInfo(selectedApp.get(position));
		holder.mAppIconTitleIntent.setFocusable(false);

		return v;
	}

	public void setData(ArrayList<AppInfo> appList) {
		// Only swaps the reference; the grid redraws when the caller calls notifyDataSetChanged.
		selectedApp = appList;
	}
	
	public void showAllApp(){
		selectedApp=(ArrayList<AppInfo>) allApps;
		notifyDataSetChanged();
	}
	
	/**
	 * Recent entries come back as flattened component names and are matched against allApps. The
	 * results therefore follow allApps order, not recency, and a name listed twice adds its app
	 * twice. With an empty allApps nothing changes at all.
	 */
	public void showRecentApp() {
		if(allApps.size() == 0) return;
		ArrayList<String> l = (ArrayList<String>) DrawerSortByFavoriteManager.getInstance(mContext).getRecentsFavoriteList(8);
		ArrayList<AppInfo> found = new ArrayList<>();
		for (AppInfo info : allApps) {
			for(String recentApp:l) {
				if (info.componentName.flattenToString().equals(recentApp)) {
					found.add(info);
				}
			}
		}
		// With no match, the empty label says so but selectedApp is left unchanged, so the grid
		// keeps its previous list.
		if(found.size() == 0) {
			QuickAppSearch.getShowEmpty(search).setVisibility(View.VISIBLE);
			QuickAppSearch.getShowEmpty(search).setText("No recent apps.");
		} else {
			QuickAppSearch.getShowEmpty(search).setVisibility(View.GONE);
			adapterRecentApp.clear();
			adapterRecentApp.addAll(found);
			selectedApp=adapterRecentApp;
			notifyDataSetChanged();
		}
	}
	
	public void showSpecialApps() {
		selectedApp = (ArrayList<AppInfo>) QuickAppSearch.getSpecialApps(search);
		notifyDataSetChanged();
	}
}
