/*
 * Runs on the thread started by ReferrerActivity. It builds JSON holding the package name and an
 * info object with the language, version code and URL-encoded referrer URI. It sends this as a GET
 * through the ReferrerActivity helpers and closes the response without reading it. Errors are only
 * printed.
 */
package com.wellelin.moon;

import android.net.Uri;

import java.io.InputStream;
import java.net.URLEncoder;

import org.json.JSONObject;

class ReferrerUploadRunnable implements Runnable {
	private final String language;
	private final int versionCode;
	private final Uri data;
	private final String packname;
	final ReferrerActivity referrerActivity;

	ReferrerUploadRunnable(ReferrerActivity referrerActivity, String language, int versionCode, Uri data, String packname) {
		this.referrerActivity = referrerActivity;
		this.language = language;
		this.versionCode = versionCode;
		this.data = data;
		this.packname = packname;
	}

	@Override
	public void run() {
		//发送本地数据
		InputStream in = null;
		try {
			JSONObject info = new JSONObject();
			info.put("language", language);
			info.put("versionCode", versionCode);

			// URL-encoding keeps the referrer's own query characters from mixing with those of the
			// outer request URL.
			String referrer_urlEncode = URLEncoder.encode(new String(data.toString().getBytes(), "UTF-8"), "UTF-8");
			info.put("referrer", referrer_urlEncode);

			JSONObject request = new JSONObject();
			request.put("packname", packname);
			request.put("info", info);
			String url = ReferrerActivity.getUrlFromParameter(104, request);
			in = ReferrerActivity.getInputStreamFromUrl(url);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
