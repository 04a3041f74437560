/*
 * Applies a stored tint list and tint mode to an AppCompatCheckedTextView's check-mark drawable.
 * The has* flags, not null checks, decide what is applied, so a null tintList can still be applied
 * on purpose.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CheckMarkTintHelper {
    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = null;

    public boolean hasTintList = false;

    public boolean hasTintMode = false;

    public final AppCompatCheckedTextView view;

    public boolean applied;


    public CheckMarkTintHelper(AppCompatCheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        AppCompatCheckedTextView view = this.view;
        Drawable checkDrawable = view.getCheckMarkDrawable();
        if (checkDrawable != null) {
            if (hasTintList || hasTintMode) {
                // mutate keeps the tint from spreading to other drawables sharing the same
                // constant state; the tinted copy is then set back on the view.
                checkDrawable = PaintFactory.wrap(checkDrawable).mutate();
                if (hasTintList) {
                    checkDrawable.setTintList(tintList);
                }
                if (hasTintMode) {
                    checkDrawable.setTintMode(tintMode);
                }
                // Copies the view's current drawable state so a stateful tint shows the right
                // color at once.
                if (checkDrawable.isStateful()) {
                    checkDrawable.setState(view.getDrawableState());
                }
                view.setCheckMarkDrawable(checkDrawable);
            }
        }
    }
 }
