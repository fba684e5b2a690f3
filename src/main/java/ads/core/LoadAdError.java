/*
 * Extends AdError with the response info of a failed load. That info is added to the JSON form
 * only when a runtime flag allows it.
 */
package ads.core;

import androidx.annotation.RecentlyNonNull;

import adsinternal.ClientSingletons;
import adsinternal.Flag;
import adsinternal.Flags;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {
    public final ResponseInfo responseInfo;

    public LoadAdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause, ResponseInfo responseInfo) {
        // The code, message, domain and cause chain are stored and rendered by AdError.
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        ResponseInfo info;

        JSONObject json = super.toJson();
        Flag<Boolean> flag = Flags.responseInfoInErrorJson;

        // The flag is read from the shared flag store on every call. When it is off, the response
        // info is written as the string "null" even if it is present.
        if (ClientSingletons.instance.flagStore.get(flag).booleanValue()) {
            info = this.responseInfo;
        } else {
            info = null;
        }

        json.put("Response Info", info == null ? "null" : info.toJson());
        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        String fallback = "Error forming toString output.";
        try {
            return this.toJson().toString(2);
        } catch (JSONException e) {
            return fallback;
        }
    }
}
