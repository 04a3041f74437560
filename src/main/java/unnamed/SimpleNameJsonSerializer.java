/*
 * Serializes a SerializableEnum as its name followed by its value in parentheses, e.g. "RED (1)".
 */
package unnamed;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class SimpleNameJsonSerializer implements JsonSerializer {


    @Override
    public final JsonPrimitive a(Object o) {
        SerializableEnum item = (SerializableEnum) o;
        return new JsonPrimitive(item.name() + " (" + item.value + ")");
    }
}
