/*
 * Rewrites a TextView's text after each change by passing it through jl5.t0 twice, once with "F"
 * and once with "C", each with an empty replacement.
 */
package com.model.creative.launcher.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import unnamed.jl5
import unnamed.zm4

class TemperatureTextWatcher(private val view: zm4) :  TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val textView=(view.a as TextView)
        // The watcher is detached before the text is set and attached again afterwards, because
        // setting text inside afterTextChanged would otherwise call this watcher again and
        // recurse.
        textView.removeTextChangedListener(this)
        val str=textView.text.toString()
        // 去掉温度单位字符
        textView.text = jl5.t0(jl5.t0(str, "F", ""), "C", "")
        textView.addTextChangedListener(this)
    }

}
