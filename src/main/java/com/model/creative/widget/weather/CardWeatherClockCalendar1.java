/*
 * Weather card built on CartonWeather2x2 that adds a battery ring and icon, rounded bitmap
 * backgrounds and a colored low / high temperature line. The constructor looks up its views and
 * rounds their backgrounds. While attached, the card listens to BatteryObserved and forwards each
 * level to BatteryCircle2View as a sweep angle. onMeasure forces the content, background and
 * battery panels to one size, capped by iconSize when that is set, and sizes the spacer and
 * battery views from it. startUpdating fills the city and temperature texts from each
 * WeatherRequest after the superclass has handled it.
 */
package com.model.creative.widget.weather;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.model.creative.launcher.util.BatteryObserved;
import com.weather.widget.CartonWeather2x2;
import com.weather.widget.WeatherRequest;

import unnamed.BatteryClickListener;
import unnamed.IconClickListener;
import unnamed.StringFormatter;

public class CardWeatherClockCalendar1 extends CartonWeather2x2 implements BatteryObserved.BatteryObserver {
    public final View contentView;
    public final View spacerView;
    public final View backgroundView;
    public final View batteryContainer;
    public BatteryCircle2View batteryCircle;
    public ImageView batteryIcon;
    public int iconSize;

    public CardWeatherClockCalendar1(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public int getLayoutResourcesID() {
        return 2131558541;
    }

    public CardWeatherClockCalendar1(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.backgroundView = findViewById(2131364749);
        this.contentView = findViewById(2131364770);
        this.spacerView = findViewById(2131364773);
        final View view = this.backgroundView;
        // Only bitmap backgrounds are wrapped. RoundedBitmapDrawable starts with a zero radius
        // here; only the content view below also gets a corner radius.
        if (view != null && (view.getBackground() instanceof BitmapDrawable)) {
            view.setBackgroundDrawable(RoundedBitmapDrawableFactory.create(context.getResources(), ((BitmapDrawable) view.getBackground()).getBitmap()));
        }
        final View batteryContainer = this.batteryContainer = findViewById(2131362070);
        if (batteryContainer != null) {
            if ((batteryContainer.getBackground() instanceof BitmapDrawable)) {
                batteryContainer.setBackgroundDrawable(RoundedBitmapDrawableFactory.create(context.getResources(), ((BitmapDrawable) batteryContainer.getBackground()).getBitmap()));
            }
            // The icon is looked up inside the container but the circle across the whole card, and
            // both lookups happen only when the container exists.
            ImageView imageView = (ImageView) batteryContainer.findViewById(2131363963);
            this.batteryIcon = imageView;
            if (imageView != null) {
                imageView.setOnClickListener(new IconClickListener(context, 0));
            }
            BatteryCircle2View batteryCircle2View = (BatteryCircle2View) findViewById(2131362075);
            this.batteryCircle = batteryCircle2View;
            if (batteryCircle2View != null) {
                batteryCircle2View.setOnClickListener(new BatteryClickListener(context, 0));
            }
        }
        View view2 = this.contentView;
        if (view2 != null && (view2.getBackground() instanceof BitmapDrawable)) {
            RoundedBitmapDrawable cornerBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), ((BitmapDrawable) view2.getBackground()).getBitmap());
            cornerBitmapDrawable.setCornerRadius(getResources().getDimension(2131167289));
            view2.setBackgroundDrawable(cornerBitmapDrawable);
        }
        View view3 = this.spacerView;
        if (view3 != null) {
            // A fixed starting height that onMeasure replaces once iconSize is set.
            view3.getLayoutParams().height = 80;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow limits battery callbacks to the
        // time the card is attached.
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
        View view = this.batteryCircle;
        if (view != null) {
            BatteryObserved batteryObserved = BatteryObserved.getBatteryObserved(getContext());
            // Pushes the current level at once, so the ring shows a value without waiting for the
            // next battery change.
            onBatteryChange(batteryObserved.getBatteryLevel(), batteryObserved.getBatteryStatus());
            view.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        View view = this.contentView;
        if (view != null) {
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            if (this.iconSize != 0) {
                measuredHeight = Math.min(this.iconSize, measuredHeight);
                if (this.spacerView != null) {
                    // The spacer takes the height left after two panel heights. A 400 px card with
                    // iconSize 150 and a 170 px panel gives a 150 px panel and a 100 px spacer.
                    this.spacerView.getLayoutParams().height = size - (measuredHeight * 2);
                }
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the panel, background and battery container
            // are all forced to the panel's size.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            if (this.backgroundView != null) {
                this.backgroundView.measure(makeMeasureSpec, makeMeasureSpec2);
            }
            if (this.batteryContainer != null) {
                this.batteryContainer.measure(makeMeasureSpec, makeMeasureSpec2);
            }
        }
        BatteryCircle2View batteryCircle2View = this.batteryCircle;
        if (batteryCircle2View != null && this.iconSize != 0) {
            ViewGroup.LayoutParams layoutParams = batteryCircle2View.getLayoutParams();
            int makeMeasureSpec3 = View.MeasureSpec.makeMeasureSpec(this.iconSize, 1073741824);
            int makeMeasureSpec4 = View.MeasureSpec.makeMeasureSpec(this.iconSize, 1073741824);
            batteryCircle2View.measure(makeMeasureSpec3, makeMeasureSpec4);
            layoutParams.width = this.iconSize;
            layoutParams.height = this.iconSize;
            // batteryIcon is used without a null check, so this branch needs the icon to be
            // present whenever the circle is.
            ViewGroup.LayoutParams layoutParams2 = this.batteryIcon.getLayoutParams();
            layoutParams2.width = this.iconSize;
            layoutParams2.height = this.iconSize;
            this.batteryIcon.setLayoutParams(layoutParams2);
            int i4 = layoutParams2.width;
            int innerWidth = i4 - (batteryCircle2View.getPaddingLeft() + batteryCircle2View.getPaddingRight());
            // The stroke is 7 percent of the width inside padding: iconSize 150 with 5 px padding
            // on each side gives (int) 9.8, which is 9.
            batteryCircle2View.setStrokeWidth((int) (innerWidth * 0.07f));
        }
    }

    @Override
    public void startUpdating(WeatherRequest weatherRequest) {
        super.startUpdating(weatherRequest);
        if (weatherRequest != null && !TextUtils.isEmpty(weatherRequest.city)) {
            TextView textView = (TextView) findViewById(2131362219);
            if (textView != null) {
                textView.setText(weatherRequest.city);
            }
            TextView textView2 = (TextView) findViewById(2131362945);
            if (textView2 != null) {
                String str = weatherRequest.highTemperature;
                String str2 = weatherRequest.lowTemperature;
                // The low color span covers the first str2.length() characters, so it relies on
                // the joined text starting with the low value; a null low temperature throws at
                // length().
                String format = StringFormatter.join(str2, " / ", str);
                SpannableString spannableString = new SpannableString(format);
                spannableString.setSpan(new ForegroundColorSpan(-16733185), 0, str2.length(), 17);
                // The high temperature comes last in the text, so lastIndexOf locates it even when
                // the low value contains the same digits.
                spannableString.setSpan(new ForegroundColorSpan(-44976), format.lastIndexOf(str), str.length() + format.lastIndexOf(str), 17);
                textView2.setText(spannableString);
            }
        }
    }

    @Override
    public final boolean isSupportChangeTextColor() {
        return false;
    }

    @Override
    public final void onBatteryChange(int i, int i2) {
        if (this.batteryCircle != null) {
            // Maps a 0 to 100 level to degrees, so 50 becomes 180, the point where the ring
            // switches color; the status argument is ignored.
            this.batteryCircle.setCurrentValue((i / 100.0f) * 360);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    public void setIconSize(int i) {
        // Only stored; it takes effect at the next measure pass.
        this.iconSize = i;
    }
}
