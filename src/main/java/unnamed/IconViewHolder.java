/*
 * RecyclerView holder that keeps an IconItem in a public field beside its view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public IconItem item;

    public IconViewHolder(View view) {
        super(view);
    }

}
