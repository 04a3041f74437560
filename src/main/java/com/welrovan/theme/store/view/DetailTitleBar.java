/*
 * Builds a title bar by inflating its own content through data binding in the constructor. It
 * keeps the generated binding and wires the back button to a BackClickListener built from the
 * context.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.BackClickListener;
import unnamed.DetailTitleBarBinding;
import unnamed.BindingErrors;

public final class DetailTitleBar extends RelativeLayout {
	public static final int INITIAL_MODE;
	public DetailTitleBarBinding binding;

	/**
	 * Fails through BindingErrors while no binding is stored. A successful constructor stores one
	 * before it returns.
	 */
	public final DetailTitleBarBinding getBinding() {
		DetailTitleBarBinding detailTitleBarBinding = this.binding;
		if (detailTitleBarBinding != null) {
			return detailTitleBarBinding;
		}
		BindingErrors.throwUninitialized("binding");
		throw null;
	}

	/**
	 * The getClass call makes a null argument fail at once with a NullPointerException instead of
	 * storing null.
	 */
	public final void setBinding(DetailTitleBarBinding detailTitleBarBinding) {
		detailTitleBarBinding.getClass();
		this.binding = detailTitleBarBinding;
	}


	public DetailTitleBar(@NonNull Context context, @NonNull AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DetailTitleBar(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater from = LayoutInflater.from(context);
		int layoutId = 2131558647;
		// Passing this with attach set to true adds the inflated views as children of the bar, so
		// the binding's views live inside this layout.
		ViewDataBinding inflate = DataBindingUtil.inflate(from, layoutId, this, true);
		inflate.getClass();
		setBinding((DetailTitleBarBinding) inflate);
		// The binding was stored on the line before, so getBinding returns it here rather than
		// failing.
		getBinding().backButton.setOnClickListener(new BackClickListener(context, 1));
	}

	static {
		INITIAL_MODE = 0;
	}
}
