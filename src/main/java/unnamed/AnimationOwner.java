package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * A part of a screen with a text field and a clear button (ViewClickListener action 3) and a view
 * whose alpha or scale follows an animator (AnimatorValueListener). The concrete owner decides
 * what follows a cleared text.
 */
public abstract class AnimationOwner {
    /** The field that the clear button empties; null leaves the button without effect. */
    public EditText editText;
    /** The view that AnimatorValueListener fades or scales. */
    public View targetView;

    /** Runs after the clear button emptied the text. */
    public abstract void onTextCleared();
}
