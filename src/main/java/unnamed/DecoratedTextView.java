package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

/** A text preview with a decoration type: 1 underlined, 2 struck through, others plain. */
public final class DecoratedTextView extends TextView {
    public DecoratedTextView(Context context) {
        super(context);
    }

    public void setType(int type) {
        int flags = getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        setPaintFlags(type == 1 ? flags | Paint.UNDERLINE_TEXT_FLAG : type == 2 ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags);
    }
}
