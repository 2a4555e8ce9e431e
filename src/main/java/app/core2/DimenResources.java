/*
 * Two static null-aware key checks over Gson objects; the second reads an element as an object and
 * delegates to the first.
 */
package app.core2;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * JSON checks shared by the response deserializers: a key counts only when it holds a non-null value.
 */
public final class DimenResources {

    private DimenResources() {
    }

    /** True when jsonObject has key with a value other than JSON null. */
    public static boolean hasKey(String key, JsonObject jsonObject) {
        // has comes first, so a missing key is never read. For example, {"a": null} gives false
        // for a, and {"a": 0} gives true.
        return jsonObject.has(key) && !(jsonObject.get(key) instanceof JsonNull);
    }

    /** hasKey on the element read as a JSON object. */
    public static boolean hasElementKey(JsonElement jsonElement, String key) {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        return hasKey(key, jsonElement.getAsJsonObject());
    }
}
