package com.wellelin.moon;

import org.json.JSONObject;

public class UrlBuilder {

    private static String mPositionUrl = "http://stats.example/appfloor/selfpush/gameframe/www/wwwroot/" + "gateway.php";

    public static String getUrlFromParameter(int act, JSONObject data) {
        // The JSON is appended without URL encoding, so characters like '&' or spaces in the data
        // reach the query string unescaped.
        String url = mPositionUrl + "?act=" + act + "&data=" + data.toString() + "&test=1";
        return url;
    }
}
