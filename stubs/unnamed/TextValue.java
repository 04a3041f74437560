package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Stand-in for Compose's text field value (its constructor and selection are mangled for Java):
 * the text, the packed selection and the composition (null when none). Lets MultiHolder's edit
 * processor compile; nothing of the app runs it.
 */
public final class TextValue {
    public final AnnotatedString text;
    public final long selection;
    public final RangeUtils composition;

    public TextValue(AnnotatedString text, long selection, RangeUtils composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
