/*
 * Receives weather broadcasts for the owning ComposeWidgetView and reacts only to
 * action_update_weather_data. A WeatherData extra of the right type is cached and then pushed into
 * all three weather widgets; otherwise each widget is just refreshed.
 */
package com.welrovan.cmnwidgetsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.weather.widget.WeatherData

class WeatherUpdateReceiver(private val owner: ComposeWidgetView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 通过 action_update_weather_data 接收数据
        if (intent.action == "action_update_weather_data") {
            // From Android 13 (TIRAMISU) the class-typed getSerializableExtra overload is used,
            // returning null for a missing extra or a mismatched type; older versions use the
            // untyped call.
            val weatherDataObject: WeatherData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("weather_data", WeatherData::class.java)
            } else {
                // 旧版本需要强制转换类型
                val serializable = intent.getSerializableExtra("weather_data")
                // 并进行类型检查，防止因类型不匹配导致崩溃
                if (serializable is WeatherData) serializable else null
            }

            // Null covers both a missing extra and one of another type, so either case takes the
            // refresh path.
            if (weatherDataObject != null) {
                // 在更新UI之前，先将完整的数据保存到缓存。
                owner.saveWeatherDataToCache(weatherDataObject)

                // 如果成功收到数据，用它来更新各个 widget
                owner.updateWeatherWidget1WithData(weatherDataObject)
                owner.updateWeatherWidget2WithData(weatherDataObject)
                owner.updateWeatherWidget3WithData(weatherDataObject)
            } else {
                // 如果没有收到数据，则刷新各个 widget
                owner.refreshWeatherWidget1()
                owner.refreshWeatherWidget2()
                owner.refreshWeatherWidget3()
            }
        }
    }
}
