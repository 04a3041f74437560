/*
 * Preference that can play a blinking fade on an image in its row. A request made before the row
 * view is bound is kept in a flag and played on the next bind; after binding it plays at once on
 * the stored view.
 */
package com.model.creative.launcher.setting.sub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.model.creative.launcher.R;

public class AnimePreference extends Preference {

    private View rootView;
    private View animeView;
    /**
     * Pending request set by addAnimeOnDraw while no image view is known; cleared once it has
     * played.
     */
    private boolean anime = false;

    public AnimePreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

    }

    public AnimePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public AnimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AnimePreference(Context context) {
        super(context);

    }

    private static void anime(View iconImage) {
        // Six keyframes spread evenly over 3000 ms give 600 ms steps: fade in, hold, fade out,
        // fade in, fade out, ending fully transparent.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iconImage, View.ALPHA, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f);
        anim.setDuration(3000);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Shown at start and hidden at end, so the image is only visible while it
                // animates.
                iconImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                iconImage.setVisibility(View.VISIBLE);
            }
        });
        anim.start();
    }

    public final void addAnimeOnDraw() {
        if (animeView != null) {
            anime(animeView);
        } else {
            anime = true;
        }
    }


    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        rootView = view;
        // This is null when the layout lacks the view, and then a pending request stays pending.
        animeView = view.findViewById(R.id.anime_image_view);
        if (animeView != null && anime) {
            anime = false;
            anime(animeView);
        }
    }
}
