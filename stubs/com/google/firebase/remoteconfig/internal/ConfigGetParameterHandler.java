// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The values held by the cache, or null. */
    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    /** Tells personalization listeners that key was read; this stand-in has none. */
    public void callListeners(ConfigContainer container, String key) {
    }
}
