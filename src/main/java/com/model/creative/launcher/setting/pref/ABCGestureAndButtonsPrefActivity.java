/*
 * Lets the user pick the action for each of nine launcher gestures and shows the current choice as
 * each row's summary. onCreate inflates the rows from an XML resource, looks each one up by key
 * and attaches a click listener that opens the app chooser, then reads the unlock flag once into
 * isCharge. That flag gates two things. When it is false, seven of the rows (all but swipe down
 * and swipe up) are handed to LauncherSetting's prime-click setup. setAllGuestureSummary fills
 * summaries for those seven only when it is true. Summaries are rebuilt from SettingData in
 * onCreate and again on every onResume, and onDestroy clears the row references.
 */
package com.model.creative.launcher.setting.pref;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

public class ABCGestureAndButtonsPrefActivity extends BaseSettingActivity {
    /**
     * Each row field stays null when the XML has no preference with the matching key; onCreate and
     * setAllGuestureSummary test for null before using it, and onDestroy sets all nine back to
     * null.
     */
    private Preference pref_guesture_swipe_down;
    private Preference pref_guesture_swipe_up;
    private Preference pref_guesture_desktop_double_tap;
    private Preference pref_guesture_pinch_in;
    private Preference pref_guesture_pinch_out;
    private Preference pref_guesture_two_fingers_down;
    private Preference pref_guesture_two_fingers_rotate_ccw;
    private Preference pref_guesture_two_fingers_rotate_cw;
    private Preference pref_guesture_two_fingers_up;

    /**
     * Unlock state comes from AppUtil.isFeatureUnlock in onCreate and is not read again anywhere
     * here, so a change while this activity lives shows only once it is created anew.
     */
    private boolean isCharge = false;

    /**
     * Selector handed to the switch in the swipe-down and swipe-up listeners, so both of them take
     * case 0.
     */
    public static final int DEFAULT_MODE = 0;

    /** Which gesture row the screen was opened for; 0 for the whole list. */
    public static int sState;

