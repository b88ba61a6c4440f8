package com.wellelin.moon;

import android.net.Uri;

import org.json.JSONObject;

public class UrlBuilder {

    private static String mPositionUrl = "http://stats.example/appfloor/selfpush/gameframe/www/wwwroot/" + "gateway.php";

    public static String getUrlFromParameter(int act, JSONObject data) {
        // The JSON is URL-encoded, so characters like '&' or spaces in the data stay in its value.
        return mPositionUrl + "?act=" + act + "&data=" + Uri.encode(data.toString()) + "&test=1";
    }
}
