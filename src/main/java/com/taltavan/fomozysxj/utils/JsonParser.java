/*
 * Converts between JSON text and objects through one static Gson instance with default settings,
 * shared by both methods.
 */
package com.taltavan.fomozysxj.utils;

import com.google.gson.Gson;

/** JSON through Gson. */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
