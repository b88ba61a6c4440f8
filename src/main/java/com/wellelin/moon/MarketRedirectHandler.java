package com.wellelin.moon;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Stops following redirects at the first store link and passes that link to the reward tracker.
 */
class MarketRedirectHandler extends DefaultRedirectHandler {
	final ChartboostUrlTask chartboostUrlTask;

	MarketRedirectHandler(ChartboostUrlTask task) {
		super();
		chartboostUrlTask = task;
	}

	@Override
	public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
		{
			// get the redirect location
			Header location = response.getLastHeader("location");
			if (null != location) {
				String redirectLocation = location.getValue();
				AdUtils.log_v("AdSdk", "redirectLocation:" + redirectLocation);
				// Any location that contains "market" stops the chain here, so the store URL is
				// never fetched over HTTP.
				if (redirectLocation.contains("market")) {
					AdConfigManager.setValueForJSONObject(redirectLocation);
					return false;
				}
			}
			// Any other redirect is followed; a response that is no redirect is returned as it is.
			return super.isRedirectRequested(response, context);
		}
	}
}
