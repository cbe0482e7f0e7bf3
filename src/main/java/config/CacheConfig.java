/*
 * Holds CacheOwner, a CacheHost implementation that wraps the application context of whatever
 * context it is given.
 */
package config;

import android.content.Context;

import app.network.cache.CacheHost;

public final class CacheConfig {
    private CacheConfig() {
    }

    /** Cache host backed by a context, whose cache dir holds the network cache. */
    public static final class CacheOwner implements CacheHost {
        public final Context context;

        public CacheOwner(Context context) {
            // Keeping the application context, not the given one, means an owner never holds an
            // activity alive.
            this.context = context.getApplicationContext();
        }
    }
}
