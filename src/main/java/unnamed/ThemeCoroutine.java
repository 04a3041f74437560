/*
 * One coroutine body class serves twelve different jobs, chosen by the kind field fixed at
 * construction, while target holds the object each job works on. create copies kind and target
 * into a fresh instance for a new continuation, invoke builds that instance and runs invokeSuspend
 * with Unit, and invokeSuspend switches on kind to run the job. The jobs include starting a
 * download for a web view, building colour bundle options from resources, picking up to ten
 * recommended store themes, shaping icons, loading search content and refreshing adapters. Each
 * body checks the resume result with throwOnFailure before doing its work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.PathParser;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionProvider;
import com.google.android.material.color.utilities.Hct;
import com.model.creative.launcher.Utilities;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * kind selects the job in create, invoke and invokeSuspend. Values 0 to 10 have their own
     * cases, and any other value falls to the default, which treats target as a ThemeListHolder.
     */
    public final int kind;
    /**
     * Not final because create sets it after construction for kind 6, where it holds the state
     * under test instead of a captured object.
     */
    public Object target;

    /**
     * Throws t unchanged. The generic cast lets checked exceptions pass undeclared, and the return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public ThemeCoroutine(Object target, Continuation continuation, int kind) {
        // Arity 2 matches Function2: a scope or state, plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * create uses this constructor for kind 6, which is set whatever arity is passed, and target
     * stays null until create assigns it.
     */
    public ThemeCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every kind except 6 copies the captured target into the new instance; kind 6 instead
        // takes obj, the Recomposer.State being tested.
        switch (this.kind) {
            case 0:
                return new ThemeCoroutine((AppWebView) this.target, continuation, 0);
            case 1:
                return new ThemeCoroutine((PreviewContext) this.target, continuation, 1);
            case 2:
                return new ThemeCoroutine((ColorOptionProvider) this.target, continuation, 2);
            case 3:
                return new ThemeCoroutine((Callable) this.target, continuation, 3);
            case 4:
                return new ThemeCoroutine((ConfigDirViewModel) this.target, continuation, 4);
            case 5:
                return new ThemeCoroutine((LiveWallpaperFeedView) this.target, continuation, 5);
            case 6:
                ThemeCoroutine invokeSuspendThemeCoroutine = new ThemeCoroutine(2, continuation);
                invokeSuspendThemeCoroutine.target = obj;
                return invokeSuspendThemeCoroutine;
            case 7:
                return new ThemeCoroutine((ThemeDetailActivity) this.target, continuation, 7);
            case 8:
                return new ThemeCoroutine((ThemeFeedView) this.target, continuation, 8);
            case 9:
                return new ThemeCoroutine((ThemeShapeFragment) this.target, continuation, 9);
            case 10:
                return new ThemeCoroutine((ThemeSearchMainActivity) this.target, continuation, 10);
            // Any kind above 10 is recreated as kind 11 with a ThemeListHolder target. A target of
            // another type fails the cast with ClassCastException.
            default:
                return new ThemeCoroutine((ThemeListHolder) this.target, continuation, 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each case builds a fresh instance through create and runs its body once. Only kinds 1
        // and 6 pass the body's result back; the rest return Unit whatever the body produced.
        switch (i) {
            case 0:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                // Kind 6 receives a Recomposer.State rather than a CoroutineScope as its first argument.
                return ((ThemeCoroutine) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // The data holder is created only once, so a view that already has one is
                        // left untouched.
                        ResultKt.throwOnFailure(result);
                        AppWebView webView = (AppWebView) target;
                        if (webView.dataHolder == null) {
                            DataHolder holder = new DataHolder();
                            DataSource source = webView.dataSource;
                            // Without a data source the empty holder is still stored, so later
                            // runs of this job will not start a download for this view.
                            if (source != null) {
                                // The download runs in the view's own scope and is launched rather
                                // than awaited, so this body returns before it finishes.
                                CoroutineLauncher.launch(webView.getCoroutineScope(), null, null,
                                        new DownloadCoroutine(source, holder, null, 0), 3);
                            }
                            webView.dataHolder = holder;
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Returns whatever loadDrawables yields for the two listed drawable resources,
                    // and invoke passes that value to the caller for kind 1.
                    return PreviewContext.loadDrawables((PreviewContext) target,
                            CollectionsKt.listOf(new Integer[]{new Integer(2131233410), new Integer(2131233412)}));
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        // Builds one ColorBundle for each name in the color_bundles string array
                        // of the provider's resources. The finished list is stored in
                        // provider.colorBundles, with options numbered from 1.
                        ColorOptionProvider provider = (ColorOptionProvider) target;
                        PackageManager packageManager = provider.context.getPackageManager();
                        ArrayList options = new ArrayList<>();
                        Resources resources = provider.resources;
                        String packageName = provider.packageName;
                        String[] bundleNames = resources.getStringArray(
                                resources.getIdentifier("color_bundles", "array", packageName));
                        int length = bundleNames.length;
                        Unit done;
                        // length is taken from bundleNames itself, so names ends up empty for an
                        // empty array and holds the whole array otherwise.
                        if (length >= 0) {
                            List names;
                            if (length == 0) {
                                names = CollectionsKt.emptyList();
                            } else if (length >= bundleNames.length) {
                                names = ArraysKt.toList(bundleNames);
                            } else if (length != 1) {
                                ArrayList taken = new ArrayList<>(length);
                                int count = 0;
                                for (String name : bundleNames) {
                                    taken.add(name);
                                    count++;
                                    if (count == length) {
                                        break;
                                    }
                                }
                                names = taken;
                            } else {
                                names = CollectionsKt.listOf(bundleNames[0]);
                            }
                            int index = 1;
                            for (String bundle : (List<String>) names) {
                                ArrayList icons = new ArrayList<>();
                                SchemeVariant spritz = SchemeVariant.SPRITZ;
                                HashMap overlays = new HashMap<>();
                                // If a bundle_name_ string is missing, getIdentifier returns 0 and
                                // getString throws Resources.NotFoundException, which escapes this
                                // body through the outer catch.
                                String title = resources.getString(
                                        resources.getIdentifier("bundle_name_" + bundle, "string", packageName));
                                // The bundle's seed colour is the base for every palette, overlay
                                // and preview scheme built below.
                                int seedColor = provider.getSeedColor(bundle);
                                SchemeVariant tonalSpot = SchemeVariant.TONAL_SPOT;
                                SchemeVariant.Palettes spec = tonalSpot.palettes;
                                new ArrayList<>();
                                new ArrayList<>();
                                Hct firstCam = Hct.fromInt(seedColor);
                                // Fallback source value used by the first and fourth palette
                                // passes when the seed is rejected.
                                int fourthColor = -14979341;
                                int firstColor;
                                // The seed is used unless it is 0, or unless its HCT chroma is
                                // under 5 for a variant other than CONTENT. With tonalSpot fixed
                                // at TONAL_SPOT, a grey seed of chroma 2 falls back to -14979341.
                                if (seedColor != 0 && (tonalSpot == SchemeVariant.CONTENT || !(firstCam.getChroma() < 5.0F))) {
                                    firstColor = seedColor;
                                } else {
                                    firstColor = -14979341;
                                }
                                Hct firstSource = Hct.fromInt(firstColor);
                                // Only accent1's shades are kept; the other four palettes are
                                // computed from the same source.
                                List firstShades = ((SchemeVariant.TonalSpec) spec.accent1).shades(firstSource);
                                ((SchemeVariant.TonalSpec) spec.accent2).shades(firstSource);
                                ((SchemeVariant.TonalSpec) spec.accent3).shades(firstSource);
                                ((SchemeVariant.TonalSpec) spec.neutral1).shades(firstSource);
                                ((SchemeVariant.TonalSpec) spec.neutral2).shades(firstSource);
                                new ArrayList<>();
                                new ArrayList<>();
                                Hct secondCam = Hct.fromInt(seedColor);
                                // Same seed-or-fallback rule as the first pass, written as a
                                // single conditional expression.
                                Hct secondSource = Hct.fromInt(seedColor == 0
                                        || tonalSpot != SchemeVariant.CONTENT && secondCam.getChroma() < 5.0F
                                        ? -14979341 : seedColor);
                                List secondShades = ((SchemeVariant.TonalSpec) spec.accent1).shades(secondSource);
                                ((SchemeVariant.TonalSpec) spec.accent2).shades(secondSource);
                                ((SchemeVariant.TonalSpec) spec.accent3).shades(secondSource);
                                ((SchemeVariant.TonalSpec) spec.neutral1).shades(secondSource);
                                ((SchemeVariant.TonalSpec) spec.neutral2).shades(secondSource);
                                ColorUtils.setAlphaComponent(((Number) secondShades.get(6)).intValue(), 255);
                                ColorUtils.setAlphaComponent(((Number) firstShades.get(2)).intValue(), 255);
                                // Both overlay entries store the raw seed colour as hex, not the
                                // fallback, even when the palettes used the fallback.
                                overlays.put("android.theme.customization.system_palette", ColorStrings.toHex(seedColor));
                                new ArrayList<>();
                                new ArrayList<>();
                                Hct thirdCam = Hct.fromInt(seedColor);
                                Hct thirdSource = Hct.fromInt(seedColor == 0
                                        || tonalSpot != SchemeVariant.CONTENT && thirdCam.getChroma() < 5.0F
                                        ? -14979341 : seedColor);
                                List thirdShades = ((SchemeVariant.TonalSpec) spec.accent1).shades(thirdSource);
                                ((SchemeVariant.TonalSpec) spec.accent2).shades(thirdSource);
                                ((SchemeVariant.TonalSpec) spec.accent3).shades(thirdSource);
                                ((SchemeVariant.TonalSpec) spec.neutral1).shades(thirdSource);
                                ((SchemeVariant.TonalSpec) spec.neutral2).shades(thirdSource);
                                new ArrayList<>();
                                new ArrayList<>();
                                Hct fourthCam = Hct.fromInt(seedColor);
                                // fourthColor starts at the fallback value and is replaced only
                                // when the seed passes the same check.
                                if (seedColor != 0 && (tonalSpot == SchemeVariant.CONTENT || !(fourthCam.getChroma() < 5.0F))) {
                                    fourthColor = seedColor;
                                }
                                Hct fourthSource = Hct.fromInt(fourthColor);
                                List fourthShades = ((SchemeVariant.TonalSpec) spec.accent1).shades(fourthSource);
                                ((SchemeVariant.TonalSpec) spec.accent2).shades(fourthSource);
                                ((SchemeVariant.TonalSpec) spec.accent3).shades(fourthSource);
                                ((SchemeVariant.TonalSpec) spec.neutral1).shades(fourthSource);
                                ((SchemeVariant.TonalSpec) spec.neutral2).shades(fourthSource);
                                ColorUtils.setAlphaComponent(((Number) fourthShades.get(6)).intValue(), 255);
                                ColorUtils.setAlphaComponent(((Number) thirdShades.get(2)).intValue(), 255);
                                overlays.put("android.theme.customization.accent_color", ColorStrings.toHex(seedColor));
                                String styleName = null;
                                // A missing color_style_ string is tolerated, and styleName stays
                                // null.
                                try {
                                    styleName = resources.getString(
                                            resources.getIdentifier("color_style_" + bundle, "string", packageName));
                                } catch (Resources.NotFoundException e) {}
                                SchemeVariant optionStyle = SchemeVariant.TONAL_SPOT;
                                // optionStyle keeps TONAL_SPOT for an empty or unknown name,
                                // because valueOf needs the exact enum constant name, such as
                                // VIBRANT.
                                if (!TextUtils.isEmpty(styleName)) {
                                    try {
                                        optionStyle = SchemeVariant.valueOf(styleName);
                                    } catch (IllegalArgumentException e) {}
                                }
                                SchemeVariant schemeStyle;
                                // schemeStyle uses the same fallback for the preview schemes. An
                                // empty string reaches valueOf here and ends in the catch, which
                                // also gives TONAL_SPOT.
                                try {
                                    if (styleName != null) {
                                        schemeStyle = SchemeVariant.valueOf(styleName);
                                    } else {
                                        schemeStyle = SchemeVariant.TONAL_SPOT;
                                    }
                                } catch (IllegalArgumentException e) {
                                    schemeStyle = SchemeVariant.TONAL_SPOT;
                                }
                                // Dark and light preview colours come from the provider for the
                                // same seed and style.
                                int[] darkColors = ColorOptionProvider.previewColorsOf(provider,
                                        new IconColorScheme(seedColor, true, schemeStyle), seedColor);
                                int[] lightColors = ColorOptionProvider.previewColorsOf(provider,
                                        new IconColorScheme(seedColor, false, schemeStyle), seedColor);
                                int primary;
                                int secondary;
                                // VIBRANT options preview the seed as both primary and secondary.
                                // Other styles take the first two light-scheme preview colours.
                                if (schemeStyle == SchemeVariant.VIBRANT) {
                                    primary = seedColor;
                                    secondary = primary;
                                } else {
                                    int darkPrimary = darkColors[0];
                                    int darkSecondary = darkColors[1];
                                    primary = lightColors[0];
                                    secondary = lightColors[1];
                                }
                                IconColorScheme lightScheme = new IconColorScheme(seedColor, false, schemeStyle);
                                IconColorScheme darkScheme = new IconColorScheme(seedColor, true, schemeStyle);
                                String[] iconNames = PreviewIcons.ICON_NAMES;
                                int iconIndex = 0;
                                // Stops at the first icon that cannot be loaded from the system resources
                                while (iconIndex < 8) {
                                    try {
                                        // Up to eight names are tried, so ICON_NAMES must hold at
                                        // least eight entries, or the index throws and escapes the
                                        // body.
                                        String iconName = iconNames[iconIndex];
                                        Resources resourcesForApplication = packageManager.getResourcesForApplication("android");
                                        // The identifier is resolved through the android package's
                                        // resources, but the drawable is fetched from
                                        // Resources.getSystem().
                                        icons.add(Resources.getSystem()
                                                .getDrawable(resourcesForApplication.getIdentifier(iconName, "drawable",
                                                "android"), null));
                                        iconIndex++;
                                        continue;
                                    } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {}
                                    break;
                                }
                                Context context = provider.context;
                                // A null title falls back to an app string resource.
                                String optionTitle = title == null ? context.getString(2131951695) : title;
                                context.getResources();
                                Resources system = Resources.getSystem();
                                int identifier = system.getIdentifier("config_icon_mask", "string", "android");
                                String iconMask;
                                // getIdentifier returns 0 when the platform lacks
                                // config_icon_mask, and the built-in path data is used instead.
                                // That path is drawn in a 100 by 100 box, which matches the
                                // PathShape size below.
                                if (identifier > 0) {
                                    iconMask = system.getString(identifier);
                                } else {
                                    iconMask = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
                                }
                                Path path;
                                if (!TextUtils.isEmpty(iconMask)) {
                                    path = PathParser.createPathFromPathData(iconMask);
                                } else {
                                    path = null;
                                }
                                if (path != null) {
                                    PathShape shape = new PathShape(path, 100.0F, 100.0F);
                                    ShapeDrawable drawable = new ShapeDrawable(shape);
                                    drawable.setIntrinsicHeight(100);
                                    drawable.setIntrinsicWidth(100);
                                }
                                // From API 30 the corner radius is read from the platform
                                // dimension, and on earlier versions from an app dimension.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    system.getDimensionPixelOffset(system.getIdentifier("config_bottomDialogCornerRadius",
                                            "dimen", "android"));
                                } else {
                                    context.getResources().getDimensionPixelOffset(2131165446);
                                }
                                OptionPreviewColors previewColors = new OptionPreviewColors();
                                previewColors.secondary = secondary;
                                previewColors.primary = primary;
                                // index gives each option its 1-based position in the order of the
                                // color_bundles array.
                                ColorOption option = new ColorBundle(optionTitle, overlays, optionStyle, index, previewColors);
                                // New light and dark schemes built from the seed and schemeStyle
                                // are attached to the option.
                                option.mLightColorScheme = lightScheme;
                                option.mDarkColorScheme = darkScheme;
                                options.add(option);
                                index++;
                            }
                            // colorBundles is replaced only after every bundle is built, so an
                            // exception in any bundle leaves the previous value in place.
                            provider.colorBundles = options;
                            done = Unit.INSTANCE;
                        } else {
                            // Reports a negative count as IllegalArgumentException.
                            throw new IllegalArgumentException("Requested element count " + length + " is less than zero.");
                        }
                        return done;
                    }
                case 3:
                    {
                        // Runs the captured Callable for its side effect and drops its return
                        // value. Any exception it throws, checked or not, leaves through the outer
                        // catch.
                        ResultKt.throwOnFailure(result);
                        ((Callable) target).call();
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ConfigDirViewModel configDirViewModel = (ConfigDirViewModel) target;
                        ResultKt.throwOnFailure(result);
                        // Failures while listing directories are printed and swallowed, and
                        // configDirs then gets no new value from this run.
                        try {
                            Context context = configDirViewModel.context;
                            Context applicationContext = context.getApplicationContext();
                            List dirs = ThemeUtils.listConfigDirs(applicationContext);
                            configDirViewModel.configDirs.postValue(dirs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        LiveWallpaperFeedView feedView = (LiveWallpaperFeedView) target;
                        feedView.getWallpaperItems().size();
                        // The empty view is hidden once items exist, but this code never shows it
                        // again. The adapter is refreshed in both cases.
                        if (feedView.getWallpaperItems().size() > 0) {
                            feedView.getBinding().emptyView.setVisibility(View.GONE);
                        }
                        feedView.getAdapter().notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                case 6:
                    ResultKt.throwOnFailure(result);
                    // Reference comparison works because Recomposer.State is an enum. The Boolean
                    // result reaches the caller through invoke.
                    return (Recomposer.State) target == Recomposer.State.ShutDown;
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        ThemeDetailActivity activity = (ThemeDetailActivity) target;
                        // Rebuilds activity.items as up to ten recommended store themes. Themes
                        // that share a tag with the current one come first, and other themes fill
                        // the remaining places.
                        ArrayList recommendThemes = activity.items;
                        recommendThemes.clear();
                        // A null config leaves the recommendation list cleared, while malformed
                        // JSON throws JSONException out of the body.
                        String config = ThemeConfigService.getThemeConfig();
                        ArrayList<String> currentTags = new ArrayList<>();
                        ArrayList currentTagList = activity.getDataBean().tagCategories;
                        for (String tag : (ArrayList<String>) currentTagList) {
                            // Tags are kept as separate entries, so the later contains check
                            // matches whole tags only.
                            if (!BindingErrors.areEqual(tag, "Latest")) {
                                currentTags.add(tag);
                            }
                        }
                        ArrayList related = new ArrayList<>();
                        ArrayList others = new ArrayList<>();
                        if (config != null) {
                            JSONArray themes = new JSONObject(config).optJSONArray("themes");
                            if (themes != null) {
                                int length = themes.length();
                                for (int i = 0; i < length; i++) {
                                    // An entry that is not a JSON object fails this cast with
                                    // ClassCastException, which the outer catch rethrows.
                                    JSONObject object = (JSONObject) themes.get(i);
                                    ThemeItem bean = new ThemeItem();
                                    ArrayList tallPreviews = bean.tallPreviews;
                                    // Skips the theme currently shown, compared by name. The name
                                    // is assigned to the bean inside the test itself.
                                    if (!TextUtils.equals(bean.themeName = object.optString("theme_name"), activity.getDataBean().themeName)) {
                                        bean.savePath = ListUtils.themeDir;
                                        bean.themeId = object.optInt("theme_id");
                                        bean.likeCount = object.optInt("theme_like");
                                        bean.zipSize = object.optDouble("zip_size");
                                        bean.isPrime = object.optInt("prime_tag") == 1;
                                        JSONArray previews = object.optJSONArray("theme_preview");
                                        if (previews != null) {
                                            int previewCount = previews.length();
                                            for (int j = 0; j < previewCount; j++) {
                                                ArrayList previewUrls = bean.previews;
                                                String url = previews.getString(j);
                                                // Uri.encode leaves the listed characters as they
                                                // are, so separators such as : / ? & = survive,
                                                // while spaces and other characters are
                                                // percent-encoded.
                                                previewUrls.add(Uri.encode(url, "-![.:/,%?&=]"));
                                            }
                                        }
                                        JSONArray tallPreviewArray = object.optJSONArray("theme_preview_9-19");
                                        if (tallPreviewArray != null) {
                                            int previewCount = tallPreviewArray.length();
                                            for (int j = 0; j < previewCount; j++) {
                                                String url = tallPreviewArray.getString(j);
                                                tallPreviews.add(Uri.encode(url, "-![.:/,%?&=]"));
                                            }
                                        }
                                        // The cover prefers the first tall preview and falls back
                                        // to the first regular preview. With neither, coverUrl
                                        // stays unset.
                                        if (ListUtils.isNotEmpty(tallPreviews)) {
                                            bean.coverUrl = (String) tallPreviews.get(0);
                                        } else if (ListUtils.isNotEmpty(bean.previews)) {
                                            bean.coverUrl = (String) bean.previews.get(0);
                                        }
                                        JSONArray tagCategories = object.optJSONArray("tag_category");
                                        if (tagCategories != null) {
                                            int tagCount = tagCategories.length();
                                            for (int j = 0; j < tagCount; j++) {
                                                ArrayList tags = bean.tagCategories;
                                                Object tag = tagCategories.get(j);
                                                tags.add((String) tag);
                                            }
                                        }
                                        JSONArray categoryNames = object.optJSONArray("category_name");
                                        if (categoryNames != null) {
                                            int categoryCount = categoryNames.length();
                                            for (int j = 0; j < categoryCount; j++) {
                                                ArrayList tags = bean.tagCategories;
                                                Object category = categoryNames.get(j);
                                                tags.add((String) category);
                                                // The first category name also becomes the bean's
                                                // category.
                                                if (j == 0) {
                                                    Object firstCategory = categoryNames.get(j);
                                                    bean.category = (String) firstCategory;
                                                }
                                            }
                                        }
                                        String zipUrl = object.optString("zip_url");
                                        bean.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                                        bean.fromStore = true;
                                        // The suffix after the 19-character "com.welrovan.theme." prefix
                                        String shortName = (bean.packageName = StringFormatter.join("com.welrovan.theme.", bean.themeName)).substring(19);
                                        String themePath = StringFormatter.join(bean.savePath, shortName);
                                        // Themes whose directory already exists under savePath go
                                        // into neither list, so only themes not yet on disk are
                                        // recommended.
                                        if (!new File(themePath).exists()) {
                                            ArrayList tags = bean.tagCategories;
                                            int matched = 0;
                                            for (String tag : (ArrayList<String>) tags) {
                                                // Matching is case-sensitive; any shared tag marks
                                                // the theme as related.
                                                if (currentTags.contains(tag)) {
                                                    matched = 1;
                                                }
                                            }
                                            if (matched != 0) {
                                                related.add(bean);
                                            } else {
                                                others.add(bean);
                                            }
                                        }
                                    }
                                }
                                // Related themes are shuffled and at most ten are taken. For
                                // example, with 4 related and 20 others, all 4 come first and 6
                                // shuffled others fill the list up to ten.
                                Collections.shuffle(related);
                                recommendThemes.addAll((Collection) related.subList(0, Math.min(10, related.size())));
                                if (recommendThemes.size() < 10) {
                                    Collections.shuffle(others);
                                    recommendThemes.addAll((Collection) others.subList(0,
                                            Math.min(10 - recommendThemes.size(), others.size())));
                                }
                                recommendThemes.size();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    ResultKt.throwOnFailure(result);
                    // Delegates the whole job to the feed view's static loader.
                    ThemeFeedView.loadThemeData((ThemeFeedView) target);
                    return Unit.INSTANCE;
                case 9:
                    {
                        ResultKt.throwOnFailure(result);
                        ThemeShapeFragment fragment = (ThemeShapeFragment) target;
                        // Items without an icon bitmap keep whatever shapedIcon they already had.
                        for (ShapeIconItem item : (ArrayList<ShapeIconItem>) fragment.iconItems) {
                            Bitmap icon = item.icon;
                            if (icon != null) {
                                ThemeSettings settings = fragment.settings;
                                // Each icon is shaped by the fragment's settings for its package
                                // and component, then converted to a bitmap by
                                // Utilities.createIconBitmap for the fragment's activity.
                                item.shapedIcon = Utilities.createIconBitmap(
                                        settings.createShapedIcon(fragment.getActivity(), new BitmapDrawable(icon),
                                                item.packageName, item.componentName),
                                        fragment.getActivity());
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        String tab = ((ThemeSearchMainActivity) target).tab;
                        // An unset tab is reported through throwUninitialized, and throw null is
                        // reached only if that call returns.
                        if (tab == null) {
                            BindingErrors.throwUninitialized("tab");
                            throw null;
                        }
                        boolean equals = tab.equals("theme");
                        ThemeSearchMainActivity activity = (ThemeSearchMainActivity) target;
                        if (equals) {
                            ThemeSearchMainActivity.loadThemes(activity);
                        } else {
                            // Holding the list's lock keeps the add and the empty check together
                            // with respect to other code that locks the same list.
                            synchronized (activity.wallpaperItems) {
                                // Liked items are added first. The stored liked content is read
                                // only when the list is still empty, and pendingItems is cleared
                                // in that case even when nothing is read.
                                activity.wallpaperItems.addAll(WallpaperLikes.likes);
                                if (activity.wallpaperItems.isEmpty()) {
                                    String json = WallpaperLikes.readLikedContent();
                                    activity.pendingItems.clear();
                                    if (json != null) {
                                        activity.wallpaperItems.addAll(WallpaperLikes.parseItems(json));
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        // Any kind above 10 runs this body, which refreshes the holder's adapter.
                        ThemeListHolder holder = (ThemeListHolder) target;
                        Objects.toString(holder.items);
                        holder.adapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable t) {
            // Every failure, including checked ones such as JSONException and the resume failure,
            // leaves invokeSuspend unwrapped through the generic rethrow.
            throw rethrow(t);
        }
    }
}
