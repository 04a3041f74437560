package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

public final class Shader2 {
    public static Context appContext;

    /**
     * Keeps the application context for the brightness and volume helpers; called at start.
     */
    public static void setup(Context context) {
        appContext = context;
    }

    /** The stream's volume scaled to 0-255 (AudioManager stream numbers). */
    public static int getStreamVolume(Context context, int stream) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(stream);
        return max <= 0 ? 0 : audio.getStreamVolume(stream) * 255 / max;
    }

    /** Sets the stream's volume from a 0-255 value. */
    public static void setStreamVolume(Context context, int stream, int value) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(stream, Math.round(value * audio.getStreamMaxVolume(stream) / 255f), 0);
    }

    /** The screen brightness setting, 0-255. */
    public static int getScreenBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /** The screen brightness setting, 0-255, for the raw brightness bars. */
    public static int getBrightnessSetting(Context context) {
        return getScreenBrightness(context);
    }

    /** Sets the screen brightness, 0-255, and turns automatic brightness off. */
    public static void setScreenBrightness(Context context, int value) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
    }
}
