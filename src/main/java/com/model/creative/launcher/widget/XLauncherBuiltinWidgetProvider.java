/*
 * Builds a hard-coded catalog of built-in widget descriptors, each a BuiltinWidgetInfo that names
 * its widget class through Class.getName. One static flag, Utilities.IS_CREATIVE_LAUNCHER, picks
 * between two fixed sets: 47 entries when it is false and 6 when it is true. Three ids,
 * builtin_flip_widget2x2, builtin_flip_widget4x2 and builtin_clock, occur in both sets with
 * identical arguments. The list is filled in a single pass and returned through MathUtils.copyOf,
 * and the class keeps no state between calls, so every call rebuilds the catalog.
 */
package com.model.creative.launcher.widget;

import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.model.creative.launcher.Utilities;

import unnamed.BuiltinWidgetList;
import unnamed.MathUtils;

/**
 * Has no fields and declares only the static builtinWidgets, so it is used without creating an
 * instance.
 */
public final class XLauncherBuiltinWidgetProvider {

  /**
   * The list from MathUtils.newList is filled in declaration order by exactly one branch, so a
   * caller only ever sees the entries of the branch the flag selects, never a mix of both. Every
   * BuiltinWidgetInfo is constructed anew on each call.
   */
  public static BuiltinWidgetList builtinWidgets() {
    // Preview images are passed as raw drawable resource ids.
    BuiltinWidgetList widgetList = MathUtils.newList();
    // False selects the large catalog of 47 entries, made up of 27 tagged clock, 6 weather, 3
    // calendar, 1 battery and 10 gallery. True goes to the else branch with its 6 entries.
    if (!Utilities.IS_CREATIVE_LAUNCHER) {
      widgetList.add(
          new com.welrovan.theme.widget.BuiltinWidgetInfo(
              "internal_md_widget_1_1",
              ComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_md_widget_1_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_2_1",
              ComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_md_widget_2_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_3_1",
              ComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_md_widget_3_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_4_1",
              ComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_md_widget_4_1",
              "clock"
          )
      );
      // The md entries from _1_2 to _4_2 pass 2 and 2, whereas the four _1 entries above pass 4
      // and 2. All eight use ComposeWidget and the clock category.
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_1_2",
              ComposeWidget.class.getName(),
              2,
              2,
              2131232413,
              "builtin://internal_md_widget_1_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_2_2",
              ComposeWidget.class.getName(),
              2,
              2,
              2131232413,
              "builtin://internal_md_widget_2_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_3_2",
              ComposeWidget.class.getName(),
              2,
              2,
              2131232413,
              "builtin://internal_md_widget_3_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_md_widget_4_2",
              ComposeWidget.class.getName(),
              2,
              2,
              2131232413,
              "builtin://internal_md_widget_4_2",
              "clock"
          )
      );
      // The eight internal_color_widget entries switch to NewComposeWidget and all pass 4 and 2,
      // the _2 ones included. These entries, the md set and the two xmodel entries, eighteen in
      // all, share the preview resource id 2131232413.
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_1_1",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_1_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_2_1",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_2_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_3_1",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_3_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_4_1",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_4_1",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_1_2",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_1_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_2_2",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_2_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_3_2",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_3_2",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "internal_color_widget_4_2",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://internal_color_widget_4_2",
              "clock"
          )
      );
      // The two xmodel entries keep the color set's class, integers, preview id and clock
      // category; only the id and its URI differ.
      widgetList.add(
          new BuiltinWidgetInfo(
              "xmodel_heart_widget",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://xmodel_heart_widget",
              "clock"
          )
      );
      widgetList.add(
          new BuiltinWidgetInfo(
              "xmodel_circle_widget",
              NewComposeWidget.class.getName(),
              4,
              2,
              2131232413,
              "builtin://xmodel_circle_widget",
              "clock"
          )
      );
      // From here on the entries stop sharing one class. Each of the 29 entries down to the end of
      // this branch names a different class, so ids and classes pair one to one within it.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_weather2x2",
              WeatherWidgets.OSWeatherWidget.class.getName(),
              2,
              2,
              2131234696,
              "builtin://builtin_os_weather2x2",
              "weather"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_calendarOnly2x2",
              CalendarWidgets.OSCalendarOnlyWidget.class.getName(),
              2,
              2,
              2131234681,
              "builtin://builtin_os_calendarOnly2x2",
              "calendar"));
      // The three calendar entries are split, with two 2-by-2 ones here and the 4-by-2 one further
      // down, each with its own preview id.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_calendar2x2",
              CalendarWidgets.OSCalendarWidget.class.getName(),
              2,
              2,
              2131234683,
              "builtin://builtin_os_calendar2x2",
              "calendar"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_weather4x2",
              WeatherWidgets.OSWeatherWidget4x2.class.getName(),
              4,
              2,
              2131234697,
              "builtin://builtin_os_weather4x2",
              "weather"));
      // builtin_clock is the one ClockWidget entry outside the ClockWidgets group. It is repeated
      // with the same arguments in the else branch, so an edit to it belongs in both places.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_clock",
              ClockWidget.class.getName(),
              2,
              2,
              2131231030,
              "builtin://builtin_clock",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_clock2x2",
              ClockWidgets.OSClockWidget.class.getName(),
              2,
              2,
              2131234685,
              "builtin://builtin_os_clock2x2",
              "clock"));
      // The ClockWidgets entries from here through builtin_os_clock_date4x2 each get their own
      // preview id but share the clock category.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_clock4x2",
              ClockWidgets.OSClockWidget4x2.class.getName(),
              4,
              2,
              2131234686,
              "builtin://builtin_os_clock4x2",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_clock2x2_b",
              ClockWidgets.OSClockWidget4x4.class.getName(),
              2,
              2,
              2131234687,
              "builtin://builtin_os_clock2x2_b",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_digital_clock2x2",
              ClockWidgets.OSDigitalClockWidget.class.getName(),
              2,
              2,
              2131234689,
              "builtin://builtin_os_digital_clock2x2",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_digital_clock4x2",
              ClockWidgets.OSDigitalClockWidget4x2.class.getName(),
              4,
              2,
              2131234690,
              "builtin://builtin_os_digital_clock4x2",
              "clock"));
      // This is the first of three 4-by-4 entries in this branch, alongside builtin_os_weather4x4
      // and builtin_os_gallery4x4. No entry in this method passes an integer above 4.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_digital_clock4x4",
              ClockWidgets.OSDigitalClockWidget4x4.class.getName(),
              4,
              4,
              2131234691,
              "builtin://builtin_os_digital_clock4x4",
              "clock"));

      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_text_clock2x2",
              ClockWidgets.OSTextClockWidget.class.getName(),
              2,
              2,
              2131232495,
              "builtin://builtin_os_text_clock2x2",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_clock_date4x2",
              ClockWidgets.ClockDateWidget.class.getName(),
              4,
              2,
              2131234672,
              "builtin://builtin_os_clock_date4x2",
              "clock"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_calendar4x2",
              CalendarWidgets.OSCalendar4x2Widget.class.getName(),
              4,
              2,
              2131234684,
              "builtin://builtin_os_calendar4x2",
              "calendar"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_weather4x4",
              WeatherWidgets.OSWeatherWidget4x4.class.getName(),
              4,
              4,
              2131234698,
              "builtin://builtin_os_weather4x4",
              "weather"));
      // The three 4-by-1 weather entries run in a row here. The else branch reuses the first one's
      // class under a different id, builtin_weather_4x1, so that class is reachable under two ids,
      // one per branch.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_yahoo_weather",
              WeatherWidgets.YahooWeatherWidget.class.getName(),
              4,
              1,
              2131234707,
              "builtin://builtin_yahoo_weather",
              "weather"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_galaxy_weather",
              WeatherWidgets.GalaxyS8WeatherWidget.class.getName(),
              4,
              1,
              2131234678,
              "builtin://builtin_galaxy_weather",
              "weather"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_samsung_weather",
              WeatherWidgets.SamsungWeatherWidget.class.getName(),
              4,
              1,
              2131234702,
              "builtin://builtin_samsung_weather",
              "weather"));
      // This is the only battery-category entry in this branch. In the else branch that category
      // goes to the switch widget instead.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_battery2x2",
              BatterySwitchWidgets.BatteryWidget.class.getName(),
              2,
              2,
              2131234682,
              "builtin://builtin_os_battery2x2",
              "battery"));
      // The remaining ten entries, through builtin_photo_frame4x3, all carry the gallery category.
      // The photo-frame entry is the only one in the method that passes 4 and 3.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_photo2x2",
              GalleryPhotoWidgets.OSPhotoWidgetImpl.class.getName(),
              2,
              2,
              2131234701,
              "builtin://builtin_os_photo2x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_gallery2x2",
              GalleryPhotoWidgets.OSGalleryWidgetImpl.class.getName(),
              2,
              2,
              2131234692,
              "builtin://builtin_os_gallery2x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_gallery4x2",
              GalleryPhotoWidgets.OSGallery4x2Widget.class.getName(),
              4,
              2,
              2131234693,
              "builtin://builtin_os_gallery4x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_gallery4x4",
              GalleryPhotoWidgets.OSGallery4x4Widget.class.getName(),
              4,
              4,
              2131234694,
              "builtin://builtin_os_gallery4x4",
              "gallery"));
      // Of the three flip entries, the 2x2 and 4x2 ones reappear unchanged in the else branch,
      // while builtin_flip_widget4x1 exists only here.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_flip_widget2x2",
              GalleryPhotoWidgets.FlipWidgetSmall.class.getName(),
              2,
              2,
              2131234674,
              "builtin://builtin_flip_widget2x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_flip_widget4x1",
              GalleryPhotoWidgets.FlipWidgetMedium.class.getName(),
              4,
              1,
              2131234675,
              "builtin://builtin_flip_widget4x1",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_flip_widget4x2",
              GalleryPhotoWidgets.FlipWidgetLarge.class.getName(),
              4,
              2,
              2131234676,
              "builtin://builtin_flip_widget4x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_parallax_wallpaper4x2",
              GalleryPhotoWidgets.ParallaxWallpaperDisplayWidget.class.getName(),
              4,
              2,
              2131233434,
              "builtin://builtin_parallax_wallpaper4x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_photo_wall4x2",
              GalleryPhotoWidgets.PhotoWallWidget.class.getName(),
              4,
              2,
              2131231520,
              "builtin://builtin_photo_wall4x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_photo_frame4x3",
              GalleryPhotoWidgets.FrameWidget.class.getName(),
              4,
              3,
              2131234700,
              "builtin://builtin_photo_frame4x3",
              "gallery"));
    } else {
      // This branch runs when Utilities.IS_CREATIVE_LAUNCHER is true. Of its six entries, the
      // switch entry and the search entry appear nowhere else in this method.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_os_switch2x2",
              BatterySwitchWidgets.OSSwitchWidget.class.getName(),
              2,
              2,
              2131234695,
              "builtin://builtin_os_switch2x2",
              "battery"));

      // This is the only entry tagged with the search category, and it is sized 4 by 1 to match
      // its id suffix.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_google_search_4x1",
              BatterySwitchWidgets.SearchWidget.class.getName(),
              4,
              1,
              2131234703,
              "builtin://builtin_google_search_4x1",
              "search"));
      // These two flip entries match the other branch's arguments exactly, preview ids included,
      // so the copies stay in step only if they are edited together.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_flip_widget2x2",
              GalleryPhotoWidgets.FlipWidgetSmall.class.getName(),
              2,
              2,
              2131234674,
              "builtin://builtin_flip_widget2x2",
              "gallery"));
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_flip_widget4x2",
              GalleryPhotoWidgets.FlipWidgetLarge.class.getName(),
              4,
              2,
              2131234676,
              "builtin://builtin_flip_widget4x2",
              "gallery"));
      // This entry has the same arguments as builtin_clock in the first branch.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_clock",
              ClockWidget.class.getName(),
              2,
              2,
              2131231030,
              "builtin://builtin_clock",
              "clock"));
      // It reuses the class, integers and preview id of the first branch's first 4-by-1 weather
      // entry, but under its own id and URI.
      widgetList.add(
          new BuiltinWidgetInfo(
              "builtin_weather_4x1",
              WeatherWidgets.YahooWeatherWidget.class.getName(),
              4,
              1,
              2131234707,
              "builtin://builtin_weather_4x1",
              "weather"));
    }
    // Both branches reach this return, which is the method's only exit. The list goes out through
    // MathUtils.copyOf rather than being returned directly.
    return MathUtils.copyOf(widgetList);
  }
}
