package com.wellelin.moon;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {

	// Top-level keys of a JSON object and their values as text; an empty map on malformed JSON.
	public static Map<String, String> getMap4Json(String json) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			JSONObject obj = new JSONObject(json);
			Iterator<String> keys = obj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				map.put(key, obj.optString(key));
			}
		} catch (Exception e) {
			// Drops keys read before the failure, so a partly parsed object never comes back.
			map.clear();
		}
		return map;
	}
}
