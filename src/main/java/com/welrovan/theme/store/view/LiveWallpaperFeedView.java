/*
 * Shows live wallpapers in a RecyclerView. The constructor inflates a data-binding layout, hands
 * the FeedAdapter and its layout manager and item decoration to the list, and builds Glide request
 * options carrying an ImageTransform. The view is its own CoroutineScope, delegating to a
 * MainScope created at construction. When the tab is hidden, onHide starts a LoadWallpapers job on
 * the IO dispatcher and runs an ActionHandler when that job completes. The adapter and the loader
 * both receive this view, which holds the wallpaper and category lists and the request options.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.welrovan.theme.store.TabView;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import unnamed.ActionHandler;
import unnamed.FeedListBinding;

import unnamed.CategoryInfo;
import unnamed.ImageTransform;
import unnamed.CoroutineLauncher;
import unnamed.BindingErrors;
import unnamed.LoadWallpapers;
import unnamed.FeedAdapter;

public final class LiveWallpaperFeedView extends TabView implements CoroutineScope {
	public FeedListBinding binding;
	public int padding;
	public final int itemColumns;
	/**
	 * Created with MainScope, so coroutines launched through this view run on the main dispatcher
	 * unless one is passed, as onHide does with IO.
	 */
	public final CoroutineScope scope;
	public final ArrayList wallpaperItems;
	public final ArrayList categoryInfos;
	public RequestOptions requestOptions;
	public final FeedAdapter adapter;
	public static final int DEFAULT_INDEX;


	public final FeedListBinding getBinding() {
		return binding;
	}

	public final void setBinding(FeedListBinding binding) {
		binding.getClass();
		this.binding = binding;
	}

	public final int getPadding() {
		return padding;
	}

	/**
	 * This one-int overload only records the value. It does not change the View's own padding,
	 * which uses the four-int setPadding.
	 */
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
	 * Lists and adapter are created before inflation, so the recycler view can be wired to the
	 * adapter as soon as the binding exists.
	 */
	public LiveWallpaperFeedView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.scope = CoroutineScopeKt.MainScope();
		this.wallpaperItems = new ArrayList();
		this.categoryInfos = new ArrayList();
		this.adapter = new FeedAdapter(this);
		this.itemColumns = 2;
		LayoutInflater from = LayoutInflater.from(context);
		int layoutId = 2131559204;
		// Attaching to this adds the inflated layout as a child of the view, and the returned
		// binding is cast to the layout's generated type.
		ViewDataBinding inflate = DataBindingUtil.inflate(from, layoutId, this, true);
		inflate.getClass();
		setBinding((FeedListBinding) inflate);
		// getDimension returns pixels as a float, and the cast truncates it, so 12.75 becomes 12.
		int dimension = (int) context.getResources().getDimension(2131167184);
		setPadding(dimension);
		FeedAdapter adapter = this.adapter;
		getBinding().recyclerView.setAdapter(adapter);
		// The layout manager and the decoration both come from the adapter, so the adapter decides
		// how the list is arranged.
		getBinding().recyclerView.setLayoutManager(adapter.layoutManager);
		getBinding().recyclerView.addItemDecoration(adapter.itemDecoration);
		RequestOptions requestOptionsBuilder = new RequestOptions();
		ImageTransform imageTransform = new ImageTransform(context);
		// transform returns the options carrying the ImageTransform. That result is stored and
		// later served by getRequestOptions.
		RequestOptions builder2 = requestOptionsBuilder.transform(imageTransform);
		builder2.getClass();
		setRequestOptions((RequestOptions) builder2);
	}

	/**
	 * Returning the main scope's context makes coroutines launched on this view children of that
	 * scope's job.
	 */
	@Override
	public CoroutineContext getCoroutineContext() {
		return this.scope.getCoroutineContext();
	}

	public final ArrayList<WallpaperItem> getWallpaperItems() {
		return this.wallpaperItems;
	}

	public final ArrayList<CategoryInfo> getCategoryInfos() {
		return this.categoryInfos;
	}

	/**
	 * Fails through BindingErrors while no options are stored. The constructor stores them before
	 * it returns, and the setter rejects null.
	 */
	public final RequestOptions getRequestOptions() {
		RequestOptions requestOptionsBuilder = this.requestOptions;
		if (requestOptionsBuilder != null) {
			return requestOptionsBuilder;
		}
		BindingErrors.throwUninitialized("requestOptions");
		throw null;
	}

	public final void setRequestOptions(RequestOptions requestOptionsBuilder) {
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
		CoroutineLauncher.launch(this, Dispatchers.getIO(), null, new LoadWallpapers(this, null, 2), 2)
				.invokeOnCompletion((Function1) new ActionHandler(7, this));
	}

	static {
		DEFAULT_INDEX = 0;
	}
}
