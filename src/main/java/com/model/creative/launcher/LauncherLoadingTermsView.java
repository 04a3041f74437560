/*
 * A RelativeLayout used as a loading screen with terms, a go button and an exit link. After
 * inflation it finds its children, draws the go button at 90% size and builds the agreement text,
 * where "Terms" and "Privacy" become white, underlined, tappable ranges. While the screen is up,
 * setSlidingMenuView and setBrother switch off the sliding menu and hide a sibling view; dismiss
 * undoes both and hides this view. The exit link reads the activity stored by setLauncher.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.theme.store.RippleView;
import com.model.creative.slidingmenu.lib.SlidingMenu;

public class LauncherLoadingTermsView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View logo;

    private RippleView go;

    private TextView detail;

    private TextView exit;

    private View brother;

    private SlidingMenu mSlidingMenu;

    private Activity mLauncher;

    /**
     * Sliding stays off until dismiss turns it back on.
     */
    public void setSlidingMenuView(SlidingMenu slidingMenu) {
        mSlidingMenu = slidingMenu;

        mSlidingMenu.setSlidingEnabled(false);
    }

    /**
     * The sibling stays hidden until dismiss shows it again.
     */
    public void setBrother(View brother) {
        this.brother = brother;
        brother.setVisibility(View.GONE);
    }

    public void setLauncher(final Activity activity) {
        mLauncher = activity;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        logo = findViewById(R.id.logo);

        go = findViewById(R.id.go);
        boolean curveSlope = Utilities.ATLEAST_U;
        go.setScaleX(0.9f);
        go.setScaleY(0.9f);

        TextView description = findViewById(R.id.description);
        detail = findViewById(R.id.detail);
        exit = findViewById(R.id.exit);


        go.setOnRippleCompleteListener(new Workspace$25$8(LauncherLoadingTermsView.this));

        String agreement = getContext().getResources().getString(R.string.model_launcher_loading_tips_detail);
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreement);
        // Span lengths are the word lengths, 5 for "Terms" and 7 for "Privacy", and only the first
        // match is marked. The resource string must contain both words: a missing word makes
        // indexOf return -1, which setSpan rejects.
        int idx = agreement.indexOf("Terms");
        ssb.setSpan(new LauncherLoadingTermsView$2(LauncherLoadingTermsView.this), idx, idx + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), idx, idx + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), idx, idx + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        idx = agreement.indexOf("Privacy");
        ssb.setSpan(new LauncherLoadingTermsView$3(LauncherLoadingTermsView.this), idx, idx + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), idx, idx + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), idx, idx + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on the text to its clickable spans; without it the marked
        // words would look like links but not respond.
        detail.setMovementMethod(LinkMovementMethod.getInstance());
        detail.setText(ssb);

        // mLauncher is read when exit is tapped, so setLauncher only has to be called before that
        // tap.
        exit.setOnClickListener(v -> Utilities.exitLauncher(mLauncher));
    }

    /** The view leaves; the sibling it hid shows again and the sliding menu slides again. */
    static void dismiss(LauncherLoadingTermsView view) {
        view.setVisibility(View.GONE);
        // The null checks let dismiss run even if setBrother or setSlidingMenuView was never
        // called.
        if (view.brother != null) {
            view.brother.setVisibility(View.VISIBLE);
        }
        if (view.mSlidingMenu != null) {
            view.mSlidingMenu.setSlidingEnabled(true);
        }
    }

    public static Activity getLauncher(LauncherLoadingTermsView view) {
        return view.mLauncher;
    }
}
