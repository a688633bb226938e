/*
 * Reports the SDK's counters. The SDK names no reporting server, so each AdEvent is written as one
 * line of its set fields through DebugLog, tagged AdEvent.
 */
package com.synodex.sdk.ads.util;

import com.synodex.sdk.ads.DebugLog;
import com.synodex.sdk.ads.model.AdEvent;

import java.lang.reflect.Field;

public class AdReporter {

    public static void report(AdEvent event) {
        StringBuilder line = new StringBuilder("report");
        try {
            for (Field field : AdEvent.class.getFields()) {
                Object value = field.get(event);
                // Unset fields stay at null or 0 and are left out of the line.
                if (value != null && !value.equals(0)) {
                    line.append(' ').append(field.getName()).append('=').append(value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        DebugLog.info(event, line.toString());
    }
}
