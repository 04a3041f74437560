package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welrovan.photocrop.PhotoCropActivity;

/**
 * Compose lambda for rendering a crop. Kind 0 renders with a GroupNode payload. Kind 1 builds the
 * node from a PhotoCropActivity.
 */
public final class CropRequest implements ComposableInvoke2 {
    public final int kind;
    public final Uri uri;
    public final Bitmap bitmap;
    public final Object payload;


    /**
     * Kind 0; the trailing int is not stored.
     */
    public CropRequest(Uri uri, Bitmap bitmap, GroupNode payload, int any) {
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
    public final Object invoke(Object op, Object each) {
        switch (kind) {
            case 0: {
                GroupNode payload1 = (GroupNode) payload;
                Composer composer = (Composer) op;
                ((Integer) each).getClass();
                CropContent.render(uri, bitmap, payload1, composer, BindingErrors.createIntKey(1));
                return Unit.INSTANCE;
            }
            default: {
                PhotoCropActivity payload1 = (PhotoCropActivity) payload;
                Composer composer = (Composer) op;
                int changedFlags = ((Integer) each).intValue();
                int i = PhotoCropActivity.noSelection;
                // When the low two bits of the changed flags equal 2 (for example, 6 & 3 = 2) and
                // the composer is skipping, the group is skipped and nothing renders.
                if ((changedFlags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.h(payload1);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new handler is built and stored when h(payload) returns true or nothing is
                // remembered yet. Otherwise the stored handler is reused across recompositions.
                if (changed || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ActionHandler(11, payload1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                CropContent.render(uri, bitmap, (GroupNode) rememberedValue, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }

    }
}
