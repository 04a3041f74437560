/*
 * Expands a recurrence rule's BYWEEKNO values into instance dates on the weekday of the rule's
 * start date. The constructor captures the week list and that weekday. expand then adds one
 * candidate per listed week through addInstance. Type 0 keeps only candidates inside the
 * instance's own month; any other type keeps every week, rolling dates into the neighboring year
 * when needed.
 */
package unnamed;

public final class WeekNumberRecurrence extends RuleExpander {
   public final int weekIndex;
   public final int[] weekNumbers;
   public final int recurrenceType;

   public WeekNumberRecurrence(RecurrenceRule rule, InstanceSource source, CalendarMetrics metrics, long start, int type) {
      super(source, metrics, start);
      this.recurrenceType = type;
      this.weekNumbers = InstanceUtils.toIntArray(rule.getByPart(RulePart.BYWEEKNO));
      this.weekIndex = metrics.getDayOfWeek(InstanceUtils.year(start), InstanceUtils.month(start), InstanceUtils.dayOfMonth(start));
   }

   @Override
   public void expand(long instance, long notBefore) {
      int type = this.recurrenceType;
      int[] weekNumbers = this.weekNumbers;
      CalendarMetrics metrics = this.calendarMetrics;
      int dayOfWeek = this.weekIndex;
      switch(type) {
      case 0: {
         int year = InstanceUtils.year(instance);
         int month = InstanceUtils.month(instance);
         int weeksPerYear = metrics.getWeeksPerYear(year);
         int length = weekNumbers.length;

         for(int index = 0; index < length; ++index) {
            int week = weekNumbers[index];
            // Negative weeks count from the end of the year: with 52 weeks, -1 becomes 52 and -52
            // becomes 1.
            if (week < 0) {
               week = week + weeksPerYear + 1;
            }

            if (week > 0 && week <= weeksPerYear) {
               int yearDay = metrics.getYearDay(year, week, dayOfWeek);
               if (yearDay >= 1 && yearDay <= metrics.getDaysPerYear(year)) {
                  int monthAndDay = metrics.getMonthAndDay(year, yearDay);
                  // getMonthAndDay packs the month above bit 8 and the day in the low 8 bits, so
                  // (3 << 8) | 5 means month 3, day 5.
                  int dayMonth = monthAndDay >> 8;
                  if (dayMonth == month) {
                     this.addInstance(InstanceUtils.setMonthAndDay(dayMonth, monthAndDay & 255, instance));
                  }
               }
            }
         }
         return;
      }
      default: {
         int year = InstanceUtils.year(instance);
         int weeksPerYear = metrics.getWeeksPerYear(year);

         for(int week : weekNumbers) {
            if (week < 0) {
               week = week + weeksPerYear + 1;
            }

            if (week > 0 && week <= weeksPerYear) {
               int yearDay = metrics.getYearDay(year, week, dayOfWeek);
               int yearOffset;
               // A day before day 1 or past the year's end is shifted by one year length. In a
               // 365-day year, -2 becomes 363 with year offset -1.
               if (yearDay < 1) {
                  yearDay += metrics.getDaysPerYear(year);
                  yearOffset = -1;
               } else if (yearDay > metrics.getDaysPerYear(year)) {
                  yearDay -= metrics.getDaysPerYear(year);
                  yearOffset = 1;
               } else {
                  yearOffset = 0;
               }

               int monthAndDay = metrics.getMonthAndDay(year, yearDay);
               this.addInstance(InstanceUtils.setYear(yearOffset + year, InstanceUtils.setMonthAndDay(monthAndDay >> 8, monthAndDay & 255, instance)));
            } else if (week <= 0) {
               this.addInstance(InstanceUtils.setMonthAndDay(0, 0, instance));
            } else {
               int monthAndDay = metrics.getMonthAndDay(year, metrics.getDaysPerYear(year));
               this.addInstance(InstanceUtils.setMonthAndDay(monthAndDay >> 8, (monthAndDay & 255) + 1, instance));
            }
         }
         return;
      }
      }
   }
}