    @Override
    public final void onCreate(Bundle bundle) {
        // The base onCreate has to run first, because PreferenceActivity creates its
        // PreferenceManager there and addPreferencesFromResource needs it.
        super.onCreate(bundle);
        // findPreference below only finds keys declared in this resource and returns null for any
        // that are absent.
        addPreferencesFromResource(R.xml.pref_gestures_and_button);
        this.pref_guesture_swipe_down = findPreference("pref_guesture_swipe_down");
        if (this.pref_guesture_swipe_down != null) {
            // Listeners are attached only to rows that exist. In each one a local constant picks a
            // switch case; every case calls LauncherSetting.showAppChooserAcivity with this
            // activity and the clicked row, then returns false.
            this.pref_guesture_swipe_down.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = DEFAULT_MODE;

                    // Inside the anonymous listener, this would name the listener, so the outer
                    // activity is taken explicitly to pass to the chooser.
                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    // With i = 0, control enters case 0. Cases 1 to 3 and default make the same
                    // call, so the row's behaviour does not depend on the constant's value.
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            // Returning false leaves the click unconsumed, so Preference goes on
                            // to pass it to the activity's onPreferenceTreeClick as well.
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 3:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Swipe up follows the same chooser flow. DEFAULT_MODE again selects case 0, and this
        // switch stops at case 2 before default, which makes the identical call.
        this.pref_guesture_swipe_up = findPreference("pref_guesture_swipe_up");
        if (this.pref_guesture_swipe_up != null) {
            this.pref_guesture_swipe_up.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = DEFAULT_MODE;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Pinch in uses the constant 1, which selects case 1 and the same chooser call. This row
        // is one of the seven that also get prime-click setup when the feature is locked.
        this.pref_guesture_pinch_in = findPreference("pref_guesture_pinch_in");
        if (this.pref_guesture_pinch_in != null) {
            this.pref_guesture_pinch_in.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 1;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 3:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Pinch out also takes case 1 and behaves exactly like pinch in.
        this.pref_guesture_pinch_out = findPreference("pref_guesture_pinch_out");
        if (this.pref_guesture_pinch_out != null) {
            this.pref_guesture_pinch_out.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 1;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Desktop double tap uses the constant 2, which selects case 2 and again the same chooser
        // call with this row.
        this.pref_guesture_desktop_double_tap = findPreference("pref_guesture_desktop_double_tap");
        if (this.pref_guesture_desktop_double_tap != null) {
            this.pref_guesture_desktop_double_tap.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 2;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 3:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Two-finger swipe up takes case 2. Its switch has cases 0 to 2 plus default, all making
        // the same call.
        this.pref_guesture_two_fingers_up = findPreference("pref_guesture_two_fingers_up");
        if (this.pref_guesture_two_fingers_up != null) {
            this.pref_guesture_two_fingers_up.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 2;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Two-finger swipe down uses the constant 3, which selects case 3 and the same chooser
        // call.
        this.pref_guesture_two_fingers_down = findPreference("pref_guesture_two_fingers_down");
        if (this.pref_guesture_two_fingers_down != null) {
            this.pref_guesture_two_fingers_down.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 3;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 3:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Two-finger rotate counter-clockwise uses the constant 3, but this switch only lists
        // cases 0 to 2. Control falls to default, which makes the same call.
        this.pref_guesture_two_fingers_rotate_ccw = findPreference("pref_guesture_two_fingers_rotate_ccw");
        if (this.pref_guesture_two_fingers_rotate_ccw != null) {
            this.pref_guesture_two_fingers_rotate_ccw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 3;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }

        // Two-finger rotate clockwise uses the constant 4, which matches no case; default runs the
        // same chooser call.
        this.pref_guesture_two_fingers_rotate_cw = findPreference("pref_guesture_two_fingers_rotate_cw");
        if (this.pref_guesture_two_fingers_rotate_cw != null) {
            this.pref_guesture_two_fingers_rotate_cw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override // android.preference.Preference.OnPreferenceClickListener
                public boolean onPreferenceClick(Preference preference) {
                    int i = 4;

                    ABCGestureAndButtonsPrefActivity launcherSetting = ABCGestureAndButtonsPrefActivity.this;
                    switch (i) {
                        case 0:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 1:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 2:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        case 3:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                        default:
                            LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                            return false;
                    }
                }
            });
        }
        // Has to be set before setAllGuestureSummary below, which reads it. If the summary pass
        // ran first, the seven gated rows would get no summary in onCreate.
        this.isCharge = AppUtil.isFeatureUnlock(this);

        // Only the two swipe rows are left out of this locked-state setup. It runs after all
        // chooser listeners above have been attached.
        if (!this.isCharge) {
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_pinch_in);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_pinch_out);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_desktop_double_tap);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_two_fingers_up);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_two_fingers_down);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_two_fingers_rotate_ccw);
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_guesture_two_fingers_rotate_cw);
        }
        // First summary pass; onResume repeats it each time the screen returns.
        setAllGuestureSummary();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads every stored gesture value so that a value changed while another activity was
        // in front shows on return.
        setAllGuestureSummary();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Results get no handling of their own here; the platform calls onResume after
        // onActivityResult, and that rebuilds the summaries from storage.
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Gesture rows reach this after their click listeners, because those return false. The return
     * value always comes from the base class's handling.
     */
    @Override
    @Deprecated
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        if (isCharge && (preference == this.pref_guesture_pinch_in || preference == this.pref_guesture_pinch_out || preference == this.pref_guesture_desktop_double_tap || preference == this.pref_guesture_two_fingers_up || preference == this.pref_guesture_two_fingers_down || preference == this.pref_guesture_two_fingers_rotate_ccw || preference == this.pref_guesture_two_fingers_rotate_cw)) {
            preference.getKey();
            preference.getContext();
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public final void onDestroy() {
        // Runs after super.onDestroy and clears all nine row references, so the activity no longer
        // holds the Preference objects.
        super.onDestroy();
        this.pref_guesture_swipe_down = null;
        this.pref_guesture_swipe_up = null;
        this.pref_guesture_pinch_in = null;
        this.pref_guesture_pinch_out = null;
        this.pref_guesture_desktop_double_tap = null;
        this.pref_guesture_two_fingers_up = null;
        this.pref_guesture_two_fingers_down = null;
        this.pref_guesture_two_fingers_rotate_ccw = null;
        this.pref_guesture_two_fingers_rotate_cw = null;
    }

    /**
     * Writes each existing row's summary through LauncherSetting.setGuestureSummary. Each call
     * gets the value read from SettingData, a key formed from the row key plus "_string", the row
     * and the shared entries array. Swipe down and swipe up get a summary whatever isCharge is.
     * The other seven get one only when isCharge is true, so while locked they keep whatever
     * summary they already had.
     */
    private void setAllGuestureSummary() {
        Resources res = getResources();
        // Loaded once per pass, and the same array goes to every setGuestureSummary call below.
        String[] guestureActionEntries = res.getStringArray(R.array.gesture_action_entries);
        if (this.pref_guesture_swipe_down != null) {
            // The value is fetched from SettingData on each pass rather than cached, so the
            // summary matches what is stored at that moment.
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureSwipeDown(this), "pref_guesture_swipe_down_string", this.pref_guesture_swipe_down, guestureActionEntries);
        }
        if (this.pref_guesture_swipe_up != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureSwipeUp(this), "pref_guesture_swipe_up_string", this.pref_guesture_swipe_up, guestureActionEntries);
        }

        // Both the unlock flag and the null check must hold. For a locked user this and the next
        // six rows are skipped even when present.
        if (this.isCharge && this.pref_guesture_pinch_in != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuesturePinchIn(this), "pref_guesture_pinch_in_string", this.pref_guesture_pinch_in, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_pinch_out != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuesturePinchOut(this), "pref_guesture_pinch_out_string", this.pref_guesture_pinch_out, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_desktop_double_tap != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureDesktopDoubleTap(this), "pref_guesture_desktop_double_tap_string", this.pref_guesture_desktop_double_tap, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_two_fingers_up != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureTwoFingersUp(this), "pref_guesture_two_fingers_up_string", this.pref_guesture_two_fingers_up, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_two_fingers_down != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureTwoFingersDown(this), "pref_guesture_two_fingers_down_string", this.pref_guesture_two_fingers_down, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_two_fingers_rotate_ccw != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureTwoFingersRotateCCW(this), "pref_guesture_two_fingers_rotate_ccw_string", this.pref_guesture_two_fingers_rotate_ccw, guestureActionEntries);
        }
        if (this.isCharge && this.pref_guesture_two_fingers_rotate_cw != null) {
            LauncherSetting.setGuestureSummary(this, SettingData.getGuestureTwoFingersRotateCW(this), "pref_guesture_two_fingers_rotate_cw_string", this.pref_guesture_two_fingers_rotate_cw, guestureActionEntries);
        }
    }
}
