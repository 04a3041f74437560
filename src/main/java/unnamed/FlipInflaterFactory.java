package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatViewInflater;

/**
 * Makes the AppCompat / Material versions of the framework views for the flip widget sheet's own
 * inflater, reading the app theme of the inflater's context.
 */
public final class FlipInflaterFactory implements LayoutInflater.Factory2 {
    private final AppCompatViewInflater viewInflater;

    public FlipInflaterFactory(AppCompatViewInflater viewInflater) {
        this.viewInflater = viewInflater;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return this.viewInflater.createView(parent, name, context, attrs, false, false, true, false);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
