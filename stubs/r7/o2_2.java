// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package r7;

import java.util.concurrent.Callable;

/** The work of a remote-config call; mode 1 = setConfigSettings (stores the settings). */
public final class o2_2 implements Callable<Void> {
    private final ga.a_2 remoteConfig;
    private final int mode;
    private final ga.f_2 settings;

    public o2_2(ga.a_2 remoteConfig, int mode, ga.f_2 settings) {
        this.remoteConfig = remoteConfig;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (mode != 1) {
            throw new IllegalArgumentException("Unknown remote config call " + mode);
        }
        remoteConfig.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
