package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * Stand-in for EmojiCompat's spannable wrapper (emoji2's package-private
 * UnprecomputeTextOnModificationSpannable, not exposed): a spannable copy that takes the emoji
 * spans. Lets MultiHolder's span case compile; nothing of the app runs it.
 */
public final class SpanBuffer extends SpannableString {
    public SpanBuffer(Spannable text) {
        super(text);
    }
}
