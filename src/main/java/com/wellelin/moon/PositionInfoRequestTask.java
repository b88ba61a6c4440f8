/*
 * Builds a JSON body with the package name and the position set as an array, turns it into a code
 * 101 request URL, and opens that URL on this worker thread. Errors are only printed.
 */
package com.wellelin.moon;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

class PositionInfoRequestTask implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject data = new JSONObject();
			data.put("packname", AdConfigManager.mActivity.getPackageName());
			JSONArray info = AppSetManager.getJSONArrayForPositionSet();
			AdUtils.log_v("AdSdk", "info:" + info.toString());
			data.put("info", info);
			String requestUrl = UrlBuilder.getUrlFromParameter(101, data);
			AdUtils.log_v("AdSdk", "101请求url:"+requestUrl);
			InputStream is = AdUtils.getInputStreamForUrl(requestUrl);
			// The reply is closed unread.
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
