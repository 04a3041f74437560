/*
 * Shows a settings panel for one switch widget instance, picked by the WidgetId intent extra.
 * onCreate themes and sizes the window, pads the header below the status bar and applies the
 * user's font. It then loads that widget's switch order from shared preferences into switchOrder
 * and wires a four-column, non-draggable grid to a SwitchAdapter. switchOrder and density are
 * filled before the adapter is constructed with this activity.
 */
package com.model.creative.switchwidget;

import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.switchwidget.util.AlarmsSeekBar;
import com.model.creative.switchwidget.util.DraggableGridView;
import com.model.creative.switchwidget.util.MediaSeekBar;
import com.model.creative.switchwidget.util.MyScrollView;
import com.model.creative.switchwidget.util.RingtoneSeekBar;

import java.util.ArrayList;

import unnamed.DisplayUtils;
import unnamed.SwitchAdapter;
import unnamed.ThemeHelper;

public class SettingSwitchActivity extends AppCompatActivity {
    public View rootView;
    public DraggableGridView gridView;
    public int widgetId;
    public ArrayList switchOrder;
    public View headerView;
    public TextView titleView;
    public LinearLayout headerLayout;
    public float density;
    public MyScrollView scrollView;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        setContentView(2131559181);
        DisplayUtils.prepareWindow(getWindow());
        DisplayUtils.adjustWindow(getWindow());
        getWindow().setDimAmount(0.5f);

        rootView = findViewById(2131363541);       
        widgetId = getIntent().getIntExtra("WidgetId", 0); 
        // INVALID_APPWIDGET_ID is 0, the same as the default, so a missing extra also stops here,
        // leaving the header, fonts and grid unset.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }
 
        density = getResources().getDisplayMetrics().density;
        headerView = findViewById(2131363693);
        titleView = (TextView) findViewById(2131364489);  
        headerLayout = (LinearLayout) findViewById(2131364331);
        int i;
        int statusHeight;
        // The system status bar height is looked up by resource name; when the identifier is not
        // found the header gets no status-bar allowance.
        i = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (i > 0) {
            statusHeight = getResources().getDimensionPixelSize(i);
        } else {
            statusHeight = 0;
        }
        i = Utilities.isAllScreenDevice(this) ? (int) Utilities.pxFromDp(31.0f, getResources().getDisplayMetrics()) : (int) Utilities.pxFromDp(21.0f, getResources().getDisplayMetrics());
        LinearLayout linearLayout = headerLayout;
        // Only the top padding changes: status bar height plus the extra gap chosen above, which
        // is larger on all-screen devices.
        linearLayout.setPadding(linearLayout.getPaddingLeft(), statusHeight + i, headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());

        TextView cancel = (TextView) findViewById(2131364083);
        Typeface typeface = UserFonts.getTypefaceFromPref(this);
        // With no saved font the cancel and title views keep their layout typeface.
        if (typeface != null) {
            i = UserFonts.getTypefaceStyleFromPref(this);
            cancel.setTypeface(typeface, i);
            titleView.setTypeface(typeface, i);
        }

        SharedPreferences from = getSharedPreferences("switch_order", 4);
        ArrayList arrayList = new ArrayList();
        // Orders are stored per widget, keyed by the widget id as a string, so two widgets keep
        // separate layouts.
        String stringExtra = from.getString(widgetId + "", "");
        // No saved order gives the default list of eleven switch names in this fixed sequence.
        if (stringExtra == null || stringExtra.equals("")) {
            arrayList.add("Wifi");
            arrayList.add("Data");
            arrayList.add("Sound");
            arrayList.add("Brightness");
            arrayList.add("AirPlane");
            arrayList.add("Bluetooth");
            arrayList.add("Tiltlock");
            arrayList.add("FlashLight");
            arrayList.add("GPS");
            arrayList.add("ScreenTimeout");
            arrayList.add("Autosync");
        } else {
            // A saved value like "Wifi,GPS" yields two entries in that order; String.split drops
            // trailing empty pieces, but an inner empty piece such as in "Wifi,,GPS" stays as an
            // empty name.
            String[] split = stringExtra.split(",");
            for (int i2 = 0; i2 < split.length; i2++) {
                arrayList.add(split[i2]);
            }
        }
        switchOrder = arrayList;
        RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar) findViewById(2131363856);
        MediaSeekBar mediaSeekBar = (MediaSeekBar) findViewById(2131363284);
        AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar) findViewById(2131361919);
        gridView = (DraggableGridView) findViewById(2131364332);
        scrollView = findViewById(2131363914);
        gridView.setDraggable(false);
        scrollView.setStat(false);
        gridView.setColumn(4);
        // Spacing is three density-independent pixels, so at density 3.0 both gaps are 9 pixels;
        // the cast truncates fractional results.
        gridView.setHorizontalSpacing((int) (3.0f * density));
        gridView.setVerticalSpacing((int) (3.0f * density));
        SwitchAdapter adapter = new SwitchAdapter(0, this);
        gridView.setAdapter(adapter);
    }
}
