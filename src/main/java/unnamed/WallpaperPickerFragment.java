/*
 * Runs the wallpaper and theme customization screen. onCreateView builds sections chosen by
 * resource flags, keeps those a SectionFilter accepts in the shared sections list and hands each,
 * in order, to a SectionInitializer with the root views. onDestroyView saves scroll and section
 * state into savedState and then resets and clears the list, and the next onCreateView uses that
 * bundle before the system one. applyWallpaperSelection is the apply path: with a selected
 * recommended wallpaper it shows a set-wallpaper dialog, otherwise it calls applyThemeSettings,
 * which writes each present section's choice to its store. onActivityResult feeds an online
 * wallpaper pick back into the recommend section.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;

import com.model.creative.launcher.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class WallpaperPickerFragment extends BaseFragment {
    /**
     * When false, onDestroyView publishes the wallpaper section's color wrap as
     * WallpaperColorWrap.lastColorWrap; when true that step is skipped.
     */
    public boolean colorWrapPending;
    /**
     * Bundle written by onDestroyView and read once by the next onCreateView, which sets this back
     * to null so it is not reused.
     */
    public Bundle savedState;
    public NestedScrollView scrollView;
    /**
     * recommendSection and the section fields below are read by the apply and result methods; any
     * of them may be null, which skips the matching step.
     */
    public RecommendSection recommendSection;
    /**
     * Sections of the current view in initialization order; onCreateView resets and empties it
     * before rebuilding, and onDestroyView empties it again.
     */
    public final ArrayList sections = new ArrayList();
    public WallpaperSectionView wallpaperSectionView = null;
    public WallpaperRecommendSectionView recommendSectionView;
    public WallpaperRecommendSimpleSectionView simpleRecommendSection;
    public IconSection iconSection;
    public ShapeSection shapeSection;
    public IconPackSection iconPackSection;
    public IconShapeSection iconStyleSection;
    public WallpaperSection wallpaperSection;
    public LauncherSection launcherSection;
    public com.android.customization.model.color.ColorSection colorSection;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getActivity().getIntent();
        // Only the presence of the extra is checked, never its value; SectionNotifier kind 2 then
        // runs over whatever sections the list holds at this point.
        if (intent != null && intent.hasExtra(":settings:fragment_args_key")) {
            sections.forEach(new SectionNotifier(2));
        }
    }

    /**
     * Pushes each present section's current choice to its store or loader, and does nothing when
     * the fragment has no context. The color step reads the activity, so it also expects the
     * fragment to be attached.
     */
    public final void applyThemeSettings() {
        Context context = getContext();
        if (context != null) {
            // Icon backs and strokes are applied only when this boolean resource is set and both
            // sections exist. It is the same resource that decides in onCreateView whether the
            // shape and icon sections are built at all.
            if (context.getResources().getBoolean(2131034136) && this.iconSection != null && this.shapeSection != null) {
                IconBackHolder iconBacks = IconBackHolder.getInstance(context);
                int flags = CustomizationPickerActivity.DEFAULT_STATE;
                iconBacks.enabled = false;
                // The apply callbacks are ComponentFactory kinds (ResultCallback is the layout
                // state's callback interface).
                iconBacks.registerListener(this.iconSection.model, new ComponentFactory(26));
                StrokeHolder strokes = StrokeHolder.getInstance(context);
                strokes.enabled = false;
                strokes.registerListener(this.shapeSection.model, new ComponentFactory(5));
            }

            if (this.iconStyleSection != null) {
                IconStrokeLoader strokeStore = IconStrokeLoader.getInstance(context);
                strokeStore.previewMode = false;
                IconStrokeOption strokeOption = this.iconStyleSection.strokeOption;
                IconStrokeClient storeInfo = strokeStore.client;
                // The stroke option is stored as its Gson JSON form in the "name" column, written
                // straight through the stroke client's content resolver.
                String content = new Gson().toJson(strokeOption);
                // previewMode was cleared at the top of this block, so preview is false here and
                // the update targets the "icon_stroke_name" URI, not the preview one.
                boolean preview = strokeStore.previewMode;
                ContentValues values = new ContentValues();
                values.put("name", content);
                storeInfo.context.getContentResolver().update(storeInfo.uris.getUri(preview ? "icon_stroke_name_preview" : "icon_stroke_name"), values, null, null);
            }

            IconPackSection packSection = this.iconPackSection;
            // Only the first pack option is applied; an empty list skips the preference write, the
            // broadcast and the toast.
            if (packSection != null && !packSection.options.isEmpty()) {
                String packName = ((IconPack2Option) this.iconPackSection.options.get(0)).name;
                // The preview key is cleared either way. The pack name is stored under
                // "theme_icon_pack" only when it equals "Default"; any other name, or null, stores
                // an empty string.
                if (TextUtils.equals(packName, "Default")) {
                    ThemePrefs.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", packName).apply();
                } else {
                    ThemePrefs.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", "").apply();
                }

                // setPackage limits the broadcast to receivers in this app's own package, and the
                // extra carries the pack name even when an empty string was saved above.
                Intent applyIntent = new Intent("apply_icon_pack");
                applyIntent.setPackage(context.getPackageName());
                applyIntent.putExtra("extra_icon_pack", packName);
                context.sendBroadcast(applyIntent);
                ThemePrefs.makeToast(context, 0, "Apply success").show();
            }

            Context activity = getActivity();
            // Lazily creates the shared singleton from the application context (anew for a new
            // application), so it does not hold on to the activity. The check is not synchronized, so this assumes it runs on
            // the main thread.
            if (ColorApplyRequest.instance == null || ColorApplyRequest.instance.context != activity.getApplicationContext()) {
                Context applicationContext = activity.getApplicationContext();
                ColorApplyRequest.instance = new ColorApplyRequest(applicationContext, new com.android.customization.model.color.ColorResourceSource(applicationContext, applicationContext.getPackageName()), applicationContext.getContentResolver());
            }

            ColorApplyRequest colorRequest = ColorApplyRequest.instance;
            colorRequest.enabled = false;
            int state = CustomizationPickerActivity.DEFAULT_STATE;
            // This is the second iconStyleSection step: after the stroke write above, the shape
            // loader also gets the section's model, with callback kind 27.
            if (this.iconStyleSection != null) {
                IconShapeLoader iconStyles = IconShapeLoader.getInstance(context);
                iconStyles.enabled = false;
                iconStyles.registerListener(this.iconStyleSection.model, new ComponentFactory(27));
            }

            // The launcher and color applies exclude each other. When launcherSection is set, its
            // packs are loaded with a Dispatcher kind 15 callback and colorSection is ignored,
            // even if present.
            if (this.launcherSection != null) {
                IconPackLoader packLoader = IconPackLoader.getInstance(context);
                packLoader.enabled = false;
                packLoader.loadPacks(this.launcherSection.packs, new Dispatcher(15, this));
            } else {
                com.android.customization.model.color.ColorSection colors = this.colorSection;
                if (colors != null) {
                    ArrayList colorOptions = colors.colors;
                    LegacyAdapter callback = new LegacyAdapter(19, this);
                    // The color options are applied as a task on the shared ColorApplyRequest
                    // executor, not on the calling thread, and the LegacyAdapter kind 19 callback
                    // is handed to that task.
                    ColorApplyRequest.executor.submit(new BackgroundTask(colorRequest, colorOptions, callback, 0));
                }
            }
        }
    }

    /**
     * With a selected recommended wallpaper this builds the apply state and shows the
     * set-wallpaper dialog; applyThemeSettings is not called on that path within this method.
     * Without one, it applies the theme settings at once.
     */
    public final void applyWallpaperSelection() {
        if (this.recommendSection != null && this.recommendSection.selectedInfo != null) {
            AppComponents components = ListUtils.getComponents();
            Context activity = getActivity();
            ListenerRegistry registry;
            // The registry is created lazily while holding the components' monitor, so concurrent
            // callers share one instance, and it is built from the application context.
            synchronized (components) {
                if ((ListenerRegistry) components.registry == null) {
                    Context applicationContext = activity.getApplicationContext();
                    components.registry = new ListenerRegistry(applicationContext);
                }
                registry = (ListenerRegistry) components.registry;
            }

            HttpRequest request = components.createRequest(getActivity());
            // Carries the registry, the request and the saved orientation into the holder and the
            // dialog listener.
            ConnectivityState state = new ConnectivityState();
            state.orientation = Optional.empty();
            state.registry = registry;
            state.request = request;
            FragmentActivity hostActivity = requireActivity();
            FragmentManager fragmentManager = getParentFragmentManager();
            MultiHolder holder = new MultiHolder(this, state);
            // orientation was set to empty just above, so this always runs: the activity's current
            // requested orientation is kept in state.orientation, and orientation 14 is requested.
            if (!((Optional) state.orientation).isPresent()) {
                state.orientation = Optional.of(hostActivity.getRequestedOrientation());
                hostActivity.setRequestedOrientation(14);
            }

            WallpaperApplyListener applyListener = new WallpaperApplyListener(state, holder, hostActivity);
            AppComponents statusComponents = ListUtils.getComponents();
            if ((ComponentFactory) statusComponents.statusChecker == null) {
                statusComponents.statusChecker = new ComponentFactory(8);
            }

            // A non-null WallpaperInfo means a live wallpaper. Otherwise an existing system
            // wallpaper file means a custom image, and no file means the default wallpaper; for
            // example, no live wallpaper and no descriptor leaves isDefaultWallpaper true.
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(hostActivity).getWallpaperInfo();
            boolean isLiveWallpaper = wallpaperInfo != null;
            boolean isDefaultWallpaper = true;
            if (!isLiveWallpaper) {
                // The descriptor is opened only to test that it exists and is closed at once; a
                // close failure is logged and does not change the result.
                ParcelFileDescriptor descriptor = ListUtils.getComponents().getWallpaperHolder(hostActivity).openFileDescriptor(1);
                boolean hasSystemWallpaper = descriptor != null;
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException exception) {
                        Log.e("DefaultWallpaperStatusChecker", "Unable to close system wallpaper ParcelFileDescriptor", exception);
                    }
                }

                if (hasSystemWallpaper) {
                    isDefaultWallpaper = false;
                }
            } else {
                isDefaultWallpaper = false;
            }

            WallpaperDialog dialog = new WallpaperDialog();
            dialog.titleResId = 2131953682;
            dialog.listener = applyListener;
            // Only the custom image case keeps the dialog's default setup. A live or default
            // wallpaper makes the dialog non-cancelable and calls configure before it is shown.
            if (isLiveWallpaper || isDefaultWallpaper) {
                dialog.cancelable = false;
                dialog.configure();
            }

            dialog.show(fragmentManager, "set_wallpaper_dialog");
        } else {
            applyThemeSettings();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request 1001 only, and only on RESULT_OK (-1) with data. A result with no
        // download URL, or with no recommend section, is ignored, and the preview URL may be null.
        if (requestCode == 1001) {
            if (resultCode == -1 && data != null) {
                String downloadUrl = data.getStringExtra("extra_wallpaper_download_url");
                String previewUrl = data.getStringExtra("extra_wallpaper_preview_url");
                if (downloadUrl != null && this.recommendSection != null) {
                    IconLogger logger = IconLogger.logger;
                    logger.setThreadTag("WallpaperPicker");
                    TaggedHolder.flush();
                    RecommendSection section = this.recommendSection;
                    logger.setThreadTag("WallpaperOnline");
                    TaggedHolder.flush();
                    ArrayList items = section.items;
                    // The first slot is replaced unless it holds a type-3 item. The new type-2
                    // item carries both URLs, which are also saved to the
                    // "wallpaper_recommend_selected" preferences, and it becomes the selection at
                    // index 0.
                    if (!items.isEmpty() && ((WallpaperItem) items.get(0)).type != 3) {
                        items.set(0, new WallpaperItem(2, 0, previewUrl, downloadUrl));
                        section.context.getSharedPreferences("wallpaper_recommend_selected", 0).edit().putString("network_wallpaper_thumb", previewUrl).putString("network_wallpaper_download", downloadUrl).apply();
                        section.selectedIndex = 0;
                        RecyclerView.Adapter adapter = section.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // The wallpaper is applied now only when pendingLoad is set. This also fills
                    // selectedInfo, which makes applyWallpaperSelection take the dialog path.
                    if (section.pendingLoad != null) {
                        Uri uri = Uri.parse(downloadUrl);
                        section.selectedInfo = new NetworkWallpaperInfo(uri);
                        logger.setThreadTag("WallpaperOnline");
                        TaggedHolder.flush();
                        section.setWallpaper(section.selectedInfo);
                    }
                }
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shell, empties the content frame and inflates the screen body into it.
        View root = inflater.inflate(R.layout.fragment_wallpaper_preview, container, false);
        ViewGroup contentFrame = (ViewGroup) root.findViewById(R.id.content_frame);
        if (contentFrame != null) {
            contentFrame.removeAllViews();
        }

        LayoutInflater.from(root.getContext()).inflate(2131558735, contentFrame);
        // toolbar and titleView are inherited fields; titleView is looked up inside the toolbar
        // wrapper and may be null.
        this.titleView = (TextView) (toolbar = (Toolbar) root.findViewById(R.id.toolbar_wrapper)).findViewById(2131362417);
        toolbar.setBackgroundResource(android.R.color.transparent);
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
        CharSequence title;
        // The title comes from the "ToolbarFragment.title" argument and falls back to the
        // wallpaper preview string when there are no arguments or the key is missing.
        if (getArguments() != null) {
            title = getArguments().getCharSequence("ToolbarFragment.title", getString(R.string.preview_name_wallpaper));
        } else {
            title = getString(R.string.preview_name_wallpaper);
        }

        if (!TextUtils.isEmpty(title)) {
            Toolbar currentToolbar = toolbar;
            if (currentToolbar != null) {
                // With a custom title view, the toolbar's own title is cleared so the text appears
                // once, in titleView.
                if (this.titleView != null) {
                    currentToolbar.setTitle(null);
                    this.titleView.setText(title);
                } else {
                    currentToolbar.setTitle(title);
                }
                if (getActivity() != null) {
                    // TextUtils.isEmpty(null) is true, so the activity title is always set to
                    // title.
                    getActivity().setTitle(!TextUtils.isEmpty(null) ? null : title);
                }
            }
        }

        toolbar.inflateMenu(R.menu.wallpaper_picker_toolbar_menu);
        toolbar.setOnMenuItemClickListener(this);
        ViewClickRouter settingsClickListener = new ViewClickRouter(8, this);
        toolbar.getMenu().findItem(R.id.action_start_setting).getActionView().setOnClickListener(settingsClickListener);
        ViewGroup cardsContainer = (ViewGroup) root.findViewById(R.id.cards_container);
        cardsContainer.setOnApplyWindowInsetsListener(new InsetsPassThrough(1));
        this.scrollView = (NestedScrollView) root.findViewById(R.id.scroll_view);
        if (getActivity().getResources().getBoolean(R.bool.config_settings_use_two_pane_layout)) {
            LinearLayout cardsLayout = (LinearLayout) cardsContainer;
            Resources resources = getResources();
            cardsLayout.setDividerDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.lp_wallpaper_preview_divider, null));
            ViewGroup frame = (ViewGroup) root.findViewById(R.id.content_frame);
            if (frame instanceof CardView) {
                ((CardView) frame).setCardBackgroundColor(-789506);
            }
        }

        // State saved by onDestroyView wins over the system bundle and is consumed here, so a
        // later creation with no destroy in between falls back to savedInstanceState.
        Bundle restoredState;
        if (this.savedState != null) {
            restoredState = this.savedState;
            this.savedState = null;
        } else {
            restoredState = savedInstanceState;
        }

        // The content frame is hidden before the sections are built; this same view is passed to
        // each section's initializer below.
        View contentView = root.findViewById(R.id.content_frame);
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }

        // Sections left over from an earlier view are reset and dropped before new ones are built.
        SectionReset reset = new SectionReset();
        ArrayList sectionList = this.sections;
        sectionList.forEach(reset);
        sectionList.clear();
        // Each view model is taken from the activity's store under the default key
        // ViewModelProvider itself uses, so these instances are shared with other users of the
        // activity's provider. A class with no qualified name takes the error branch at the end,
        // and the method returns null.
        FragmentActivity themeActivity = getActivity();
        ViewModelStore themeStore = themeActivity.getViewModelStore();
        ViewModelProvider.Factory themeFactory = themeActivity.getDefaultViewModelProviderFactory();
        CreationExtras themeExtras = themeActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider themeProvider = new ViewModelProvider(themeStore, themeFactory, themeExtras);
        KClass themeClass = Reflection.getOrCreateKotlinClass(ThemeViewModel.class);
        String themeClassName = themeClass.getQualifiedName();
        if (themeClassName != null) {
            ThemeViewModel themeViewModel = (ThemeViewModel) themeProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + themeClassName, themeClass);
            FragmentActivity wallpaperActivity = getActivity();
            ViewModelStore wallpaperStore = wallpaperActivity.getViewModelStore();
            ViewModelProvider.Factory wallpaperFactory = wallpaperActivity.getDefaultViewModelProviderFactory();
            CreationExtras wallpaperExtras = wallpaperActivity.getDefaultViewModelCreationExtras();
            ViewModelProvider wallpaperProvider = new ViewModelProvider(wallpaperStore, wallpaperFactory, wallpaperExtras);
            KClass wallpaperClass = Reflection.getOrCreateKotlinClass(WallpaperViewModel.class);
            String wallpaperClassName = wallpaperClass.getQualifiedName();
            if (wallpaperClassName != null) {
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) wallpaperProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + wallpaperClassName, wallpaperClass);
                FragmentActivity iconActivity = getActivity();
                ViewModelStore iconStore = iconActivity.getViewModelStore();
                ViewModelProvider.Factory iconFactory = iconActivity.getDefaultViewModelProviderFactory();
                CreationExtras iconExtras = iconActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider iconProvider = new ViewModelProvider(iconStore, iconFactory, iconExtras);
                KClass iconClass = Reflection.getOrCreateKotlinClass(IconViewModel.class);
                String iconClassName = iconClass.getQualifiedName();
                if (iconClassName != null) {
                    IconViewModel iconViewModel = (IconViewModel) iconProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + iconClassName, iconClass);
                    AppComponents components = ListUtils.getComponents();
                    if ((ComponentFactory) components.sectionFactory == null) {
                        components.sectionFactory = new ComponentFactory(7);
                    }

                    FragmentActivity activity = getActivity();
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    StateCallback stateCallback = (StateCallback) getActivity();
                    // List order is the order in which sections are filtered and initialized; the
                    // wallpaper section comes first unless the launcher section is inserted at
                    // index 0 below.
                    ArrayList list = new ArrayList<>();
                    WallpaperSection wallpaper = new WallpaperSection(activity, lifecycleOwner, themeViewModel, wallpaperViewModel);
                    list.add(wallpaper);
                    RecommendSection recommend;
                    // recommend stays null when this flag is off, and LauncherSection then
                    // receives null.
                    if (activity.getResources().getBoolean(R.bool.config_show_recommended_wallpaper)) {
                        recommend = new RecommendSection(activity, themeViewModel, wallpaperViewModel, wallpaper);
                        list.add(recommend);
                    } else {
                        recommend = null;
                    }

                    // With the widget gallery flag, only the color and extra sections follow.
                    // Otherwise the icon pack, launcher, or color-and-icon sections are added.
                    if (activity.getResources().getBoolean(R.bool.config_show_widget_gallery)) {
                        list.add(new com.android.customization.model.color.ColorSection(activity, themeViewModel, wallpaperViewModel, lifecycleOwner, restoredState));
                        list.add(new ExtraSection(activity, themeViewModel, wallpaperViewModel));
                    } else {
                        ConnectivityState.prepare(activity);
                        if (activity.getResources().getBoolean(2131034140)) {
                            Object tag = IconPackSection.TAG;
                            IconBackHolder iconBacks = IconBackHolder.getInstance(activity);
                            list.add(new IconPackSection(iconBacks, themeViewModel, wallpaperViewModel));
                        }

                        if (activity.getResources().getBoolean(R.bool.config_show_launcher_color)) {
                            LauncherSection launcher = new LauncherSection(activity, wallpaperViewModel, recommend);
                            // For the three listed package names the launcher section goes to
                            // index 0, ahead of the wallpaper section; for any other package it is
                            // appended last.
                            if (activity.getPackageName().equals("com.t.launcher.cool") || activity.getPackageName().equals("com.welrovan.os14.launcher") || activity.getPackageName().equals("com.super.launcher.galaxy.s.oneui")) {
                                list.add(0, launcher);
                            } else {
                                list.add(launcher);
                            }
                        } else {
                            // Without the launcher color flag, the color, icon shape and
                            // decoration sections are added, followed by the shape, icon and page
                            // sections when the boolean resource below is set.
                            list.add(new com.android.customization.model.color.ColorSection(activity, themeViewModel, wallpaperViewModel, lifecycleOwner, restoredState));
                            IconShapeLoader iconStyles = IconShapeLoader.getInstance(activity);
                            list.add(new IconShapeSection(iconStyles, wallpaperViewModel));
                            // The decorations the resource server lists, drawn on the icons
                            IconDecoratorPresenter decorations = new IconDecoratorPresenter();
                            decorations.options = new ArrayList<>();
                            decorations.activity = activity;
                            decorations.context = activity;
                            decorations.lifecycleOwner = lifecycleOwner;
                            decorations.viewModelHolder = iconViewModel;
                            decorations.loader = new IconDecoratorLoader(activity);
                            list.add(decorations);
                            // This is the same boolean resource that gates the icon-back and
                            // stroke apply step in applyThemeSettings.
                            if (activity.getResources().getBoolean(2131034136)) {
                                StrokeHolder strokeHolder = StrokeHolder.getInstance(activity);
                                ShapeSection shape = new ShapeSection();
                                shape.options = new ArrayList<>();
                                shape.model = new ArrayList<>();
                                shape.holder = strokeHolder;
                                shape.activity = activity;
                                shape.appContext = activity.getApplicationContext();
                                shape.wallpaperViewModel = wallpaperViewModel;
                                shape.iconViewModel = iconViewModel;
                                shape.lifecycleOwner = lifecycleOwner;
                                shape.listener = new ShapeSectionListener(shape);
                                list.add(shape);
                                IconBackHolder iconBackHolder = IconBackHolder.getInstance(activity);
                                IconSection icon = new IconSection();
                                icon.options = new ArrayList<>();
                                icon.model = new ArrayList<>();
                                icon.columns = 2;
                                icon.holder = iconBackHolder;
                                icon.activity = activity;
                                icon.appContext = activity.getApplicationContext();
                                icon.wallpaperViewModel = wallpaperViewModel;
                                icon.iconViewModel = iconViewModel;
                                icon.lifecycleOwner = lifecycleOwner;
                                // The 2 set above is replaced here by an integer resource, so the
                                // resource decides the column count.
                                icon.columns = activity.getResources().getInteger(2131427338);
                                icon.listener = new IconSectionListener(icon);
                                list.add(icon);
                                IconBackHolder pageIconBacks = IconBackHolder.getInstance(activity);
                                // PageProvider is created once per process from the application
                                // context, and this null check is not synchronized.
                                if (PageProvider.instance == null) {
                                    Context applicationContext = activity.getApplicationContext();
                                    Object lock = PageStorage.LOCK;
                                    applicationContext.getString(2131952382);
                                    PageStorage storage = new PageStorage(applicationContext);
                                    PageProvider.instance = new PageProvider(storage);
                                }
                                PageProvider pageProvider = PageProvider.instance;
                                list.add(new IconPageSection(activity, pageIconBacks, pageProvider, wallpaperViewModel));
                            }
                        }
                    }

                    // Only sections that SectionFilter kind 0, given this fragment, accepts become
                    // the fragment's sections; the others are dropped without being initialized.
                    sectionList.addAll((List) list.stream().filter(new SectionFilter(0, this)).collect(Collectors.toList()));

                    // The anonymous TypeToken subclass keeps IconMarkBean as the response type for
                    // Gson. The themed icon resource is then requested, and its result goes to a
                    // ThemedIconCallback for the icon view model.
                    TypeToken token = new TypeToken<IconMarkBean>() {};
                    HashMap cache = Request.requestMap;
                    Request.Companion.requestResource(getContext(), AppComponents.themedIconUrl, "themed_icon", "themed_icon", new ThemedIconCallback(iconViewModel), token.getType());
                    // Each kept section is passed, in list order, to the initializer with the
                    // hidden content view, the root and the cards container.
                    sectionList.forEach(new SectionInitializer(this, contentView, root, cardsContainer));
                    // View.post runs this on the UI thread after the current work, or once the
                    // scroll view is attached, carrying restoredState.
                    this.scrollView.post(new DispatchRunnable(6, this, restoredState));
                    Point screenSize = TaggedHolder2.getInstance().getRealScreenSize(requireActivity().getWindowManager().getDefaultDisplay());
                    Context context = getContext();
                    float cardWidthRatio = WallpaperSectionView.cardWidthRatio;
                    boolean isLandscape = context.getResources().getBoolean(2131034212);
                    float scaleFactor = WallpaperSectionView.getScaleFactor(getContext());
                    // Header height is the width ratio × screen width × scale factor, plus 80 dp
                    // when this boolean resource is set and 64 dp otherwise. The ratio is 0.8 in
                    // the first case, else cardWidthRatio; for example, width 1080, ratio 0.8 and
                    // scale 1.0 give 864 px plus 80 dp.
                    float widthRatio = getContext().getResources().getBoolean(2131034212) ? 0.8F : WallpaperSectionView.cardWidthRatio;
                    float screenWidth = screenSize.x;
                    int headerHeight = (int) (widthRatio * screenWidth * scaleFactor + DisplayUtils.dpToPx(isLandscape ? 80.0F : 64.0F, getResources().getDisplayMetrics()));
                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) root.findViewById(R.id.toolbar_layout);
                    ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
                    layoutParams.height = headerHeight;
                    // The collapsing scrim shows once the visible height drops to half the screen
                    // width, for example 540 px on a 1080 px screen.
                    toolbarLayout.setScrimVisibleHeightTrigger((int) (screenWidth * 0.5F));
                    // When this flag is set, the header loses 64 dp, the wrapper toolbar is
                    // hidden, the toolbar layout and toolbar get insets listeners, and the
                    // floating action button is shown and wired.
                    if (getContext().getResources().getBoolean(R.bool.config_wallpaper_preview_scroll_wallpaper_section)) {
                        layoutParams.height = headerHeight - DisplayUtils.dpToPx(64.0F, getResources().getDisplayMetrics());
                        View toolbarWrapper = root.findViewById(R.id.toolbar_wrapper);
                        if (toolbarWrapper != null) {
                            toolbarWrapper.setVisibility(View.GONE);
                        }

                        toolbarLayout.setOnApplyWindowInsetsListener(new SectionInsets(this, isLandscape));
                        View toolbarView = root.findViewById(R.id.toolbar);
                        if (toolbarView != null) {
                            toolbarView.setOnApplyWindowInsetsListener(new HeaderInsets(this));
                        }

                        View actionButton = root.findViewById(R.id.floating_action_button);
                        if (actionButton != null) {
                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setOnClickListener(new ClickDispatcher2(5, this));
                        }

                        root.findViewById(R.id.sheet_container);
                    }

                    AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.app_bar);
                    // With the boolean resource set, the app bar cannot collapse: it gets scroll
                    // flags 0, is expanded without animation and gets 12 dp of top padding.
                    // Otherwise the wallpaper section, if present, follows the app bar offsets,
                    // along with a listener given -200 dp in pixels.
                    if (isLandscape) {
                        View collapsingLayout = (CollapsingToolbarLayout) root.findViewById(R.id.toolbar_layout);
                        ((AppBarLayout.LayoutParams) collapsingLayout.getLayoutParams()).setScrollFlags(0);
                        appBar.setExpanded(true, false);
                        int topPadding = DisplayUtils.dpToPx(12.0F, getResources().getDisplayMetrics());
                        collapsingLayout.setPaddingRelative(collapsingLayout.getPaddingStart(), topPadding, collapsingLayout.getPaddingEnd(), collapsingLayout.getPaddingBottom());
                    } else {
                        WallpaperSection currentWallpaperSection = this.wallpaperSection;
                        if (currentWallpaperSection != null) {
                            appBar.addOnOffsetChangedListener(currentWallpaperSection);
                        }

                        int offset = -DisplayUtils.dpToPx(200.0F, getResources().getDisplayMetrics());
                        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(offset));
                    }

                    return root;
                } else {
                    ErrorHandler.illegalArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
            } else {
                ErrorHandler.illegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        } else {
            ErrorHandler.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Saves scroll and section state into a fresh bundle kept in savedState for the next
        // onCreateView. These saves must run before the reset and clear, which leave the list
        // empty.
        Bundle bundle = new Bundle();
        this.savedState = bundle;
        if (this.scrollView != null) {
            bundle.putInt("SCROLL_POSITION_Y", this.scrollView.getScrollY());
        }

        this.sections.forEach(new ScrollSaver(1, bundle));
        this.sections.forEach(new SectionReset());
        this.sections.clear();
        // Unless colorWrapPending is set, a non-null color wrap from the wallpaper section becomes
        // WallpaperColorWrap.lastColorWrap; a null one leaves the previous value.
        if (!this.colorWrapPending && this.wallpaperSection != null) {
            WallpaperColorWrap colorWrap = this.wallpaperSection.colorWrap;
            if (colorWrap != null) {
                WallpaperColorWrap.lastColorWrap = colorWrap;
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Makes the same saves as onDestroyView without resetting the sections; after
        // onDestroyView the list is empty, so only the scroll position is written.
        if (this.scrollView != null) {
            outState.putInt("SCROLL_POSITION_Y", this.scrollView.getScrollY());
        }

        this.sections.forEach(new ScrollSaver(1, outState));
        super.onSaveInstanceState(outState);
    }

    /**
     * show is called while mode is 0, and the requested mode and the listener are set only after
     * it returns.
     */
    public static void showIconEditSheet(FragmentManager manager, int mode, IconEditListener listener) {
        IconEditSheet editSheet = new IconEditSheet();
        editSheet.mode = 0;
        editSheet.show(manager, "IconEditBottomSheet");
        editSheet.mode = mode;
        editSheet.callback = listener;
    }

    /** The toolbar's settings action view, tapped (ViewClickRouter kind 8): its menu item's click. */
    public void onActionClick() {
        // A tap on the action view and a selection of the settings menu item share
        // onMenuItemClick.
        onMenuItemClick(this.toolbar.getMenu().findItem(R.id.action_start_setting));
    }
}
