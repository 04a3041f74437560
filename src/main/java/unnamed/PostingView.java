package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.widget.OSBasicWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The 4x2 calendar widget (CalendarWidgets.OSCalendar4x2Widget): today's weekday and date beside
 * the events of the next 24 hours from the calendar provider, each row its title, its time and
 * its calendar's colour (ItemAdapter kind 4); a tap opens the calendar.
 */
public final class PostingView extends OSBasicWidget implements View.OnClickListener {
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;
    /** Height of a row; rows wrap their text until the widget is measured. */
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Typeface typeface;
    public RecyclerView listView;

    public PostingView(Context context) {
        super(context, null);
    }

    @Override
    public void init() {
        super.init();
        LayoutInflater.from(getContext()).inflate(R.layout.widget_os_calendar_4x2, mWidgetContainer, true);
        listView = findViewById(R.id.calendar_events);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemAdapter(4, this);
        listView.setAdapter(adapter);
        typeface = UserFonts.getTypefaceFromPref(getContext());
        setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.calendar_widget_title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh(this);
    }

    /** Opens the calendar at today. */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon()
                .appendPath("time").appendPath(String.valueOf(System.currentTimeMillis())).build());
        DisplayUtils.startActivitySafely(getContext(), intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Reads the events that start and end within the next 24 hours, at
     * most five, in start order; without them (or without the permission to read the calendar)
     * one row says there are none.
     */
    public static void refresh(PostingView view) {
        Context context = view.getContext();
        ArrayList<PostingItem> list = new ArrayList<>();
        if (context.checkSelfPermission("android.permission.READ_CALENDAR") == 0) {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{"title", "calendar_color", "dtstart", "dtend"}, "dtstart >= ? and dtend <= ? ",
                    new String[]{String.valueOf(now), String.valueOf(now + 86400000L)}, "dtstart")) {
                while (cursor != null && cursor.moveToNext() && list.size() < 5) {
                    list.add(new PostingItem(cursor.getString(0),
                            format.format(new Date(cursor.getLong(2))) + " - " + format.format(new Date(cursor.getLong(3))),
                            cursor.getInt(1)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list.isEmpty()) {
            list.add(new PostingItem(context.getString(R.string.calendar_no_events), null, 0));
        }
        synchronized (view.items) {
            view.items.clear();
            view.items.addAll(list);
        }
        view.adapter.notifyDataSetChanged();
    }
}
