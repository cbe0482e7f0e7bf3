// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ga;

/** FirebaseRemoteConfigSettings: a = minimum fetch interval in seconds. */
public final class f_2 {
    public final long a;

    public f_2(a_2 builder) {
        a = builder.a;
    }

    /** Builder. */
    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
