// The backend stand-in for the tests and the start, not the app's code: small JSON helpers.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** Reading request parameters and records that may lack a member or hold it as text. */
public final class Json {

    private Json() {
    }

    /** The member as text, or null when absent or JSON null. */
    public static String str(JsonObject object, String name) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** The member as text, failing with ret 1 and the message when absent or blank. */
    public static String required(JsonObject object, String name, String msg) {
        String value = str(object, name);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendException(1, msg);
        }
        return value.trim();
    }

    public static int integer(JsonObject object, String name, int defaultValue) {
        String value = str(object, name);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendException(1, "参数格式错误: " + name);
        }
    }

    /** The member as a number, 0 when absent. */
    public static double number(JsonObject object, String name) {
        String value = str(object, name);
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendException(1, "参数格式错误: " + name);
        }
    }

    public static boolean bool(JsonObject object, String name, boolean defaultValue) {
        String value = str(object, name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /** The member array, created (empty) when absent. */
    public static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray array = new JsonArray();
            object.add(name, array);
            return array;
        }
        return element.getAsJsonArray();
    }

    /** The member object, created (empty) when absent. */
    public static JsonObject object(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonObject()) {
            JsonObject child = new JsonObject();
            object.add(name, child);
            return child;
        }
        return element.getAsJsonObject();
    }

    /** The first object of the array whose member has the given text value, or null. */
    public static JsonObject find(JsonArray array, String name, String value) {
        if (array == null || value == null) {
            return null;
        }
        for (JsonElement element : array) {
            if (element.isJsonObject() && value.equals(str(element.getAsJsonObject(), name))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every object of the array whose field name holds value, in order (none for a null value). */
    public static List<JsonObject> findAll(JsonArray array, String name, String value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        if (array == null || value == null) {
            return found;
        }
        for (JsonElement element : array) {
            if (element.isJsonObject() && value.equals(str(element.getAsJsonObject(), name))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    public static boolean contains(JsonArray array, String value) {
        return array != null && array.contains(new JsonPrimitive(value));
    }
}
