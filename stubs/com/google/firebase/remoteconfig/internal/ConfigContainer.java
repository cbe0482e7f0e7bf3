// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The values, with their fetch time. */
public final class ConfigContainer {
    /** Fetch time of the in-app defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);
    public final JSONObject configsJson;
    public final Date fetchTime;

    /** Experiments and personalization are not kept: nothing here reads them. */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configsJson = configs;
        this.fetchTime = fetchTime;
    }
}
