/*
 * Shows a widget entry passed as JSON in the launching intent and prepares its layer state in a
 * shared view model. onCreate parses the entry and finishes at once if it is absent or cannot be
 * parsed. It then fetches the WidgetPreviewViewModel and, only when the entry differs from the one
 * the model already holds, decides whether the layer config is ready or must be loaded in the
 * background. Next it sizes the preview image from the widget's spans and loads a built-in
 * drawable or the preview URL with Glide. Last, it connects the view model's UI state and the
 * apply button to this activity.
 */
package com.welrovan.theme.widget.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.lib.request.PrefUtils;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.widget.XLauncherBuiltinWidgetProvider;

import java.io.File;
import java.util.ListIterator;

import unnamed.ObserverDispatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestBuilder;
import unnamed.ErrorResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StringPrefixUtils;
import unnamed.ClickListener;
import unnamed.PreviewLoaderCoroutine;
import com.model.creative.launcher.LauncherApplication;
import unnamed.MissingLayerState;
import unnamed.ReadyLayerState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WidgetPreviewViewModel;
import androidx.lifecycle.ViewModelStore;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReporter;
import unnamed.MathUtils;
import unnamed.BuiltinWidgetList;
import unnamed.BindingErrors;

public final class WidgetPreviewActivity extends ToolbarActivity {

    public static final int previewResId;

    public AppCompatImageView previewImage;
    public ProgressBar progressBar;
    public Button applyButton;
    public WidgetPreviewViewModel viewModel;
    /**
     * Set only in onCreate after a successful parse. Every later read goes through a null check
     * that throws.
     */
    public WidgetEntry entry;

