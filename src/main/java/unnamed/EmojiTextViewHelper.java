/*
 * Turns emoji handling on or off for a TextView by keeping its input filters and transformation
 * method in step with the enabled flag. setEnabled stores the flag first and then rewrites both,
 * because addFilters and wrapTransformationMethod read it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends FontApplierHolder{
    public boolean enabled;

    public final TextView textView;

    public final EmojiFilter inputFilter;


    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiFilter(textView);
    }

    @Override
    public final InputFilter[] addFilters(InputFilter[] filters) {
        // Disabled removes every EmojiFilter, not only this helper's; e.g. [A, E, B] with E an
        // EmojiFilter gives [A, B], and with none found the same array comes back.
        if (!this.enabled) {
            // The SparseArray is used as a set of the indices to drop.
            SparseArray emojiFilterIndices = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiFilter) {
                    emojiFilterIndices.put(i, inputFilter);
                }
            }
            if (emojiFilterIndices.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] withoutEmoji = new InputFilter[filters.length - emojiFilterIndices.size()];
            int next = 0;
            for (int index = 0; index < length; index++) {
                if (emojiFilterIndices.indexOfKey(index) < 0) {
                    withoutEmoji[next] = filters[index];
                    next++;
                }
            }
            return withoutEmoji;
        }
        int length2 = filters.length;
        for (int i4 = 0; i4 < length2; i4++) {
            // Enabled checks by identity for this helper's own filter, so repeated calls add no
            // duplicate; otherwise the filter is appended at the end.
            if (filters[i4] == this.inputFilter) {
                return filters;
            }
        }
        InputFilter[] withEmoji = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withEmoji, 0, length2);
        withEmoji[length2] = this.inputFilter;
        return withEmoji;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabledForTransform(boolean z) {
        // Only true re-wraps the current transformation; false does nothing here.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(addFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            if (transformationMethod instanceof EmojiTransformation) {
                return transformationMethod;
            }
            // Password transformations are returned unwrapped; a null method is an instance of
            // neither type and gets wrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformation(transformationMethod);
        }
        // Disabled unwraps an EmojiTransformation back to the method it held; anything else passes
        // through.
        return transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).original : transformationMethod;
    }


}
