package com.wellelin.moon;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one level report to the statistics gateway.
 * Gateway acts of the statistics senders: 1 level info (this), 2 level state (LevelStateSender),
 * 3 Lua error (LuaErrorSender).
 */
class LevelInfoSender implements Runnable {
	/**
	 * The gateway tells report kinds apart by this act code, so it must differ from the other
	 * senders' codes.
	 */
	static final int ACT = 1;

	private final JSONArray level;
	private final JSONArray user;
	private final JSONArray device;

	LevelInfoSender(JSONArray level, JSONArray user, JSONArray device) {
		this.level = level;
		this.user = user;
		this.device = device;
	}

	@Override
	public void run() {
		// Any network or JSON failure is only printed. The report is then lost, with no retry.
		try {
			// Keys in the order Statistics builds the arrays.
			JSONObject data = new JSONObject();
			data.put("level", level);
			data.put("user", user);
			data.put("device", device);
			String url = UrlHelper.getUrlFromParameter(ACT, data);
			Utils.log_v("statistics", "level info:" + url);
			InputStream in = UrlHelper.getInputStreamFromUrl(url);
			Utils.log_v("statistics", "answer:" + Utils.getStringForInputStream(in));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
