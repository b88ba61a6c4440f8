/** Stand-in for GraphRequest (Facebook SDK): answers "/<id>/friends" for the logged-in user from the friends held here, on the main looper. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphRequest {

    /** The logged-in user's friends, id to name, in reply order; empty unless a test adds some. */
    public static final Map<String, String> friends = new LinkedHashMap<String, String>();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public void executeAsync() {
        // The reply is built at once on the calling thread and only the callback is posted; the
        // SDK runs the request in the background.
        final GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private GraphResponse execute() {
        if (accessToken == null) {
            return new GraphResponse(null, "An active access token must be used");
        }
        String friendsPath = "/" + accessToken.getUserId() + "/friends";
        if (httpMethod != HttpMethod.GET || !friendsPath.equals(graphPath)) {
            return new GraphResponse(null, "Unsupported request: " + httpMethod + " " + graphPath);
        }
        try {
            JSONArray data = new JSONArray();
            for (Map.Entry<String, String> f : friends.entrySet()) {
                JSONObject friend = new JSONObject();
                friend.put("name", f.getValue()); // a null name leaves the field out
                friend.put("id", f.getKey());
                data.put(friend);
            }
            JSONObject summary = new JSONObject();
            summary.put("total_count", friends.size());
            JSONObject reply = new JSONObject();
            reply.put("data", data);
            reply.put("summary", summary);
            return new GraphResponse(reply, null);
        } catch (JSONException e) {
            return new GraphResponse(null, e.getMessage());
        }
    }
}
