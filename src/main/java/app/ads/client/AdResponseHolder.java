/*
 * Ad content holder wrapping an mu value; the constructor stores it and sets the ev field to null.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.mu;

import content.AdContent;

public final class AdResponseHolder implements AdContent {
    public final ev adResponse;
    public final mu adData;

    public AdResponseHolder(mu data) {
        this.adData = data;
        this.adResponse = null;
    }
}
