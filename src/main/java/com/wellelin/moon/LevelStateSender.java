package com.wellelin.moon;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Sends one level-state report to the statistics gateway (act 2, see LevelInfoSender).
 */
class LevelStateSender implements Runnable {
	static final int ACT = 2;

	private final String language;
	private final String ud;
	private final boolean isFirst;
	private final long appRunTime;
	private final String type;
	private final String level;
	private final String state;
	private final long levelRunTime;
	private final int score;
	private final int moves;

	/**
	 * Every value is fixed here, so the report holds the state from when the sender was built, not
	 * from when it runs.
	 */
	LevelStateSender(String language, String ud, boolean isFirst, long appRunTime, String type,
			String level, String state, long levelRunTime, int score, int moves) {
		this.language = language;
		this.ud = ud;
		this.isFirst = isFirst;
		this.appRunTime = appRunTime;
		this.type = type;
		this.level = level;
		this.state = state;
		this.levelRunTime = levelRunTime;
		this.score = score;
		this.moves = moves;
	}

	@Override
	public void run() {
		// Any failure is only printed. The report is not retried.
		try {
			// The gateway reads these key names, so renaming one changes what it receives.
			JSONObject data = new JSONObject();
			data.put("language", language);
			data.put("ud", ud);
			data.put("isFirst", isFirst);
			data.put("appRunTime", appRunTime);
			data.put("type", type);
			data.put("level", level);
			data.put("state", state);
			data.put("levelRunTime", levelRunTime);
			data.put("score", score);
			data.put("moves", moves);
			String url = UrlHelper.getUrlFromParameter(ACT, data);
			Utils.log_v("statistics", "level state:" + url);
			InputStream in = UrlHelper.getInputStreamFromUrl(url);
			Utils.log_v("statistics", "answer:" + Utils.getStringForInputStream(in));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
