/*
 * Holds the single TextView that CalendarDayAdapter binds one day into.
 */
package com.model.creative.launcher.widget

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CalendarHolder(val view: TextView) : RecyclerView.ViewHolder(view)
