package ads.core;

import androidx.annotation.RecentlyNonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The response to one ad request: its id and each adapter's response.
 */
public final class ResponseInfo {
    public final String responseId;
    public final List<AdapterResponseInfo> adapterResponses;

    public ResponseInfo(String responseId, List<AdapterResponseInfo> adapterResponses) {
        this.responseId = responseId;
        this.adapterResponses = adapterResponses;
    }

    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A missing id is written as the string "null", as the error JSON writes missing parts.
        json.put("Response ID", responseId == null ? "null" : responseId);
        JSONArray responses = new JSONArray();
        for (AdapterResponseInfo response : adapterResponses) {
            responses.put(response.toJson());
        }
        json.put("Adapter Responses", responses);
        return json;
    }
}
