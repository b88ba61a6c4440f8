/*
 * Sends a GET for a click URL on its own thread so MarketRedirectHandler can inspect each
 * redirect. A market redirect is handed to AdConfigManager.setValueForJSONObject and stops the
 * chain. The response body is unused, errors are printed, and the connection manager is always
 * shut down in finally.
 */
package com.wellelin.moon;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class ChartboostUrlTask implements Runnable {
	private final String orgUrl;

	ChartboostUrlTask(String url) {
		orgUrl = url;
	}

	@Override
	public void run() {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			// set the market redirect handler to HttpClient
			httpclient.setRedirectHandler(new MarketRedirectHandler(this));

			HttpContext localContext = new BasicHttpContext();
			HttpGet httpget = new HttpGet(orgUrl);
			AdUtils.log_v("AdSdk", "点击chartboot_OrgUrl:" + orgUrl);
			httpclient.execute(httpget, localContext);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
