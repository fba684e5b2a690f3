/*
 * Represents an ad error as a code, a message and a domain, with an optional cause error. It
 * renders the error as JSON, as indented text or as a response parcel.
 */
package ads.core;

import androidx.annotation.RecentlyNonNull;

import adsinternal.AdErrorParcel;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    public final String domain;
    public final AdError cause;
    public final int code;
    public final String message;

    public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = null;
    }

    /**
     * Builds a parcel for this error and, when present, its direct cause. The cause's own cause is
     * always passed as null, so only one level of nesting survives.
     */
    public final AdErrorParcel toResponseError() {
        AdError adError = this.cause;
        return new AdErrorParcel(this.code, this.message, this.domain, adError == null ? null : new AdErrorParcel(adError.code, adError.message, adError.domain, null, null), null);
    }

    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.code);
        jSONObject.put("Message", this.message);
        jSONObject.put("Domain", this.domain);

        AdError adError = this.cause;

        // Recurses through the whole cause chain. An absent cause is written as the string "null",
        // not as JSON null.
        jSONObject.put("Cause", adError == null ? "null" : adError.toJson());

        return jSONObject;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        String str = "Error forming toString output.";
        try {
            // Indents by two spaces. Any JSONException while building the object returns the fixed
            // fallback text instead.
            return this.toJson().toString(2);
        } catch (JSONException e) {
            return str;
        }
    }

    public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
