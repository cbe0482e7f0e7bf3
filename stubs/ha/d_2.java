// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** ConfigContainer: b = the values, with their fetch time. */
public final class d_2 {
    /** Fetch time of the in-app defaults. */
    public static final Date f = new Date(0L);
    public final JSONObject b;
    public final Date fetchTime;

    /** Experiments and personalization are not kept: nothing here reads them. */
    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.b = configs;
        this.fetchTime = fetchTime;
    }
}
