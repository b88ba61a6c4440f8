/** Stand-in for GraphResponse (Facebook SDK): the JSON reply of a local Graph request, or its error. */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /** null when the request failed. */
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{Response: graphObject: " + jsonObject + ", error: " + error + "}";
    }
}