    public WidgetPreviewActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131559315);
        View imageView = this.findViewById(2131363657);
        this.previewImage = (AppCompatImageView) imageView;
        View progressView = this.findViewById(2131363659);
        this.progressBar = (ProgressBar) progressView;
        View buttonView = this.findViewById(2131362030);
        this.applyButton = (Button) buttonView;
        String json = this.getIntent().getStringExtra("extra_widget_entry");
        WidgetEntry parsedEntry;
        if (json == null) {
            parsedEntry = null;
        } else {
            Object result;
            // Any failure from Gson, such as malformed JSON, is wrapped in an ErrorResult and then
            // mapped to null, so a bad extra ends the same way as a missing one.
            try {
                result = new Gson().fromJson(json, TypeToken.get(WidgetEntry.class));
            } catch (Throwable t) {
                result = new ErrorResult(t);
            }
            parsedEntry = (WidgetEntry) (result instanceof ErrorResult ? null : result);
        }

        // Without an entry there is nothing to show, so the activity closes before any view model
        // or layout work.
        if (parsedEntry == null) {
            this.finish();
            return;
        }
        this.entry = parsedEntry;
        final ViewModelStore viewModelStore = this.getViewModelStore();
        final ViewModelProvider.Factory viewModelFactory = this.getDefaultViewModelProviderFactory();
        final CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, viewModelFactory, extras);
        KClass kt = Reflection.getOrCreateKotlinClass(WidgetPreviewViewModel.class);
        String qualifiedName = kt.getQualifiedName();
        if (qualifiedName != null) {
            // The key follows the default key ViewModelProvider builds from the class name, so the
            // same store hands back the same instance when the activity is recreated.
            WidgetPreviewViewModel model = (WidgetPreviewViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kt);
            this.viewModel = model;
            WidgetEntry current = this.entry;
            if (current == null) {
                BindingErrors.throwUninitialized("entry");
                throw null;
            }
            WidgetEntry previous = model.currentEntry;
            boolean sameType = BindingErrors.areEqual(previous != null ? previous.getWidgetType() : null, current.getWidgetType());
            int previewRes = 0;
            // The block is left early when the view model already holds an entry with the same
            // type and name, and then its layer state and any load already started are kept. When
            // no entry was held before, the block is left early only if the new entry's type and
            // name are both null.
            sameEntry:
            {
                if (sameType) {
                    WidgetEntry previousEntry = model.currentEntry;
                    if (BindingErrors.areEqual(previousEntry != null ? previousEntry.getWidgetName() : null, current.getWidgetName())) {
                        break sameEntry;
                    }
                }
                model.currentEntry = current;
                ReadyLayerState ready = ReadyLayerState.INSTANCE;
                MutableStateFlow layerState = model.layerState;
                String widgetType = current.getWidgetType();
                if (widgetType == null
                        || !StringPrefixUtils.startsWith(widgetType, "flow_internal_", false) && !StringPrefixUtils.startsWith(widgetType, "builtin_", false)) {
                    String downloadUrl = current.getDownloadUrl();
                    if (downloadUrl == null || !StringPrefixUtils.startsWith(downloadUrl, "builtin://", false)) {
                        Object dirResult;
                        try {
                            // A failing directory lookup is caught and handled like a missing
                            // directory, which leads to the background load.
                            dirResult = PrefUtils.Companion.getWidgetDir(model.context, current.getWidgetType(), current.getWidgetName());
                        } catch (Throwable t) {
                            dirResult = new ErrorResult(t);
                        }
                        File widgetDir = (File) (dirResult instanceof ErrorResult ? null : dirResult);
                        File layerConfig;
                        if (widgetDir != null) {
                            layerConfig = new File(widgetDir, "layer_cfg.json");
                        } else {
                            layerConfig = null;
                        }
                        // The state is ready only when the widget directory was found and
                        // layer_cfg.json exists inside it.
                        if (widgetDir != null && layerConfig != null && layerConfig.exists()) {
                            layerState.setValue(ready);
                        } else {
                            // Layer config is missing locally: load it in the background
                            layerState.setValue(MissingLayerState.INSTANCE);
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null,
                                    new PreviewLoaderCoroutine(model, current, null, 6), 3);
                        }
                    } else {
                        layerState.setValue(ready);
                    }
                } else {
                    layerState.setValue(ready);
                }
            }

            WidgetEntry shownEntry = this.entry;
            if (shownEntry == null) {
                BindingErrors.throwUninitialized("entry");
                throw null;
            }
            int spanX = shownEntry.getDisplaySpanX();
            int spanY = shownEntry.getDisplaySpanY();
            // Width as a share of the parent grows with the horizontal span and is clamped to
            // 0.2..0.8. For example, spanX 2 gives 0.5, spanX 4 gives exactly 0.8, and spanX 5
            // gives 0.95, which is clamped to 0.8.
            float scale = MathUtils.coerceIn(spanX * 0.15F + 0.2F, 0.2F, 0.8F);
            // The aspect ratio comes straight from the spans, for example "4:2" for a widget four
            // cells wide and two high, so the height follows from the clamped width.
            String ratio = spanX + ":" + spanY;
            View image = this.previewImage;
            if (image == null) {
                BindingErrors.throwUninitialized("previewImage");
                throw null;
            }
            ViewParent parent = image.getParent();
            // The image must sit directly in a ConstraintLayout; any other parent makes this cast
            // throw.
            ConstraintLayout layout = (ConstraintLayout) parent;
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning first keeps the layout's existing constraints, so applying the set changes
            // only this image's width percent and ratio.
            constraintSet.clone(layout);
            image = this.previewImage;
            if (image == null) {
                BindingErrors.throwUninitialized("previewImage");
                throw null;
            }
            constraintSet.constrainPercentWidth(image.getId(), scale);
            image = this.previewImage;
            if (image == null) {
                BindingErrors.throwUninitialized("previewImage");
                throw null;
            }
            constraintSet.setDimensionRatio(image.getId(), ratio);
            constraintSet.applyTo(layout);
            // Looks for the first built-in widget whose type equals the entry's type. previewRes
            // stays 0 when the application context or the list is null, or when nothing matches.
            if (LauncherApplication.getContext() != null) {
                BuiltinWidgetList widgets = XLauncherBuiltinWidgetProvider.builtinWidgets();
                if (widgets != null) {
                    ListIterator iterator = widgets.listIterator(0);
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!BindingErrors.areEqual(((BuiltinWidgetInfo) found).widgetType, shownEntry.getWidgetType()));
                    BuiltinWidgetInfo info = (BuiltinWidgetInfo) found;
                    if (info != null) {
                        previewRes = info.previewDrawableResId;
                    }
                }
            }

            // Without a preview background, the image's own background is removed and the picture
            // is later center-cropped to fill the frame. With a background, the picture is fitted
            // inside instead.
            if (!shownEntry.getShowPreviewBg()) {
                View backgroundView = this.previewImage;
                if (backgroundView == null) {
                    BindingErrors.throwUninitialized("previewImage");
                    throw null;
                }
                backgroundView.setBackground(null);
            }

            RequestBuilder request;
            // A built-in drawable takes priority over the entry's preview URL. A null or blank URL
            // leaves request null, and nothing is loaded.
            if (previewRes != 0) {
                request = Glide.with(this).load(previewRes);
            } else {
                String previewUrl = shownEntry.getPreviewUrl();
                if (previewUrl != null && !StringsKt.isBlank(previewUrl)) {
                    request = Glide.with(this).load(shownEntry.getPreviewUrl());
                } else {
                    request = null;
                }
            }

            if (shownEntry.getShowPreviewBg()) {
                if (request != null) {
                    RequestBuilder target = (RequestBuilder) request.fitCenter();
                    AppCompatImageView targetView = this.previewImage;
                    if (targetView == null) {
                        BindingErrors.throwUninitialized("previewImage");
                        throw null;
                    }
                    target.into(targetView);
                }
            } else if (request != null) {
                RequestBuilder target = (RequestBuilder) request.centerCrop();
                AppCompatImageView targetView = this.previewImage;
                if (targetView == null) {
                    BindingErrors.throwUninitialized("previewImage");
                    throw null;
                }
                target.into(targetView);
            }

            WidgetPreviewViewModel currentModel = this.viewModel;
            if (currentModel == null) {
                BindingErrors.throwUninitialized("viewModel");
                throw null;
            }
            // Observing with this activity as owner ties the updates to its lifecycle.
            currentModel.uiState.observe(this, new ObserverDispatcher(3, this));
            View button = this.applyButton;
            if (button == null) {
                BindingErrors.throwUninitialized("applyButton");
                throw null;
            }
            button.setOnClickListener(new ClickListener(4, this));
            return;
        }

        // Reached only when the view model class has no qualified name, so no provider key can be
        // built.
        ErrorReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    static {
        previewResId = 0;
    }
}
