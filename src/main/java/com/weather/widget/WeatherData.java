/*
 * A serializable weather report holding a current Condition, Location, Units, Wind, Astronomy and
 * Atmosphere parts, plus a list of daily Forecast entries and one of HourData entries. Callers
 * fill it through public fields, the add and clear methods and getters that create missing parts.
 * Static methods handle icon lookup: getIconsHashMap turns a weather id into a table code,
 * getIconResource turns an id straight into a drawable id, and each 49-slot getXxxForForecast
 * table turns a code from 0 to 48 into a drawable id for one icon style. The tables are built on
 * first call and cached in static fields.
 */
package com.weather.widget;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Keep
public class WeatherData implements Serializable {
    public static final String LAST_WEATHER_FORECAST = "last_weather_forecast";
    /**
     * Slot 0 is a filler, so the lookup is 1-based: 1 gives "Sun" and 7 gives "Sat".
     */
    public static final String[] WEEK = {"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Filled lazily by getIconsHashMap and shared by every caller.
     */
    private static final HashMap<String, String> OpenWeatherIcons = new HashMap<>();
    /**
     * Each icon table stays null until its getter first runs, then the same array is returned on
     * every later call.
     */
    private static int[] imageForForecast;
    private static int[] imageForForecastDark;
    private static int[] liveWeatherForForecast;
    private static int[] s8ImageForForecast;
    private static int[] simpleImageForForecast;
    private static int[] vivoImageForForecast;
    public String city;
    public String country;
    /**
     * Unlike the other parts, this starts null; getLocation creates it on first use.
     */
    private Location location;
    private Units units = new Units();
    private Wind wind = new Wind();
    private Astronomy astronomy = new Astronomy();
    private Atmosphere atmosphere = new Atmosphere();
    private Condition condition = new Condition();
    /**
     * Both lists are final and handed out directly by their getters, so they are never replaced,
     * only added to or cleared.
     */
    private final List<Forecast> forecastList = new ArrayList<Forecast>();
    private final List<HourData> hourDates = new ArrayList<>();

    @Deprecated
    public static HashMap<String, String> getIconsHashMap (){

        // Filled only while empty, so the first call populates the map and later calls return the
        // same instance. Because the map itself is returned, a caller that edits it changes every
        // later lookup, and a caller that clears it triggers a refill on the next call. Keys are
        // weather ids and values are table codes, all between 3 and 47, so each value indexes the
        // 49-slot tables: "800" gives "32", read as getImageForForecast()[32].
        if  ( OpenWeatherIcons.size() == 0 ) {
            OpenWeatherIcons.put("200", "3");
            OpenWeatherIcons.put("201", "4");
            OpenWeatherIcons.put("202", "45");
            OpenWeatherIcons.put("211", "47");
            OpenWeatherIcons.put("212", "47");
            OpenWeatherIcons.put("221", "37");
            OpenWeatherIcons.put("230", "38");
            OpenWeatherIcons.put("231", "39");
            OpenWeatherIcons.put("232", "39");
            OpenWeatherIcons.put("300", "11");
            OpenWeatherIcons.put("301", "9");
            OpenWeatherIcons.put("302", "12");
            OpenWeatherIcons.put("310", "12");
            OpenWeatherIcons.put("311", "12");
            OpenWeatherIcons.put("312", "12");
            OpenWeatherIcons.put("313", "8");
            OpenWeatherIcons.put("314", "9");
            OpenWeatherIcons.put("321", "40");
            OpenWeatherIcons.put("500", "40");
            OpenWeatherIcons.put("501", "40");
            OpenWeatherIcons.put("502", "40");
            OpenWeatherIcons.put("503", "40");
            OpenWeatherIcons.put("504", "40");
            OpenWeatherIcons.put("511", "8");
            OpenWeatherIcons.put("520", "8");
            OpenWeatherIcons.put("521", "8");
            OpenWeatherIcons.put("522", "8");
            OpenWeatherIcons.put("531", "8");
            OpenWeatherIcons.put("600", "14");
            OpenWeatherIcons.put("601", "13");
            OpenWeatherIcons.put("602", "43");
            OpenWeatherIcons.put("611", "18");
            OpenWeatherIcons.put("612", "5");
            OpenWeatherIcons.put("615", "5");
            OpenWeatherIcons.put("616", "5");
            OpenWeatherIcons.put("620", "14");
            OpenWeatherIcons.put("621", "46");
            OpenWeatherIcons.put("622", "43");
            OpenWeatherIcons.put("701", "19");
            OpenWeatherIcons.put("711", "22");
            OpenWeatherIcons.put("721", "21");
            OpenWeatherIcons.put("731", "19");
            OpenWeatherIcons.put("741", "20");
            OpenWeatherIcons.put("751", "19");
            OpenWeatherIcons.put("761", "19");
            OpenWeatherIcons.put("762", "19");
            OpenWeatherIcons.put("771", "19");
            OpenWeatherIcons.put("781", "19");
            OpenWeatherIcons.put("800", "32");
            OpenWeatherIcons.put("801", "30");
            OpenWeatherIcons.put("802", "34");
            OpenWeatherIcons.put("803", "34");
            OpenWeatherIcons.put("804", "34");
        }
        return OpenWeatherIcons;
    }

    public static int getIconResource(int weatherId) {
        // Checked top to bottom: 221, 321 and 500 are matched before the switch, then the grouped
        // cases. 210 gets an id of its own, and any id with no case, such as 800, falls to the
        // default.
        if (weatherId == 221) {
            return 2131234468;
        }
        if (weatherId == 321) {
            return 2131234502;
        }
        if (weatherId == 500) {
            return 2131234493;
        }
        switch (weatherId) {
            case 200:
            case 201:
            case 202:
            case 211:
            case 212:
            case 230:
            case 231:
            case 232:
                return 2131234468;
            case 210:
                return 2131234496;
            case 300:
            case 310:
                return 2131234493;
            case 301:
            case 302:
            case 311:
            case 312:
            case 313:
            case 314:
                return 2131234502;
            default:
                return 2131234522;
        }
    }

    public static int[] getImageForForecast() {
        // The array is stored in the static field before it is filled, then every slot from 0 to
        // 48 is written. Later writes win, so slot 48 ends with the same id as slots 0 to 2, while
        // slot 44 keeps the first value written to 48.
        if (imageForForecast == null) {
            int[] array = new int[49];
            imageForForecast = array;
            array[48] =  2131234484;
            imageForForecast[44] = 2131234484;
            imageForForecast[0] = 2131234604;
            imageForForecast[1] = 2131234604;
            imageForForecast[2] = 2131234604;
            imageForForecast[48] = 2131234604;
            imageForForecast[3] = 2131234517;
            imageForForecast[4] = 2131234517;
            imageForForecast[45] = 2131234517;
            imageForForecast[47] = 2131234517;
            imageForForecast[5] = 2131234478;
            imageForForecast[6] =  2131234478;
            imageForForecast[7] = 2131234478;
            imageForForecast[11] = 2131234478;
            imageForForecast[12] = 2131234478;
            imageForForecast[14] = 2131234478;
            imageForForecast[18] = 2131234478;
            imageForForecast[8] = 2131234502;
            imageForForecast[9] =  2131234502;
            imageForForecast[40] = 2131234502;
            imageForForecast[13] = 2131234471;
            imageForForecast[15] = 2131234471;
            imageForForecast[16] = 2131234471;
            imageForForecast[42] = 2131234471;
            imageForForecast[41] = 2131234463;
            imageForForecast[43] = 2131234463;
            imageForForecast[46] = 2131234463;
            imageForForecast[17] = 2131234455;
            imageForForecast[35] = 2131234455;
            imageForForecast[10] = 2131234455;
            imageForForecast[19] = 2131234447;
            imageForForecast[20] = 2131234450;
            imageForForecast[21] = 2131234460;
            imageForForecast[22] = 2131234507;
            imageForForecast[23] = 2131234527;
            imageForForecast[24] = 2131234527;
            imageForForecast[25] = 2131234442;
            imageForForecast[32] = 2131234512;
            imageForForecast[36] = 2131234512;
            imageForForecast[30] = 2131234487;
            imageForForecast[34] =  2131234487;
            imageForForecast[27] = 2131234435;
            imageForForecast[29] = 2131234435;
            imageForForecast[33] = 2131234435;
            imageForForecast[37] = 2131234468;
            imageForForecast[38] = 2131234468;
            imageForForecast[39] = 2131234496;
            imageForForecast[31] = 2131234427;
            imageForForecast[26] = 2131234432;
            imageForForecast[28] = 2131234432;
        }
        return imageForForecast;
    }

    public static int[] getImageForForecastDark() {
        // Same shape with a second set of ids but different groups: slots 11 and 12 share an id of
        // their own instead of joining 5 to 7, slots 19 and 20 share one, and slot 44 joins slots
        // 30 and 34. Slot 48 again ends equal to slots 0 to 2.
        if (imageForForecastDark == null) {
            int[] array = new int[49];
            imageForForecastDark = array;
            array[48] =  2131234523;
            imageForForecastDark[0] = 2131234605;
            imageForForecastDark[1] = 2131234605;
            imageForForecastDark[2] = 2131234605;
            imageForForecastDark[48] = 2131234605;
            imageForForecastDark[3] = 2131234518;
            imageForForecastDark[4] = 2131234518;
            imageForForecastDark[45] = 2131234518;
            imageForForecastDark[47] = 2131234518;
            imageForForecastDark[5] = 2131234479;
            imageForForecastDark[6] =  2131234479;
            imageForForecastDark[7] = 2131234479;
            imageForForecastDark[14] = 2131234479;
            imageForForecastDark[18] = 2131234479;
            imageForForecastDark[8] = 2131234503;
            imageForForecastDark[9] = 2131234503;
            imageForForecastDark[40] = 2131234503;
            imageForForecastDark[11] = 2131234494;
            imageForForecastDark[12] = 2131234494;
            imageForForecastDark[13] =  2131234472;
            imageForForecastDark[15] =  2131234472;
            imageForForecastDark[16] = 2131234472;
            imageForForecastDark[42] = 2131234472;
            imageForForecastDark[41] = 2131234464;
            imageForForecastDark[43] = 2131234464;
            imageForForecastDark[46] =  2131234464;
            imageForForecastDark[17] = 2131234456;
            imageForForecastDark[35] = 2131234456;
            imageForForecastDark[10] = 2131234456;
            imageForForecastDark[19] =   2131234451;
            imageForForecastDark[20] =  2131234451;
            imageForForecastDark[21] = 2131234508;
            imageForForecastDark[22] = 2131234508;
            imageForForecastDark[23] =  2131234528;
            imageForForecastDark[24] = 2131234528;
            imageForForecastDark[25] = 2131234513;
            imageForForecastDark[32] = 2131234513;
            imageForForecastDark[36] = 2131234513;
            imageForForecastDark[30] = 2131234488;
            imageForForecastDark[34] = 2131234488;
            imageForForecastDark[44] = 2131234488;
            imageForForecastDark[27] = 2131234436;
            imageForForecastDark[29] =2131234436;
            imageForForecastDark[33] =2131234436;
            imageForForecastDark[37] =  2131234497;
            imageForForecastDark[38] =  2131234497;
            imageForForecastDark[39] =  2131234497;
            imageForForecastDark[31] =  2131234428;
            imageForForecastDark[26] = 2131234433;
            imageForForecastDark[28] = 2131234433;
        }
        return imageForForecastDark;
    }

    public static int[] getLiveWeatherForForecast() {
        // Groups follow the dark table, except that slots 19 to 22 all share one id here. Slots 0
        // to 2 and 48 hold the same id getIconResource returns by default.
        if (liveWeatherForForecast == null) {
            int[] array = new int[49];
            liveWeatherForForecast = array;
            array[48] =  2131234522;
            liveWeatherForForecast[0] = 2131234522;
            liveWeatherForForecast[1] = 2131234522;
            liveWeatherForForecast[2] = 2131234522;
            liveWeatherForForecast[48] = 2131234522;
            liveWeatherForForecast[3] = 2131234601;
            liveWeatherForForecast[4] = 2131234601;
            liveWeatherForForecast[45] = 2131234601;
            liveWeatherForForecast[47] = 2131234601;
            liveWeatherForForecast[5] = 2131234569;
            liveWeatherForForecast[6] =  2131234569;
            liveWeatherForForecast[7] =  2131234569;
            liveWeatherForForecast[14] =  2131234569;
            liveWeatherForForecast[18] = 2131234569;
            liveWeatherForForecast[8] = 2131234580;
            liveWeatherForForecast[9] = 2131234580;
            liveWeatherForForecast[40] = 2131234580;
            liveWeatherForForecast[11] = 2131234574;
            liveWeatherForForecast[12] = 2131234574;
            liveWeatherForForecast[13] = 2131234588;
            liveWeatherForForecast[15] = 2131234588;
            liveWeatherForForecast[16] = 2131234588;
            liveWeatherForForecast[42] = 2131234588;
            liveWeatherForForecast[41] = 2131234596;
            liveWeatherForForecast[43] = 2131234596;
            liveWeatherForForecast[46] = 2131234596;
            liveWeatherForForecast[17] = 2131234582;
            liveWeatherForForecast[35] = 2131234582;
            liveWeatherForForecast[10] = 2131234582;
            liveWeatherForForecast[19] =  2131234567;
            liveWeatherForForecast[20] = 2131234567;
            liveWeatherForForecast[21] =  2131234567;
            liveWeatherForForecast[22] = 2131234567;
            liveWeatherForForecast[23] =  2131234603;
            liveWeatherForForecast[24] = 2131234603;
            liveWeatherForForecast[25] = 2131234565;
            liveWeatherForForecast[32] = 2131234565;
            liveWeatherForForecast[36] = 2131234565;
            liveWeatherForForecast[30] = 2131234557;
            liveWeatherForForecast[34] = 2131234557;
            liveWeatherForForecast[44] = 2131234557;
            liveWeatherForForecast[27] = 2131234559;
            liveWeatherForForecast[29] =2131234559;
            liveWeatherForForecast[33] =2131234559;
            liveWeatherForForecast[37] =  2131234585;
            liveWeatherForForecast[38] =  2131234585;
            liveWeatherForForecast[39] =  2131234585;
            liveWeatherForForecast[31] =  2131234571;
            liveWeatherForForecast[26] = 2131234551;
            liveWeatherForForecast[28] = 2131234551;
        }
        return liveWeatherForForecast;
    }

    public static int[] getS8ImageForForecast() {
        // Grouped like the dark table; slot 48 is first given a different id, then overwritten
        // with the id of slots 0 to 2.
        if (s8ImageForForecast == null) {
            int[] array = new int[49];
            s8ImageForForecast = array;
            array[48] =  2131234533;
            s8ImageForForecast[0] = 2131234525;
            s8ImageForForecast[1] = 2131234525;
            s8ImageForForecast[2] = 2131234525;
            s8ImageForForecast[48] = 2131234525;
            s8ImageForForecast[3] = 2131234519;
            s8ImageForForecast[4] = 2131234519;
            s8ImageForForecast[45] = 2131234519;
            s8ImageForForecast[47] = 2131234519;
            s8ImageForForecast[5] = 2131234480;
            s8ImageForForecast[6] =  2131234480;
            s8ImageForForecast[7] =  2131234480;
            s8ImageForForecast[14] =  2131234480;
            s8ImageForForecast[18] = 2131234480;
            s8ImageForForecast[8] = 2131234504;
            s8ImageForForecast[9] = 2131234504;
            s8ImageForForecast[40] = 2131234504;
            s8ImageForForecast[11] = 2131234495;
            s8ImageForForecast[12] = 2131234495;
            s8ImageForForecast[13] = 2131234473;
            s8ImageForForecast[15] = 2131234473;
            s8ImageForForecast[16] = 2131234473;
            s8ImageForForecast[42] = 2131234473;
            s8ImageForForecast[41] = 2131234465;
            s8ImageForForecast[43] = 2131234465;
            s8ImageForForecast[46] = 2131234465;
            s8ImageForForecast[17] = 2131234457;
            s8ImageForForecast[35] = 2131234457;
            s8ImageForForecast[10] = 2131234457;
            s8ImageForForecast[19] = 2131234452;
            s8ImageForForecast[20] = 2131234452;
            s8ImageForForecast[21] =  2131234509;
            s8ImageForForecast[22] = 2131234509;
            s8ImageForForecast[23] =  2131234529;
            s8ImageForForecast[24] = 2131234529;
            s8ImageForForecast[25] = 2131234514;
            s8ImageForForecast[32] = 2131234514;
            s8ImageForForecast[36] = 2131234514;
            s8ImageForForecast[30] = 2131234489;
            s8ImageForForecast[34] =2131234489;
            s8ImageForForecast[44] = 2131234489;
            s8ImageForForecast[27] = 2131234437;
            s8ImageForForecast[29] =2131234437;
            s8ImageForForecast[33] =2131234437;
            s8ImageForForecast[37] =  2131234498;
            s8ImageForForecast[38] =  2131234498;
            s8ImageForForecast[39] =  2131234498;
            s8ImageForForecast[31] =  2131234429;
            s8ImageForForecast[26] = 2131234434;
            s8ImageForForecast[28] = 2131234434;
        }
        return s8ImageForForecast;
    }

    public static int[] getSimpleImageForForecast() {
        // Grouped mostly like getImageForForecast: slot 44 keeps the first id written to slot 48,
        // and 48 is then overwritten with the id of slots 0 to 2. Slots 37 to 39 share one id
        // here.
        if (simpleImageForForecast == null) {
            int[] array = new int[49];
            simpleImageForForecast = array;
            array[48] =  2131234485;
            simpleImageForForecast[44] = 2131234485;
            simpleImageForForecast[0] = 2131234606;
            simpleImageForForecast[1] = 2131234606;
            simpleImageForForecast[2] = 2131234606;
            simpleImageForForecast[48] = 2131234606;
            simpleImageForForecast[3] = 2131234520;
            simpleImageForForecast[4] = 2131234520;
            simpleImageForForecast[45] = 2131234520;
            simpleImageForForecast[47] = 2131234520;
            simpleImageForForecast[5] = 2131234481;
            simpleImageForForecast[6] =  2131234481;
            simpleImageForForecast[7] =  2131234481;
            simpleImageForForecast[11] =  2131234481;
            simpleImageForForecast[12] = 2131234481;
            simpleImageForForecast[14] = 2131234481;
            simpleImageForForecast[18] = 2131234481;
            simpleImageForForecast[8] = 2131234505;
            simpleImageForForecast[9] = 2131234505;
            simpleImageForForecast[40] = 2131234505;
            simpleImageForForecast[13] = 2131234475;
            simpleImageForForecast[15] = 2131234475;
            simpleImageForForecast[16] = 2131234475;
            simpleImageForForecast[42] = 2131234475;
            simpleImageForForecast[41] = 2131234466;
            simpleImageForForecast[43] = 2131234466;
            simpleImageForForecast[46] = 2131234466;
            simpleImageForForecast[17] = 2131234458;
            simpleImageForForecast[35] = 2131234458;
            simpleImageForForecast[10] = 2131234458;
            simpleImageForForecast[19] = 2131234448;
            simpleImageForForecast[20] = 2131234453;
            simpleImageForForecast[21] = 2131234461;
            simpleImageForForecast[22] = 2131234510;
            simpleImageForForecast[23] =  2131234530;
            simpleImageForForecast[24] = 2131234530;
            simpleImageForForecast[25] = 2131234443;
            simpleImageForForecast[32] = 2131234515;
            simpleImageForForecast[36] = 2131234515;
            simpleImageForForecast[30] = 2131234491;
            simpleImageForForecast[34] = 2131234491;
            simpleImageForForecast[27] = 2131234438;
            simpleImageForForecast[29] =2131234438;
            simpleImageForForecast[33] =2131234438;
            simpleImageForForecast[37] =  2131234469;
            simpleImageForForecast[38] =  2131234469;
            simpleImageForForecast[39] =  2131234469;
            simpleImageForForecast[31] =  2131234430;
            simpleImageForForecast[26] = 2131234440;
            simpleImageForForecast[28] = 2131234440;
        }
        return simpleImageForForecast;
    }

    public static int[] getVivoImageForForecast() {
        // Same grouping as the simple table with its own ids; HourData.getVivoIcon reads it.
        if (vivoImageForForecast == null) {
            int[] array = new int[49];
            vivoImageForForecast = array;
            array[48] =  2131234486;
            vivoImageForForecast[44] = 2131234486;
            vivoImageForForecast[0] = 2131234607;
            vivoImageForForecast[1] = 2131234607;
            vivoImageForForecast[2] = 2131234607;
            vivoImageForForecast[48] = 2131234607;
            vivoImageForForecast[3] = 2131234521;
            vivoImageForForecast[4] = 2131234521;
            vivoImageForForecast[45] = 2131234521;
            vivoImageForForecast[47] = 2131234521;
            vivoImageForForecast[5] = 2131234482;
            vivoImageForForecast[6] =  2131234482;
            vivoImageForForecast[7] =  2131234482;
            vivoImageForForecast[11] =  2131234482;
            vivoImageForForecast[12] = 2131234482;
            vivoImageForForecast[14] = 2131234482;
            vivoImageForForecast[18] = 2131234482;
            vivoImageForForecast[8] = 2131234506;
            vivoImageForForecast[9] = 2131234506;
            vivoImageForForecast[40] = 2131234506;
            vivoImageForForecast[13] = 2131234476;
            vivoImageForForecast[15] = 2131234476;
            vivoImageForForecast[16] = 2131234476;
            vivoImageForForecast[42] = 2131234476;
            vivoImageForForecast[41] = 2131234467;
            vivoImageForForecast[43] = 2131234467;
            vivoImageForForecast[46] = 2131234467;
            vivoImageForForecast[17] = 2131234459;
            vivoImageForForecast[35] = 2131234459;
            vivoImageForForecast[10] = 2131234459;
            vivoImageForForecast[19] = 2131234449;
            vivoImageForForecast[20] = 2131234454;
            vivoImageForForecast[21] =  2131234462;
            vivoImageForForecast[22] = 2131234511;
            vivoImageForForecast[23] =  2131234531;
            vivoImageForForecast[24] = 2131234531;
            vivoImageForForecast[25] = 2131234444;
            vivoImageForForecast[32] = 2131234516;
            vivoImageForForecast[36] = 2131234516;
            vivoImageForForecast[30] = 2131234492;
            vivoImageForForecast[34] =  2131234492;
            vivoImageForForecast[27] = 2131234439;
            vivoImageForForecast[29] =2131234439;
            vivoImageForForecast[33] =2131234439;
            vivoImageForForecast[37] =  2131234470;
            vivoImageForForecast[38] =  2131234470;
            vivoImageForForecast[39] =  2131234470;
            vivoImageForForecast[31] =  2131234431;
            vivoImageForForecast[26] = 2131234441;
            vivoImageForForecast[28] = 2131234441;
        }
        return vivoImageForForecast;
    }

    /**
     * Goes through getForecastList, which returns the backing list itself, so adding here and
     * adding to the returned list have the same effect.
     */
    public void addForecast(Forecast forecast) {
        getForecastList().add(forecast);
    }

    public void addHourData(HourData hourData){
        getHourData().add(hourData);
    }

    public void clearForecast() {
        getForecastList().clear();
    }

    public void clearHourData(){
        getHourData().clear();
    }

    /**
     * The new Forecast is not in the list yet; it is kept only once passed to addForecast.
     */
    public Forecast createForecast() {
        return new Forecast();
    }

    public HourData createHourData(){
        return new HourData();
    }
    public Astronomy getAstronomy() {
        // Creates the part when the field is null, so this getter never returns null; code that
        // reads the field directly, as toString does, skips this step.
        if (astronomy == null) {
            astronomy = new Astronomy();
        }
        return astronomy;
    }

    public Atmosphere getAtmosphere() {
        if (atmosphere == null) {
            atmosphere = new Atmosphere();
        }
        return atmosphere;
    }

    public Condition getCondition() {
        if (condition == null) {
            condition = new Condition();
        }
        return condition;
    }

    public List<Forecast> getForecastList() {
        return forecastList;
    }

    public List<HourData> getHourData(){
        return hourDates;
    }

    public Location getLocation() {
        // The only part that starts null, so the first call here creates it.
        if (location == null) {
            location = new Location();
        }
        return location;
    }

    public Units getUnits() {
        if (units == null) {
            units = new Units();
        }
        return units;
    }

    public Wind getWind() {
        if (wind == null) {
            wind = new Wind();
        }
        return wind;
    }

    public String toString() {
        // Reads the fields directly and leaves out location, city and country; each list adds its
        // elements' own toString output.
        return units.toString() + wind.toString() + astronomy.toString() + atmosphere.toString() + condition.toString() + forecastList.toString() + hourDates.toString();
    }

    /**
     * A non-static inner class, so each instance holds a reference to its WeatherData, and
     * serializing it writes that outer object too; instances come from the getters.
     */
    @Keep
    public class Astronomy implements Serializable {
        
        public String sunrise;
        public String sunset;

        public Astronomy() {
        }

        public String toString() {
            return "|sunset:" + sunset + "|sunrise:" + sunrise;
        }
    }

    @Keep
    public class Atmosphere implements Serializable {
        public String humidity;
        public String pressure;
        public String rising;
        public String visibility;

        public Atmosphere() {
        }

        public String toString() {
            return "|pressure:" + pressure + "|rising:" + rising + "|visibility:" + visibility + "|humidity:" + humidity;
        }
    }

    @Keep
    public class Condition implements Serializable {
        public String date;
        public String des;
        public String icon;

        public int id;
        public String main;
        public String temp;
        /**
         * Defaults to "48", the last slot of every icon table, so an unset code still resolves to
         * an icon.
         */
        public String code = "48";

        public Condition() {
        }

        public String toString() {
            return "|date:" + date
                    + "|temp:" + temp
                    + "|code:" + code
                    + "|main:" + main
                    + "|des:" + des;
        }
    }

@Keep
public  static class Forecast implements Serializable {
        public long date;
        public String day;
        /**
         * Same default as Condition.code: slot 48 of the icon tables.
         */
        public String code = "48";
        public String text;
        public String high = "";
        public String low = "";
        public String description;
        public String icon;
        public String main;
        public Forecast() {
        }

        public String getCode() {
            return code;
        }
        public String toString() {
            return "|date:" + date
                    + "|code:" + code
                    + "|text:" + text
                    + "|high:" + high
                    + "|low:" + low
                    + "|day:" + day
                    + "|icon:" + icon;
        }
    }

@Keep
public static class HourData implements Serializable{

        public String code = "48";;
        public String icon;
        public String temp;

        /**
         * Seconds, not milliseconds: toString multiplies it by 1000 before building a Date.
         */
        public long dateTimes;

        /**
         * Kept apart from dateTimes; getDateTimes returns this text, not the numeric value.
         */
        private String dateTimesStr;

    public String getDateTimes() {
        return dateTimesStr;
    }

    public void setDateTimes(String dateTimes) {
        this.dateTimesStr = dateTimes;
    }

    public HourData(){}


    public int getIcon(){
        try {
            // parseInt throws on a null or non-numeric code, and a negative code makes the array
            // read throw; both cases return -1. Codes above 48 are clamped, so "60" reads slot 48.
            int code = Integer.parseInt(this.code);
            code= Math.min(code,48);
            return getImageForForecast()[ code];
        }catch (Exception e){
            return -1;
        }
    }

    public int getVivoIcon(){
        try {
            // Same parsing, clamping and -1 fallback as getIcon, but against the vivo table.
            int code = Integer.parseInt(this.code);
            code= Math.min(code,48);
            return getVivoImageForForecast()[ code];
        }catch (Exception e){
            return -1;
        }
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTemp() {
        return temp;
    }


    @Override
    public String toString() {
        // Date takes milliseconds, so a dateTimes of 90 becomes 90000 ms past the epoch.
        return "HourData{" +
                "code='" + code + '\'' +
                ", icon='" + icon + '\'' +
                ", temp='" + temp + '\'' +
                ", dateTimes='" + new Date(dateTimes*1000) + '\'' +
                '}';
    }
}

    /**
     * Has no toString of its own, and WeatherData.toString leaves it out.
     */
    @Keep
    public class Location implements Serializable {

        public String country;
        public String region;


    }

    @Keep
    public class Units implements Serializable {
        public String distance;
        public String pressure;
        public String speed;
        public String temperature;

        public Units() {
        }

        /**
         * Prints the fields in the order speed, pressure, distance, temperature, not in field
         * order.
         */
        public String toString() {
            return "|speed:" + speed + "|pressure:" + pressure + "|distance:" + distance + "|temperature:" + temperature;
        }
    }

    @Keep
    public class Wind implements Serializable {

        public String chill;

        public String direction;
        public String speed;

        public Wind() {
        }

        /**
         * Chill comes last in the output even though it is declared first.
         */
        public String toString() {
            return "|speed:" + speed + "|direction:" + direction + "|chill:" + chill;
        }
    }


}
