/*
 * Wraps one adapter response parcel and turns its error parcel into an AdError at construction. It
 * renders the adapter name, latency, credentials and error as JSON or as indented text.
 */
package ads.core;

import androidx.annotation.RecentlyNonNull;

import adsinternal.AdErrorParcel;
import adsinternal.AdapterResponseParcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterResponseInfo {
    public final AdError cause;
    public final AdapterResponseParcel response;

    public AdapterResponseInfo(AdapterResponseParcel responseParcel) {
        this.response = responseParcel;
        AdErrorParcel errorParcel = responseParcel.adError;
        // A missing error parcel leaves the cause null, which toJson then writes as the string
        // "null".
        this.cause = errorParcel == null ? null : errorParcel.toAdError();
    }

    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();

        jSONObject.put("Adapter", this.response.adapter);
        jSONObject.put("Latency", this.response.latency);

        JSONObject jSONObject2 = new JSONObject();
        // Copies each credential key and value from the bundle into a nested object. An empty
        // bundle gives an empty object.
        for (String str : this.response.credentials.keySet()) {
            jSONObject2.put(str, this.response.credentials.get(str));
        }

        jSONObject.put("Credentials", jSONObject2);
        AdError adError = this.cause;

        jSONObject.put("Ad Error", adError == null ? "null" : adError.toJson());

        return jSONObject;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        String str = "Error forming toString output.";
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return str;
        }
    }
}
