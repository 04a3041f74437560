/*
 * Launcher widget that lists upcoming calendar events in a RecyclerView. updateData runs on every
 * window-visibility change: it checks the calendar read permission, queries the events provider
 * for up to five events between now and 24 hours later, and swaps them into events under a lock on
 * that list. The adapter is then notified. onMeasure sizes the inner container as a square derived
 * from the cell spans and recomputes itemHeight, and updateColors applies the widget color scheme
 * to the background and text views. init must run first, because it inflates the layout and sets
 * the view fields and the adapter that the other methods read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.widget.IntentClickListener;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.WidgetColorScheme;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarWidget3 extends OSBasicWidget {
   /**
    * Replaced as a whole by updateData while synchronized on this list; its size is logged before
    * the adapter is notified.
    */
   public final ArrayList events = new ArrayList();
   public final int[] lightColors = new int[]{-2583, -1052417, -4113, -1048590};
   public final int[] darkColors = new int[]{-1799908, -14537251, -582628, -14823103};
   /**
    * Row height derived in onMeasure; the adapter is re-bound only when it changes.
    */
   public int itemHeight = 0;
   public ViewGroup container;
   public TextView titleView;
   public TextView subtitleView;
   public TextView detailView;
   public RecyclerView eventsView;
   public TextView emptyView;
   public MultiTypeAdapter adapter;
   public Typeface typeface;

   public CalendarWidget3(Context context) {
      super(context, (AttributeSet)null);
   }

   /**
    * Each role is applied only when the scheme has a value for it: surface tints the container
    * background, primary colors the title and subtitle, and secondary colors the detail text.
    * Nothing happens when no scheme is found. Otherwise the adapter is notified so that rows bind
    * again.
    */
   public final void updateColors() {
      WidgetColorScheme scheme = WidgetColorScheme.fromWidget(this);
      if(scheme != null) {
         if(!WidgetColorScheme.isMissing(scheme.surface) && this.container != null) {
            Drawable background = this.container.getBackground();
            if(background != null) {
               background = DisplayUtils.tintDrawable(this.getContext(), background, scheme.getColor(0, "surface"));
               this.container.setBackground(background);
            }
         }

         if(!WidgetColorScheme.isMissing(scheme.primary)) {
            int primaryColor = scheme.getColor(0, "primary");
            TextView textView = this.titleView;
            if(textView != null) {
               textView.setTextColor(primaryColor);
            }

            textView = this.subtitleView;
            if(textView != null) {
               textView.setTextColor(primaryColor);
            }
         }

         if(!WidgetColorScheme.isMissing(scheme.secondary)) {
            int secondaryColor = scheme.getColor(0, "secondary");
            if(this.detailView != null) {
               this.detailView.setTextColor(secondaryColor);
            }
         }

         if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public String getTitle() {
      return this.getResources().getString(2131953012);
   }

   @Override
   public final void init() {
      super.init();
      this.mWidgetContainer.setStartColor(16777215);
      this.mWidgetContainer.setEndColor(16777215);
      // The layout must be inflated into mWidgetContainer before the findViewById calls below, or
      // they return null.
      LayoutInflater.from(this.mLauncher).inflate(2131558995, this.mWidgetContainer);
      this.container = (ViewGroup)this.findViewById(2131362162);
      this.titleView = (TextView)this.findViewById(2131362158);
      this.subtitleView = (TextView)this.findViewById(2131362161);
      this.detailView = (TextView)this.findViewById(2131362166);
      this.emptyView = (TextView)this.findViewById(2131363910);
      this.typeface = Typeface.createFromAsset(this.mLauncher.getAssets(), "fonts/Aileron-Bold.ttf");
      this.titleView.setTypeface(this.typeface);
      this.eventsView = (RecyclerView)this.findViewById(2131362164);
      // The calendar intent is resolved once here from the package manager and then used by the
      // container's click listener.
      Intent calendarIntent = AppUtil.getCalenderIntent(this.mLauncher.getPackageManager());
      this.container.setOnClickListener(new IntentClickListener(this, calendarIntent));
      this.adapter = new MultiTypeAdapter(4, this);
      this.eventsView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.eventsView.setAdapter(this.adapter);
      this.eventsView.addItemDecoration(new ListItemDecoration(1));
      // The task is queued on the view's message queue, not run inside init.
      this.post(new TaskRunnable3(26, this));
   }

   @Override
   public final boolean isColorFilterable() {
      return true;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      android.view.ViewGroup.LayoutParams containerParams = this.mWidgetContainer.getLayoutParams();
      // Fallback size, used when neither span source below is available.
      int size = Math.min(containerParams.height, containerParams.width);
      View view = this;
      android.view.ViewGroup.LayoutParams params = this.getLayoutParams();

      // Walk up at most six parents looking for the cell layout params.
      int depth;
      // The loop stops at the first CellLayout.LayoutParams, at a null parent, or after six steps.
      // params then holds whatever it last read.
      for(depth = 0; depth < 6; ++depth) {
         if(params instanceof CellLayout.LayoutParams) {
            break;
         }

         view = (ViewGroup)view.getParent();
         if(view == null) {
            break;
         }

         params = view.getLayoutParams();
      }

      if(this.mCellHSpan > 0 && this.mCellVSpan > 0) {
         int cellHeight = containerParams.height / this.mCellVSpan;
         int cellWidth = MeasureSpec.getSize(widthMeasureSpec) / this.mCellHSpan;
         // Example: container 400 high and 420 wide, width spec 440, spans 2×2. cellHeight is 200
         // and cellWidth is 220, giving min(400, 440 − 20) = 400.
         size = Math.min(cellHeight * 2, cellWidth * 2 - (MeasureSpec.getSize(widthMeasureSpec) - containerParams.width));
      } else if(params instanceof CellLayout.LayoutParams) {
         CellLayout.LayoutParams cellParams = (CellLayout.LayoutParams)params;
         int cellHeight = containerParams.height / cellParams.cellVSpan;
         int cellWidth = containerParams.width / cellParams.cellHSpan;
         size = Math.min(cellHeight * 2, cellWidth * 2);
      }

      // The container is forced to a size × size square.
      this.container.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
      int available = size - this.container.getPaddingTop() - this.container.getPaddingBottom() - this.titleView.getMeasuredHeight();
      int previousHeight = this.itemHeight;
      // Example: size 400, padding 20 top and 20 bottom, title 60 high. That leaves 300 available,
      // so itemHeight becomes 300 / 2.5 = 120.
      int newHeight = (int)((double)available / 2.5D);
      this.itemHeight = newHeight;
      if(previousHeight != newHeight && this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onWindowVisibilityChanged(int visibility) {
      super.onWindowVisibilityChanged(visibility);
      this.updateData();
   }

   @Override
   public final void updateColorMode() {
      super.updateColorMode();
      this.updateColors();
   }

   @Override
   public final void updateData() {
      IconLogger.instance.tag("OSCalendarView");
      TaggedHolder.log();
      boolean canRead;
      // From Marshmallow on, the permission is checked at runtime, and 0 means granted. Once it is
      // granted, the empty-state view is removed and nulled for good. While it is denied, the view
      // is shown and the stored events are left as they are.
      if(Utilities.ATLEAST_MARSHMALLOW) {
         canRead = false;
         if(this.getContext().checkSelfPermission("android.permission.READ_CALENDAR") == 0) {
            if(this.emptyView != null) {
               ViewGroup parent = (ViewGroup)this.emptyView.getParent();
               if(parent != null) {
                  parent.removeView(this.emptyView);
                  this.emptyView = null;
               }
            }

            canRead = true;
         } else if(this.emptyView != null) {
            this.emptyView.setVisibility(View.VISIBLE);
         }
      } else {
         canRead = true;
      }

      if(canRead) {
         ArrayList list;
         try {
            list = new ArrayList();
            String[] selectionArgs;
            StringBuilder startBuilder = new StringBuilder();
            long now = System.currentTimeMillis();
            // Bounds in epoch milliseconds: from now to 86,400,000 ms (24 hours) later. The
            // selection keeps only events that start at or after now and end by that bound.
            selectionArgs = new String[]{startBuilder.append(now).append("").toString(), (new StringBuilder()).append(now + 86400000L).append("").toString()};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(11, 8);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // The column order here fixes the cursor indices 0 to 3 read below.
            String[] projection = new String[]{"title", "calendar_color", "dtstart", "dtend"};
            Cursor cursor;
            if(Utilities.ATLEAST_R) {
               ContentResolver resolver = this.getContext().getContentResolver();
               Bundle queryArgs = new Bundle();
               // On R and later, the same selection, arguments and sort order are passed as a
               // query-argument Bundle.
               queryArgs.putString("android:query-arg-sql-selection", "dtstart >= ? and dtend <= ? ");
               queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
               queryArgs.putString("android:query-arg-sql-sort-order", "dtstart");
               cursor = resolver.query(CalendarContract.Events.CONTENT_URI.buildUpon().build(), projection, queryArgs, (CancellationSignal)null);
               // For one device brand, an empty or null result is closed and the query is repeated
               // against that brand's own calendar provider, using the same arguments.
               if("realme".equalsIgnoreCase(Build.BRAND) && (cursor == null || cursor.getCount() == 0)) {
                  if(cursor != null) {
                     cursor.close();
                  }

                  cursor = resolver.query(Uri.parse("content://com.coloros.calendar/events").buildUpon().build(), projection, queryArgs, (CancellationSignal)null);
               }
            } else {
               cursor = this.getContext().getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection, "dtstart >= ? and dtend <= ? ", selectionArgs, "dtstart");
            }

            if(cursor != null) {
               // Produces times such as "9:05 AM"; Locale.ENGLISH keeps the AM/PM text in English
               // whatever the device locale.
               DateFormat format = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
               while(cursor.moveToNext()) {
                  String title = cursor.getString(0);
                  String color = cursor.getString(1);
                  long start = cursor.getLong(2);
                  long end = cursor.getLong(3);
                  String time;
                  // Events without a time span or lasting exactly one day show no time range.
                  if(start != end && end - start != 86400000L) {
                     StringBuilder timeBuilder = new StringBuilder();
                     // Example: an event from 10:00 to 11:30 shows "10:00 AM - 11:30 AM".
                     time = timeBuilder.append(format.format(new Date(start))).append(" - ").append(format.format(new Date(end))).toString();
                  } else {
                     time = null;
                  }

                  list.add(new IdPair(title, time, color));
                  // Reading stops at five events.
                  if(list.size() >= 5) {
                     break;
                  }
               }

               cursor.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
            // A failed query sets list to null, which leaves the stored events unchanged.
            list = null;
         }

         if(list != null) {
            try {
               if(list.isEmpty()) {
                  // With no events, a single placeholder row is stored, with empty time and color.
                  list.add(new IdPair(this.getResources().getString(2131951831), "", ""));
               }

               synchronized(this.events) {
                  this.events.clear();
                  this.events.addAll(list);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      IconLogger.instance.tag("OSCalendarView");
      TaggedHolder.log(this.adapter);
      // The adapter is notified even when the permission was denied and nothing was reloaded.
      if(this.adapter != null) {
         IconLogger.instance.tag("OSCalendarView");
         TaggedHolder.log(this.events.size());
         this.adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void updateIconColor(IconCache cache) {
      this.updateColors();
   }
}
