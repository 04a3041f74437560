/*
 * Lets the user pick a search-bar style (a shape from 0 to 7, a logo from 0 to 4 and a colour) and
 * shows a live preview of it. onCreate loads the stored values and the logo and voice drawable
 * ids, checks the matching radio buttons and draws the first preview. Radio changes go through
 * onCheckedChanged, which chooses the visible preview layout and then calls setPreviewLogo and
 * setPreSearchBg. The colour comes from a colour picker opened in onClick, is saved at once and
 * redraws the preview. Shape and logo stay in fields and are written to SettingData only in
 * onPause.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.colorpicker.ColorPickerPreference;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.setting.SearchDrawable;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.widget.search.SearchPictureView;
import com.weather.widget.CustomInspectLiuDigitalClock;
import com.weather.widget.LiuDigtalClock;

import java.util.Calendar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import unnamed.ColorSwatchDrawable;

public class SearchStyleActivity extends ToolbarActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private SearchStyleActivity mContext;
    /**
     * Search-bar colour; setDate forces it opaque before using it as a text colour, and setPreNobg
     * tints with it unchanged.
     */
    private int mColor;
    private ImageView mBgColorIcon;
    /**
     * Shape index 0..7 as mapped in onCheckedChanged: 3 and 4 use the mGDrawable preview with a
     * date, 5 the no-background preview, 6 and 7 the picture view, and the rest mSearchDrawable on
     * mPreSearchLayout.
     */
    private int mShape;
    /**
     * Logo index 0..4; it indexes both mLogoIds and mVoiceIds.
     */
    private int mLogo;
    /**
     * Resource ids read in order from a typed array in onCreate; an entry with no resource becomes
     * 0.
     */
    private int[] mLogoIds;
    private int[] mVoiceIds;
    private SearchDrawable mSearchDrawable;
    /**
     * Second drawable, used for shapes 3 and 4 and painted on mPreGColor.
     */
    private SearchDrawable mGDrawable;
    /**
     * The layout params object of mPreGColor; setPreviewLogo changes its width and height and sets
     * it back on that view.
     */
    private FrameLayout.LayoutParams mRectGParams;
    private RelativeLayout mPreSearchLayout;
    private ImageView mPreViewLogo;
    private ImageView mPreViewVoice;
    private FrameLayout mPreGLayout;
    private FrameLayout mPreGColor;
    private TextView mPreDay;
    private TextView mPreYear;
    CustomInspectLiuDigitalClock weather;
    private RelativeLayout mPreNoBgLayout;
    private ImageView mPreNoBgLogo;
    private ImageView mPreNoBgVoice;
    private ImageView mPreNoBgBox;
    private RadioGroup mBgGroup;
    private RadioGroup mLogoGroup;
    private TextView mLogoTitle;
    private SearchPictureView mSearchPictureView;

    /**
     * These static accessors let the anonymous preference listener in onClick read and write this
     * activity's private state.
     */
    public static ImageView getBgColorIcon(SearchStyleActivity searchStyleActivity) {
        return searchStyleActivity.mBgColorIcon;
    }

    public static int getColor2(SearchStyleActivity searchStyleActivity) {
        return searchStyleActivity.mColor;
    }

    public static void setColor(SearchStyleActivity searchStyleActivity, int i) {
        searchStyleActivity.mColor = i;
    }

    public static void refreshPreSearchBg(SearchStyleActivity searchStyleActivity) {
        searchStyleActivity.setPreSearchBg();
    }

    /**
     * Logos 0 and 2 are skipped here, and setPreNobg also leaves those two logos untinted.
     */
    private void resetDrawable() {
        int logo = this.mLogo;
        if (logo != 0 && logo != 2) {
            Drawable drawable;
            int shape = this.mShape;
            if (shape != 3) {
                if (shape != 4) {
                    if (logo == 4) {
                        drawable = this.mContext.getDrawable(2131233872);
                    } else {
                        drawable = this.mContext.getDrawable(this.mLogoIds[logo]);
                    }
                    Drawable voiceDrawable = this.mContext.getDrawable(this.mVoiceIds[this.mLogo]);
                    tintDrawable(-4342339, drawable);
                    tintDrawable(-4342339, voiceDrawable);
                    return;
                }
            }
            drawable = this.mContext.getDrawable(this.mLogoIds[logo]);
            Drawable voiceDrawable = this.mContext.getDrawable(this.mVoiceIds[this.mLogo]);
            tintDrawable(-4342339, drawable);
            tintDrawable(-4342339, voiceDrawable);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Finishes on this item id, but every item, including this one, is still passed to the
        // superclass.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void setupWindowInsets(View view, boolean z) {
        // The caller's flag is ignored; the superclass always receives false.
        super.setupWindowInsets(view, false);
    }

    /**
     * Fills the date preview. Shape 3 uses its own format strings and week-day array; every other
     * shape uses a second pair. The formatted strings are set on the day and year views, and the
     * text colours below are applied to them.
     */
    private void setDate() {
        Calendar instance = Calendar.getInstance();
        // Calendar months are 0-based (0..11) and index monthArray directly; day of week runs 1..7
        // with Sunday as 1, so weekDay - 1 gives an index from 0 to 6, e.g. a Sunday reads entry
        // 0.
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        int weekDay = instance.get(7);
        if (this.mShape == 3) {
            String[] stringArray = getResources().getStringArray(2130903114);
            String[] monthArray = getResources().getStringArray(2130903109);
            this.mPreDay.setText(String.format(getResources().getString(2131952851), new Object[]{monthArray[month], Integer.valueOf(day)}));
            this.mPreYear.setText(String.format(getResources().getString(2131954071), new Object[]{stringArray[weekDay - 1], Integer.valueOf(year)}));
        } else {
            String[] weekArray = getResources().getStringArray(2130903047);
            String[] monthArray = getResources().getStringArray(2130903109);
            this.mPreDay.setText(String.format(getResources().getString(2131954070), new Object[]{weekArray[weekDay - 1], Integer.valueOf(day)}));
            this.mPreYear.setText(String.format(getResources().getString(2131954099), new Object[]{Integer.valueOf(year), monthArray[month]}));
        }
        int color = this.mColor;
        // OR-ing the alpha mask makes the colour opaque: a stored 0x00336699 becomes 0xff336699,
        // so even a transparent search colour yields visible text.
        int alphaMask = 0xff000000;
        int textColor = alphaMask | color;
        this.mPreDay.setTextColor(color | alphaMask);
        this.mPreYear.setTextColor(textColor);
        // The clock and both of its child text views may be absent, and each is null-checked
        // before it is recoloured.
        LiuDigtalClock liuDigtalClock = this.weather;
        if (liuDigtalClock != null) {
            liuDigtalClock.updateTextColor(textColor);
            TextView textView = (TextView) this.weather.findViewById(2131362544);
            if (textView != null) {
                textView.setTextColor(textColor);
            }
            TextView secondTextView = (TextView) this.weather.findViewById(2131362542);
            if (secondTextView != null) {
                secondTextView.setTextColor(textColor);
            }
        }
        // Looked up on the whole activity rather than inside the clock, so this view is recoloured
        // even when the clock field is null.
        TextView activityTextView = (TextView) findViewById(2131362541);
        if (activityTextView != null) {
            activityTextView.setTextColor(textColor);
        }
    }

    /**
     * Shows the no-background preview for logo i, which must be a valid index into both id arrays.
     * Logos 0 and 2 keep their own colours and use one box drawable; other logos use a different
     * box, and their logo, voice and box are all tinted with mColor.
     */
    private void setPreNobg(int i) {
        Drawable drawable = this.mContext.getDrawable(this.mLogoIds[i]);
        Drawable voiceDrawable = this.mContext.getDrawable(this.mVoiceIds[i]);
        if (i == 0 || i == 2) {
            Drawable boxDrawable = this.mContext.getDrawable(2131233875);
            Drawable voiceBackground = voiceDrawable;
            this.mPreNoBgLogo.setBackgroundDrawable(drawable);
            this.mPreNoBgVoice.setBackgroundDrawable(voiceBackground);
            this.mPreNoBgBox.setBackgroundDrawable(boxDrawable);
            return;
        }
        Drawable boxDrawable = this.mContext.getDrawable(2131233874);
        this.mPreNoBgLogo.setBackgroundDrawable(tintDrawable(this.mColor, drawable));
        this.mPreNoBgLogo.setBackgroundDrawable(tintDrawable(this.mColor, drawable));
        this.mPreNoBgVoice.setBackgroundDrawable(tintDrawable(this.mColor, voiceDrawable));
        this.mPreNoBgBox.setBackgroundDrawable(tintDrawable(this.mColor, boxDrawable));
    }

    /**
     * Repaints the preview for the current shape and colour. It does not change which preview
     * layout is visible; onCheckedChanged does that, so after a shape change both are needed.
     */
    private void setPreSearchBg() {
        int shape = this.mShape;
        if (shape == 6 || shape == 7) {
            this.mSearchPictureView.setVisibility(View.VISIBLE);
            this.mSearchPictureView.applyColorTheme(this.mShape, this.mColor);
        } else {
            this.mSearchPictureView.setVisibility(View.GONE);
        }
        int currentShape = this.mShape;
        if (currentShape == 3 || currentShape == 4) {
            // Shapes 3 and 4 also refresh the date text, because its format depends on the shape
            // and its colour on mColor.
            this.mGDrawable.upDate(currentShape, this.mColor);
            this.mPreGColor.setBackgroundDrawable(this.mGDrawable);
            setDate();
        } else if (currentShape == 5) {
            // The no-background preview has no drawable of its own; the colour reaches it by
            // retinting the logo, voice and box images.
            setPreNobg(this.mLogo);
        } else {
            this.mSearchDrawable.upDate(currentShape, this.mColor);
            this.mPreSearchLayout.setBackgroundDrawable(this.mSearchDrawable);
        }
    }

    /**
     * Stores and previews logo i. An index not below mLogoIds.length is ignored and mLogo stays
     * unchanged. For shape 3, logos 2 to 4 make mPreGColor 100 x 50 dp and the other logos 80 x 50
     * dp; shape 4 is always 80 x 50 dp, and there logos 2 to 4 go through setScaleLogo instead of
     * setLogo.
     */
    private void setPreviewLogo(int i) {
        if (i < this.mLogoIds.length) {
            this.mLogo = i;
            int shape = this.mShape;
            if (shape == 3) {
                if (i < 2 || i > 4) {
                    this.mRectGParams.width = Utilities.pxFromDp(80.0f, getResources().getDisplayMetrics());
                } else {
                    this.mRectGParams.width = Utilities.pxFromDp(100.0f, getResources().getDisplayMetrics());
                }
                this.mRectGParams.height = Utilities.pxFromDp(50.0f, getResources().getDisplayMetrics());
                this.mPreGColor.setLayoutParams(this.mRectGParams);
                resetDrawable();
                this.mGDrawable.setLogo(this.mLogo);
            } else if (shape == 4) {
                this.mRectGParams.height = Utilities.pxFromDp(50.0f, getResources().getDisplayMetrics());
                this.mRectGParams.width = Utilities.pxFromDp(80.0f, getResources().getDisplayMetrics());
                this.mPreGColor.setLayoutParams(this.mRectGParams);
                resetDrawable();
                int logo = this.mLogo;
                if (logo < 2 || logo > 4) {
                    this.mGDrawable.setLogo(this.mLogo);
                } else {
                    this.mGDrawable.setScaleLogo(logo);
                }
            } else if (shape == 5) {
                setPreNobg(i);
            } else {
                resetDrawable();
                int logo = this.mLogo;
                ImageView imageView = this.mPreViewLogo;
                Context context = this.mContext;
                // Logo 4 shows a fixed drawable here instead of mLogoIds[4], the same one
                // resetDrawable picks for that logo.
                if (logo == 4) {
                    imageView.setBackgroundDrawable(context.getDrawable(2131233872));
                } else {
                    imageView.setBackgroundDrawable(context.getDrawable(this.mLogoIds[i]));
                }
                this.mPreViewVoice.setBackgroundDrawable(this.mContext.getDrawable(this.mVoiceIds[i]));
            }
        }
    }

    /**
     * DrawableCompat.wrap may return a different object, so callers must use the returned drawable
     * rather than the argument.
     */
    private static Drawable tintDrawable(int i, Drawable drawable) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        wrapped.setTint(i);
        return wrapped;
    }

    @Override
    public void onClick(View view) {
        // Opens a colour picker seeded with the stored colour. Its listener updates mColor, the
        // swatch icon and the preview, then saves the colour at once, while shape and logo wait
        // for onPause. Returning true accepts the new value.
        if (view.getId() == 2131363934) {
            ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this);
            colorPickerPreference.setKey("pref_search_bar_color");
            colorPickerPreference.f = false;
            colorPickerPreference.e = true;
            colorPickerPreference.c(SettingData.getSearchBarColor(this));
            colorPickerPreference.e();
            colorPickerPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                @Override
                public final boolean onPreferenceChange(Preference preference, Object obj) {
                    // The new value is cast to Integer, so any other type would throw
                    // ClassCastException here.
                    SearchStyleActivity.setColor(SearchStyleActivity.this, ((Integer) obj).intValue());
                    getBgColorIcon(SearchStyleActivity.this).setImageDrawable(new ColorSwatchDrawable(SearchStyleActivity.this.getResources(), getColor2(SearchStyleActivity.this), 1));
                    refreshPreSearchBg(SearchStyleActivity.this);
                    SettingData.setSearchBarColor(SearchStyleActivity.this, getColor2(SearchStyleActivity.this));
                    return true;
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131559128);
        this.mContext = this;
        this.mPreSearchLayout = (RelativeLayout) findViewById(2131363666);
        this.mPreViewLogo = (ImageView) findViewById(2131363961);
        this.mPreViewVoice = (ImageView) findViewById(2131363994);
        View insetView = findViewById(2131363946);
        if (insetView != null) {
            if (SettingData.getNightModeEnable(this)) {
                ViewCompat.setBackgroundTintList(insetView, ColorStateList.valueOf(getResources().getColor(2131100749)));
            }
            ViewCompat.setOnApplyWindowInsetsListener(insetView, new Workspace$25$8(insetView));
        }
        this.mPreGLayout = (FrameLayout) findViewById(2131363667);
        ImageView imageView = (ImageView) findViewById(2131363648);
        this.mPreGColor = (FrameLayout) findViewById(2131363647);
        this.mPreDay = (TextView) findViewById(2131363646);
        this.mPreYear = (TextView) findViewById(2131363675);
        this.weather = (CustomInspectLiuDigitalClock) findViewById(2131363674);
        this.mPreNoBgLayout = (RelativeLayout) findViewById(2131363660);
        this.mPreNoBgLogo = (ImageView) findViewById(2131363662);
        this.mPreNoBgVoice = (ImageView) findViewById(2131363663);
        this.mPreNoBgBox = (ImageView) findViewById(2131363661);
        this.mBgGroup = (RadioGroup) findViewById(2131363936);
        this.mBgGroup.setOnCheckedChangeListener(this);
        ((FrameLayout) findViewById(2131363934)).setOnClickListener(this);
        this.mBgColorIcon = (ImageView) findViewById(2131363933);
        this.mLogoTitle = (TextView) findViewById(2131363969);
        this.mLogoGroup = (RadioGroup) findViewById(2131363968);
        this.mLogoGroup.setOnCheckedChangeListener(this);
        // Read after mPreGColor is found; setPreviewLogo below resizes the preview through these
        // params.
        this.mRectGParams = (FrameLayout.LayoutParams) this.mPreGColor.getLayoutParams();
        this.mSearchPictureView = (SearchPictureView) findViewById(2131363978);
        // Radio id for the background group; it stays 0 when the stored shape is outside 0..7.
        int i = 0;
        // Logo and voice ids are read as parallel arrays, both indexed by logo number.
        TypedArray logoArray = getResources().obtainTypedArray(2130903097);
        int length = logoArray.length();
        this.mLogoIds = new int[length];
        for (int index = 0; index < length; index++) {
            this.mLogoIds[index] = logoArray.getResourceId(index, 0);
        }
        TypedArray voiceArray = getResources().obtainTypedArray(2130903096);
        int voiceLength = voiceArray.length();
        this.mVoiceIds = new int[voiceLength];
        for (int index = 0; index < voiceLength; index++) {
            this.mVoiceIds[index] = voiceArray.getResourceId(index, 0);
        }
        this.mShape = SettingData.getSearchBarBg(this);
        this.mColor = SettingData.getSearchBarColor(this);
        this.mLogo = SettingData.getSearchBarLogo(this);
        // Both drawables start from the stored shape, colour and logo; later changes reach them
        // through upDate, setLogo and setScaleLogo.
        this.mSearchDrawable = new SearchDrawable(this, this.mShape, this.mColor, this.mLogo);
        this.mGDrawable = new SearchDrawable(this, this.mShape, this.mColor, this.mLogo);
        // The listeners are attached before check, so check can call onCheckedChanged, which uses
        // the drawables, id arrays and views set up above; those must exist by this point.
        RadioGroup logoGroup = this.mLogoGroup;
        int logoCheckedId = 0;
        // Maps the stored logo 0..4 to its radio id; any other value leaves the id 0.
        switch (this.mLogo) {
            case 0:
                logoCheckedId = 2131363943;
                break;
            case 1:
                logoCheckedId = 2131363955;
                break;
            case 2:
                logoCheckedId = 2131363944;
                break;
            case 3:
                logoCheckedId = 2131363957;
                break;
            case 4:
                logoCheckedId = 2131363967;
                break;
        }
        logoGroup.check(logoCheckedId);
        RadioGroup bgGroup = this.mBgGroup;
        switch (this.mShape) {
            case 0:
                i = 2131363984;
                break;
            case 1:
                i = 2131363989;
                break;
            case 2:
                i = 2131363986;
                break;
            case 3:
                i = 2131363985;
                break;
            case 4:
                i = 2131363990;
                break;
            case 5:
                i = 2131363972;
                break;
            case 6:
                i = 2131363979;
                break;
            case 7:
                i = 2131363980;
                break;
            default:
                break;
        }
        bgGroup.check(i);
        // Draws the swatch, logo, background and date once, so the screen shows the stored values
        // even if check fired no change.
        this.mBgColorIcon.setImageDrawable(new ColorSwatchDrawable(getResources(), this.mColor, 1));
        setPreviewLogo(this.mLogo);
        setPreSearchBg();
        setDate();
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int id = radioGroup.getId();
        if (id == 2131363936) {
            if (i == 2131363979) {
                this.mShape = 6;
            } else if (i == 2131363980) {
                this.mShape = 7;
            } else if (i == 2131363984) {
                this.mShape = 0;
            } else if (i == 2131363989) {
                this.mShape = 1;
            } else if (i == 2131363986) {
                this.mShape = 2;
            } else if (i == 2131363985) {
                this.mShape = 3;
            } else if (i == 2131363990) {
                this.mShape = 4;
            } else if (i == 2131363972) {
                this.mShape = 5;
            }
            int shape = this.mShape;
            // Picture shapes 6 and 7 hide every other preview with GONE, while the logo picker and
            // its title get INVISIBLE, which keeps their space in the layout.
            if (shape == 6 || shape == 7) {
                this.mSearchPictureView.setVisibility(View.VISIBLE);
                this.mPreNoBgLayout.setVisibility(View.GONE);
                this.mPreSearchLayout.setVisibility(View.GONE);
                this.mPreGLayout.setVisibility(View.GONE);
                this.mLogoGroup.setVisibility(View.INVISIBLE);
                this.mLogoTitle.setVisibility(View.INVISIBLE);
            } else {
                this.mLogoGroup.setVisibility(View.VISIBLE);
                this.mLogoTitle.setVisibility(View.VISIBLE);
                this.mSearchPictureView.setVisibility(View.GONE);
                int currentShape = this.mShape;
                if (currentShape == 3 || currentShape == 4) {
                    this.mPreNoBgLayout.setVisibility(View.GONE);
                    this.mPreSearchLayout.setVisibility(View.GONE);
                    this.mPreGLayout.setVisibility(View.VISIBLE);
                } else if (currentShape == 5) {
                    this.mPreSearchLayout.setVisibility(View.GONE);
                    this.mPreGLayout.setVisibility(View.GONE);
                    this.mPreNoBgLayout.setVisibility(View.VISIBLE);
                } else {
                    this.mPreSearchLayout.setVisibility(View.VISIBLE);
                    this.mPreGLayout.setVisibility(View.GONE);
                    this.mPreNoBgLayout.setVisibility(View.GONE);
                }
            }
            // setPreviewLogo runs first, so the size of mPreGColor and the logo in mGDrawable are
            // set before setPreSearchBg repaints.
            setPreviewLogo(this.mLogo);
            setPreSearchBg();
        } else if (radioGroup.getId() == 2131363968) {
            if (i == 2131363943) {
                this.mLogo = 0;
            } else if (i == 2131363955) {
                this.mLogo = 1;
            } else if (i == 2131363944) {
                this.mLogo = 2;
            } else if (i == 2131363957) {
                this.mLogo = 3;
            } else if (i == 2131363967) {
                this.mLogo = 4;
            }
            // A logo change redraws only the logo part of the preview and skips setPreSearchBg.
            setPreviewLogo(this.mLogo);
        }
    }

    @Override
    public final void onPause() {
        // Shape and logo are saved only here; the colour was already saved when it was picked.
        SettingData.setSearchBarBg(this, this.mShape);
        SettingData.setSearchBarLogo(this, this.mLogo);
        super.onPause();
    }
}
