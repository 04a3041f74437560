/*
 * Holds a RecyclerView row's text and badge views, looked up once by id from the row's root view
 * so binding can reuse them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public final View badgeView;

    public TextItemViewHolder(View rootView) {
        super(rootView);

        // Below API 26 the root is made focusable explicitly; from 26 on, focusability is left as
        // inflated.
        if (Build.VERSION.SDK_INT < 26) {
            rootView.setFocusable(true);
        }

        this.textView = (TextView) rootView.findViewById(R.id.text);
        this.badgeView = rootView.findViewById(R.id.badge);
    }
}
