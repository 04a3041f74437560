/*
 * A Kotlin coroutine body that does one of two jobs for a theme preview activity, chosen by kind.
 * create makes a fresh instance of the same kind bound to a new continuation, and invoke runs that
 * instance's invokeSuspend at once. Kind 0 loads a launcher reset config for the theme's package
 * and posts it to a shared store only when it lists widgets. Any other kind builds a themed badge
 * for each preview icon that has a bitmap. Neither branch suspends, so each run finishes with
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThemePreviewSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ThemePreviewActivity activity;

    public ThemePreviewSuspendLambda(ThemePreviewActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.kind;

        if (i == 0) {
            return new ThemePreviewSuspendLambda(this.activity, continuation, 0);
        } else {
            return new ThemePreviewSuspendLambda(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        if (i == 0) {
            ((ThemePreviewSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
        }
        ((ThemePreviewSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        if (i != 0) {
            // Rethrows if the value this coroutine resumed with is a failure, as Kotlin's
            // ResultKt.throwOnFailure does.
            ResultKt.throwOnFailure(result);
            int sizeFlags = IconSizeSpec.defaultFlags;
            ThemePreviewActivity themePreviewActivity = this.activity;
            // dm is checked before use; when it is unset, an UninitializedPropertyAccessException
            // names it, as Kotlin's lateinit access does.
            if (themePreviewActivity.dm != null) {
                // Every icon is rendered at 48 dp converted to pixels for this activity.
                int dimension = FlagsHolder.dpToPx(themePreviewActivity, 48f);
                IconSizeSpec iconSizeSpec = new IconSizeSpec(themePreviewActivity, dimension);
                ArrayList<AppIconInfo> arrayList = (ArrayList<AppIconInfo>) ThemePreviewActivity.previewIcons;
                // Each icon's badge is set on the shared preview list in place; icons without a
                // bitmap keep their old badge.
                for (AppIconInfo appIconInfo : arrayList) {
                    Bitmap bitmap = appIconInfo.icon;
                    if (bitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        // The icon composer is used when the manager reports one; otherwise the
                        // manager's themed drawable is converted into an icon.
                        if (themePreviewActivity.getIconManager().hasIconComposer) {
                            appIconInfo.badge = themePreviewActivity.getIconManager().iconComposer.composeIcon(themePreviewActivity, drawable, appIconInfo.componentName, iconSizeSpec, false, -15584170, new ArrayList(), new ArrayList());
                        } else {
                            appIconInfo.badge = ThemeIconUtils.toIcon(themePreviewActivity.getIconManager().getThemedIcon(themePreviewActivity, drawable, appIconInfo.label, appIconInfo.componentName), themePreviewActivity);
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dm");
                throw null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            int stability = IconPackComposeUtils.stability;
            String key = ListUtils.configKey;
            String packageName = this.activity.getThemeData().packageName;
            // getClass() on packageName throws NullPointerException when the theme has no package
            // name, so loading never runs with null.
            packageName.getClass();
            IconLogger logger = IconLogger.logger;
            logger.tag("IconPackComposeUtils");
            IconLogger.record();
            LauncherResetConfig resetConfig = LauncherResetConfigLoader.load(key, packageName);
            // A config with no widgets is only logged; only a non-empty one reaches the shared
            // store.
            if (!((Collection) resetConfig.getWidgets()).isEmpty()) {
                logger.tag("IconPackComposeUtils");
                resetConfig.getWidgets().size();
                IconLogger.record();
                MultiHolder.LOCK.getStore().resetConfig.postValue(resetConfig);
            } else {
                logger.tag("IconPackComposeUtils");
                IconLogger.record();
            }
        }
        return unit;
    }
}
