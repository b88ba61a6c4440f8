package com.wellelin.moon;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Sends one Lua error report to the crash address (act 3, see LevelInfoSender).
 */
class LuaErrorSender implements Runnable {
	static final int ACT = 3;

	private final String luaFileId;
	private final String row;
	private final String error;
	private final String traceback;

	LuaErrorSender(String luaFileId, String row, String error, String traceback) {
		this.luaFileId = luaFileId;
		this.row = row;
		this.error = error;
		this.traceback = traceback;
	}

	@Override
	public void run() {
		// Any failure is only printed, and the report is not retried.
		try {
			JSONObject data = new JSONObject();
			data.put("luaFileId", luaFileId);
			data.put("row", row);
			data.put("error", error);
			data.put("traceback", traceback);
			// Unlike the other senders, this uses the Lua error URL builder, so the report goes to
			// the crash address.
			String url = UrlHelper.getLuaErrorUrlFromParameter(ACT, data);
			Utils.log_v("statistics", "lua error:" + url);
			InputStream in = UrlHelper.getInputStreamFromUrl(url);
			Utils.log_v("statistics", "answer:" + Utils.getStringForInputStream(in));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
