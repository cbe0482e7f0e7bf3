// Stand-in for Google Mobile Ads internals (not served): the response info of a loaded ad.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads.client.AdapterInfo;
import app.ads.client.ResponseInfoStub;

import java.util.ArrayList;
import java.util.List;

public final class br0 extends ResponseInfoStub {
    /** Mediation adapter class name, response id, mediation id. */
    public String p;
    public String q;
    public String r;
    public final List<AdapterInfo> t = new ArrayList<>();
    public Bundle x = new Bundle();
    public AdapterInfo loaded;

    @Override
    public Bundle getExtras() {
        return x;
    }

    @Override
    public AdapterInfo getLoadedAdapter() {
        return loaded;
    }

    @Override
    public String getMediationAdapterClassName() {
        return p;
    }

    @Override
    public String getMediationId() {
        return r;
    }

    @Override
    public String getResponseId() {
        return q;
    }

    @Override
    public List getAdapters() {
        return t;
    }
}
