package com.model.creative.launcher;

import android.content.Context;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;

/**
 * The paged grid of the app drawer.
 */
public class AppsCustomizePagedView extends PagedView2 {
    /** Rows of icons on one drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Shows a search field's text in capitals (type 1) or as typed, so the keys of the letter
     * keypads read the same as the field.
     */
    public static class TransInformation extends ReplacementTransformationMethod {
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        private final int mType;

        public TransInformation(int type) {
            mType = type;
        }

        @Override
        protected char[] getOriginal() {
            return mType == 1 ? LOWER : new char[0];
        }

        @Override
        protected char[] getReplacement() {
            return mType == 1 ? UPPER : new char[0];
        }
    }
}
