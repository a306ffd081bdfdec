/*
 * Logs the message as passed, with no formatting from args, and returns a new empty map that keeps
 * insertion order.
 */
package com.facebook.appevents;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

/** Logs an analytics event line and gives the event's parameter map to fill. */
public final class EventParams {
    private EventParams() {
    }

    public static Map<String, String> forEvent(String message, Object... args) {
        Logger.log(message);
        return new LinkedHashMap<>();
    }
}
