/*
 * Binds the widget view's calendarDayList into fixed-size text cells for a RecyclerView, reading
 * size, typeface, color and the highlight drawable from the view on every bind. The list is read
 * live, so the item count and cell text follow whatever the view holds at bind time. The cell
 * whose text equals calendarDayOfMonth is marked selected and given calendarDayBgDrawable.
 */
package com.model.creative.launcher.widget

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.model.creative.launcher.databinding.CustomWidgetTextViewChildBinding
import com.welrovan.cmnwidgetsdk.ComposeWidgetView

class CalendarDayAdapter(private val view: ComposeWidgetView, private val context: Context) :
    RecyclerView.Adapter<CalendarHolder>() {

    override fun getItemCount(): Int {
        return view.calendarDayList.size
    }

    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        // Width and height are both overwritten with calendarItemSize, which makes every cell
        // square.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width=view.calendarItemSize
        params.height=view.calendarItemSize
        holder.view.layoutParams=params
        holder.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, view.calendarItemTextSize.toFloat())
        holder.view.text=view.calendarDayList[position]

        // Typeface and color are only set when non-null, so a recycled cell keeps whatever it had
        // before.
        if (view.calendarDayTypeface != null){
            holder.view.typeface= view.calendarDayTypeface
        }
        if (view.calendarDayTextColor != null){
            holder.view.setTextColor(view.calendarDayTextColor!!)
        }
        if (TextUtils.equals("${view.calendarDayOfMonth}", view.calendarDayList[position])){
            holder.view.isSelected=true
            holder.view.background=view.calendarDayBgDrawable
        }else{
            holder.view.isSelected=false
            holder.view.background=null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val view= CustomWidgetTextViewChildBinding.inflate(LayoutInflater.from(context)).root as TextView
        return CalendarHolder(view)
    }
}
