/*
 * Contract for an object that exposes a config, metadata and a Gson JsonObject, accepts an event
 * sink, and offers two operations that take continuations.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface ResponseProvider {
    ads_mobile_sdk.gd3 getConfig();

    UnitValue handleEvent(ResumableImpl continuation);

    Object loadValue(Resumable continuation);

    void setListener(EventSink sink);

    ads_mobile_sdk.a2 getMetadata();

    JsonObject getJson();
}
