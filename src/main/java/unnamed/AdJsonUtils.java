/*
 * Static helpers that choose a Cronet API level from the runtime version, read click-reporting
 * settings from a JSON object into an hv2, test code points for Unicode punctuation, and step a
 * nonzero int down by one. The class also exposes mutable static delay, retry and enabled
 * settings.
 */
package unnamed;

import ads_mobile_sdk.hv2;
import ads_mobile_sdk.ii1;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.chromium.net.ApiVersion;

public abstract class AdJsonUtils {
    public static int getCronetApiLevel() {
        String cronetVersion = ApiVersion.getCronetVersion();
        String[] stringsList = cronetVersion.split("\\.");
        // Only the part before the first dot is parsed as the major version. For example, "58.x"
        // gives 58, which is below 59, so getApiLevel is used; 59 or higher uses
        // getMaximumAvailableApiLevel. A non-numeric first part throws NumberFormatException.
        return (Integer.parseInt(stringsList[0]) < 59)
                ? ApiVersion.getApiLevel()
                : ApiVersion.getMaximumAvailableApiLevel();
    }

    /**
     * Defaults of 3000 and 30000 milliseconds and three retries; any code can reassign these
     * public statics.
     */
    public static long minDelayMs = 3000;
    public static long maxDelayMs = 30000;
    public static int maxRetries = 3;

    /**
     * The flag is volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile boolean enabled = true;

    /**
     * Each field falls back to its default ("" or false) through ii1.a. Any exception is caught
     * and logged, and an empty hv2 is returned, so callers never get null.
     */
    public static hv2 parseClickInfo(JsonObject ldPathBuilder) {
        hv2 jSInfo = null;
        try {
            String clickString = ii1.a(ldPathBuilder, "click_string", "");
            String reportUrl = ii1.a(ldPathBuilder, "report_url", "");
            boolean nonMaliciousReportingEnabled =
                    ii1.a(ldPathBuilder, "non_malicious_reporting_enabled", false);
            boolean protectionEnabled = ii1.a(ldPathBuilder, "protection_enabled", false);
            JsonArray jsonArray = ii1.e(ldPathBuilder, "allowed_headers");
            List<String> allowedHeaders = new ArrayList<>();
            if (jsonArray != null) {
                int i = 0;
                // The counter only goes negative after passing Integer.MAX_VALUE; that branch then
                // throws instead of continuing.
                for (Object jSComponent : jsonArray.a) {
                    int i2 = i + 1;
                    if (i >= 0) {
                        JsonElement jsonElement = (JsonElement) jSComponent;
                        String asString = jsonElement.r();
                        // Entries for which r() gives null are left out, so the list can be
                        // shorter than the array.
                        if (asString != null) {
                            allowedHeaders.add(asString);
                        }
                        i = i2;
                    } else {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                }
            }

            jSInfo = new hv2(clickString, reportUrl, nonMaliciousReportingEnabled, protectionEnabled,
                    allowedHeaders);
        } catch (Exception e) {
            // The exception's message is appended to the recorded entry's messages, or its class
            // name when the message is null.
            List variableList = ErrorLog.record(e, e).messages;
            String message = e.getMessage();
            variableList.add(message != null ? message : e.getClass().getName());
        }

        return (jSInfo == null) ? new hv2() : jSInfo;
    }

    /**
     * This is true for exactly the seven punctuation categories of Character.getType. For example,
     * '-' is a dash, '(' is a start and '_' is a connector, while '+' is a math symbol and gives
     * false.
     */
    public static boolean isPunctuation(int codePoint) {
        int charType = Character.getType(codePoint);
        return charType == Character.DASH_PUNCTUATION ||
                charType == Character.START_PUNCTUATION ||
                charType == Character.END_PUNCTUATION ||
                charType == Character.OTHER_PUNCTUATION ||
                charType == Character.CONNECTOR_PUNCTUATION ||
                charType == Character.INITIAL_QUOTE_PUNCTUATION ||
                charType == Character.FINAL_QUOTE_PUNCTUATION;
    }

    /**
     * A nonzero value returns one less; -1 gives -2, and Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE. Zero throws NullPointerException through throw null.
     */
    public static int decrement(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
