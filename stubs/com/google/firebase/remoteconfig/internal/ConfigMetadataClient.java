// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMetadataClient {
    /** The stored settings, in memory. */
    public final Settings frcMetadata = new Settings();

    public static final class Settings {
        /**
         * Memory only, lost at process end; the real client uses SharedPreferences.
         */
        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
