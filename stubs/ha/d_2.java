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
    public final JSONObject container;

    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        container = new JSONObject().put("configs_key", configs).put("fetch_time_key", fetchTime.getTime())
                .put("abt_experiments_key", abtExperiments).put("personalization_metadata_key", personalization);
        this.b = configs;
        this.fetchTime = fetchTime;
    }
}
