/*
 * Compose content lambda that renders a crop view for a Uri and Bitmap through CropContent.render,
 * choosing its callback by kind. Kind 0 passes its stored Function1 straight through. Kind 1 wraps
 * a PhotoCropActivity in a remembered ActionHandler, so the callback object is only rebuilt when
 * the activity instance changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrovan.photocrop.PhotoCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda for rendering a crop. Kind 0 renders with its result handler. Kind 1 builds the
 * node from a PhotoCropActivity.
 */
public final class CropRequest implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Uri uri;
    public final Bitmap bitmap;
    public final Object payload;


    /**
     * The trailing int parameter is not stored; this constructor always sets kind 0.
     */
    public CropRequest(Uri uri, Bitmap bitmap, Function1 payload, int any) {
        this.kind = 0;
        this.uri = uri;
        this.bitmap = bitmap;
        this.payload = payload;
    }
    public CropRequest(Uri uri, Bitmap bitmap, PhotoCropActivity payload) {
        this.kind = 1;
        this.uri = uri;
        this.bitmap = bitmap;
        this.payload = payload;
    }

    @Override
    public final Unit invoke(Composer op, Integer each) {
        switch (kind) {
            case 0: {
                Function1 payload1 = (Function1) payload;
                Composer composer = (Composer) op;
                ((Integer) each).getClass();
                // The changed-flags argument is fixed at updateChangedFlags(1) rather than taken
                // from the incoming int, which only gets a null check through getClass.
                CropContent.render(uri, bitmap, payload1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                PhotoCropActivity payload1 = (PhotoCropActivity) payload;
                Composer composer = (Composer) op;
                int changedFlags = ((Integer) each).intValue();
                int i = PhotoCropActivity.DEFAULT_STATE;
                // Low two bits equal to 2 mean no argument changed; if the composer is also
                // skipping, the group is skipped and render is not called.
                if ((changedFlags & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl = composer;
                boolean changed = composerImpl.changed(payload1);
                Object rememberedValue = composerImpl.rememberedValue();
                // The ActionHandler is built on first composition (empty slot) or when the
                // activity differs, then stored so later recompositions reuse the same object.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionHandler(11, payload1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                CropContent.render(uri, bitmap, (Function1) rememberedValue, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }

    }
}
