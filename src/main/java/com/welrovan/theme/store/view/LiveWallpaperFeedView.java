package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.welrovan.theme.store.TabView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.LiveWallpaperFeedBinding;
import unnamed.ComposeRuntimeKt;
import unnamed.CategoryInfo;
import unnamed.CoroutineScope;
import unnamed.ImageTransform;
import unnamed.CoroutineDispatchers;
import unnamed.ScopeHolder;
import unnamed.RequestOptionsBuilder;
import unnamed.ScopeContext;
import unnamed.DataBindingUtil;
import unnamed.CoroutineLauncher;
import unnamed.BindingErrors;
import unnamed.GlideRequestBuilder;
import unnamed.LoadWallpapers;
import unnamed.ViewDataBinding;
import unnamed.FeedAdapter;

/**
 * Tab page that shows live wallpapers in a list whose adapter, layout manager and decoration all
 * come from one FeedAdapter.
 */
public final class LiveWallpaperFeedView extends TabView implements CoroutineScope {
	public LiveWallpaperFeedBinding binding;
	public int padding;
	public final int itemColumns;
	public final ScopeHolder scope;
	public final ArrayList wallpaperItems;
	public final ArrayList categoryInfos;
	public RequestOptionsBuilder requestOptions;
	public final FeedAdapter adapter;
	public static final int DEFAULT_INDEX;


	/**
	 * Unlike DetailTitleBar, this returns the field directly and can yield null before the
	 * constructor sets it.
	 */
	public final LiveWallpaperFeedBinding getBinding() {
		return binding;
	}

	public final void setBinding(LiveWallpaperFeedBinding binding) {
		binding.getClass();
		this.binding = binding;
	}

	public final int getPadding() {
		return padding;
	}

	public final void setPadding(int padding) {
		this.padding = padding;
	}

	public final int getItemColumns() {
		return itemColumns;
	}

	public LiveWallpaperFeedView(@NonNull Context context, @NonNull AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Fields are assigned before inflation because the adapter is built from this view and is
	 * installed on the list right after inflating.
	 */
	public LiveWallpaperFeedView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.scope = ComposeRuntimeKt.createScope();
		this.wallpaperItems = new ArrayList();
		this.categoryInfos = new ArrayList();
		this.adapter = new FeedAdapter(this);
		// The list uses two columns.
		this.itemColumns = 2;
		LayoutInflater from = LayoutInflater.from(context);
		int layoutId = 2131559204;
		ViewDataBinding inflate = DataBindingUtil.inflate(from, layoutId, this, true);
		inflate.getClass();
		setBinding((LiveWallpaperFeedBinding) inflate);
		// Dimension read from resources and truncated to whole pixels, for example 12.7 becomes
		// 12.
		int dimension = (int) context.getResources().getDimension(2131167184);
		setPadding(dimension);
		FeedAdapter adapter = this.adapter;
		getBinding().feedList.setAdapter(adapter);
		// The layout manager and item decoration belong to the adapter, so changing the adapter
		// also changes how items are laid out and spaced.
		getBinding().feedList.setLayoutManager(adapter.layoutManager);
		getBinding().feedList.addItemDecoration(adapter.itemDecoration);
		RequestOptionsBuilder requestOptionsBuilder = new RequestOptionsBuilder();
		ImageTransform imageTransform = new ImageTransform(context);
		// Every image request that uses these options gets an ImageTransform built from this
		// context.
		GlideRequestBuilder builder2 = requestOptionsBuilder.transform(imageTransform);
		builder2.getClass();
		setRequestOptions((RequestOptionsBuilder) builder2);
	}

	@Override
	public ScopeContext getCoroutineContext() {
		// Coroutines launched from this view run in the scope created by the constructor.
		return this.scope.coroutineContext;
	}

	public final ArrayList<WallpaperItem> getWallpaperItems() {
		return this.wallpaperItems;
	}

	public final ArrayList<CategoryInfo> getCategoryInfos() {
		return this.categoryInfos;
	}

	/**
	 * Throws when called before the constructor has stored the options, rather than returning
	 * null.
	 */
	public final RequestOptionsBuilder getRequestOptions() {
		RequestOptionsBuilder requestOptionsBuilder = this.requestOptions;
		if (requestOptionsBuilder != null) {
			return requestOptionsBuilder;
		}
		BindingErrors.fail("requestOptions");
		throw null;
	}

	public final void setRequestOptions(RequestOptionsBuilder requestOptionsBuilder) {
		requestOptionsBuilder.getClass();
		this.requestOptions = requestOptionsBuilder;
	}

	public final FeedAdapter getAdapter() {
		return this.adapter;
	}

	@Override
	public final void restoreState(Bundle bundle) {
	}

	@Override
	public final void onHide() {
		// Load the wallpapers in the background and handle the result when the job completes
		CoroutineLauncher.launch(this, CoroutineDispatchers.dispatcher, new LoadWallpapers(this, null, 2), 2)
				.invokeOnCompletion(new ActionHandler(7, this));
	}

	static {
		DEFAULT_INDEX = 0;
	}
}
