package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/*
 * Stand-in for Material's date text watcher (DateFormatTextWatcher, package-private; not exposed):
 * lets DispatchTask2 case 6, its invalid-date error, compile; nothing of the app runs it.
 */
public class g {
    /** The field the date is typed in. */
    public final TextInputLayout a;
    /** The format the date is read with. */
    public final DateFormat c;

    public g(TextInputLayout a, DateFormat c) {
        this.a = a;
        this.c = c;
    }

    /** Called once the typed text was found not to be a date. */
    public void a() {
    }
}
