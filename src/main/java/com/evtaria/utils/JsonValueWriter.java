/*
 * Turns any single value into its JSON literal through one shared Gson instance, for use in
 * request bodies.
 */
package com.evtaria.utils;

import com.google.gson.Gson;

/**
 * Writes one value of a request body as JSON text: a string quoted and escaped, a number or
 * boolean as it is, null as null.
 */
class JsonValueWriter {
    private static final Gson GSON = new Gson();

    static String toJsonValue(Object value) {
        return GSON.toJson(value);
    }
}
