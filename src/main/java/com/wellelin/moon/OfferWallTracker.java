/*
 * Passes device identifiers to tracking services and reports to them. init hands the IMEI and
 * Android ID to AppsFlyer and starts its tracking. startOfferWallTrack connects Tapjoy on the
 * calling thread and starts worker threads for the fyber, heyzap and umeng paths, and
 * startAdwordsTrack reports one AdWords conversion. The fyber and heyzap paths fire only for users
 * whose tracked referrer names that network, and each sends one GET request whose response is
 * discarded. Each network key counts as absent when it is null, empty or the literal text "null",
 * and the only shared state is the adwordsInited flag.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.red.redumsdk.DJDBroadcastReceiver;
import com.tapjoy.Tapjoy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import org.json.JSONObject;

public class OfferWallTracker {

	/**
	 * Set only after an AdWords report succeeds, so later startAdwordsTrack calls do nothing; a
	 * failed report leaves it false so a later call can retry.
	 */
	public static boolean adwordsInited = false;

	/**
	 * The identifier reads run before the key check, so they are set even when appsFlyerId is
	 * "skip".
	 */
	public static void init(Activity activity, String appsFlyerId) {
		// Each identifier read sits in its own try, so a failure there, such as a missing phone
		// permission, still lets the other read and tracking run below.
		try {
			TelephonyManager tm = (TelephonyManager) activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			String IMEI = tm.getDeviceId();
			if (IMEI != null) {
				AppsFlyerLib.getInstance().setImeiData(IMEI);
			}
		} catch (Exception e) {

		}
		try {
			String ANDROID_ID = Settings.System.getString(
					activity.getContentResolver(),
					Settings.Secure.ANDROID_ID);

			if (ANDROID_ID != null) {
				AppsFlyerLib.getInstance().setAndroidIdData(ANDROID_ID);
			}
		} catch (Exception e) {

		}
		try {
			// A null or empty id falls back to the StringRef.extensive string resource; the
			// literal "skip" returns before tracking starts.
			if ((appsFlyerId == null) || appsFlyerId.equals("")) {
				appsFlyerId = activity.getResources().getString(
						StringRef.extensive);
			} else if (appsFlyerId.equals("skip")) {
				return;
			}
			DebugLog.log_v("Del:", "appsFlyerId:" + appsFlyerId);
			AppsFlyerLib.getInstance().startTracking(
					activity.getApplication(), appsFlyerId);
			AppsFlyerLib.getInstance().sendDeepLinkData(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void startOfferWallTrack(Activity activity, String tapjoyKey,
			String fyberKey, String fyberUrl, String heyzapKey,
			String heyzapUrl, String umAppTrackKey) {

		// The three threads below start whatever the keys hold, and startUmengAppTrack repeats the
		// key check for its thread; the caller doesn't wait for any of them.
		DebugLog.log_v("Del:", "startOfferWallTrack");
		DebugLog.log_v("Del:", "tapjoyKey:" + tapjoyKey);
		DebugLog.log_v("Del:", "fyberKey:" + fyberKey);
		DebugLog.log_v("Del:", "fyberUrl:" + fyberUrl);
		DebugLog.log_v("Del:", "heyzapKey:" + heyzapKey);
		DebugLog.log_v("Del:", "heyzapUrl:" + heyzapUrl);
		DebugLog.log_v("Del:", "umAppTrackKey:" + umAppTrackKey);

		// tapjoy
		Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

		// Tapjoy connects on the calling thread, and only with a usable key; if it throws, the
		// trace is printed and the other networks still start.
		if (tapjoyKey != null && (!tapjoyKey.equals(""))
				&& !tapjoyKey.equals("null")) {

			DebugLog.log_v("Del:", "tapjoy:" + tapjoyKey);
			try {
				Tapjoy.connect(activity, tapjoyKey, connectFlags,
						new ConnectListener());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// fyber
		new Thread(new FyberStarter(activity, fyberKey,
				fyberUrl)).start();
		// heyzap
		new Thread(new HeyzapStarter(activity, heyzapKey,
				heyzapUrl)).start();
		// umeng
		new Thread(new UmengTrackTask(activity, umAppTrackKey)).start();
	}

	public static void startHeyzap(Activity activity, String heyzapKey,
			String heyzapUrl) {
		// Needs a usable key, a referrer tracked as "heyzap" and a clickId in that referrer; if
		// any is missing, it returns without a request.
		if (heyzapKey != null && (!heyzapKey.equals(""))
				&& !heyzapKey.equals("null")) {
			DebugLog.log_v("Del:", "startHeyzap");
			String packname = activity.getPackageName();
			String clickId = "";
			// The referrer is split on '&' into name=value pairs: "clickId=abc&src=x" gives
			// clickId "abc", and when clickId occurs twice the last one wins.
			if (DJDBroadcastReceiver.pidOfTrack(activity).equals("heyzap")) {
				String[] arr = DJDBroadcastReceiver.getReferrerChannel(activity)
						.split("&");
				for (int i = 0; i < arr.length; i++) {
					// A pair with no '=' or an empty value yields a one-element array, and a
					// clickId without a value leaves clickId empty.
					String[] tmpArr = arr[i].split("=");
					if (tmpArr[0].equals("clickId") && tmpArr.length > 1) {
						clickId = tmpArr[1];
					}
				}
			} else {
				return;
			}
			if (clickId.equals("")) {
				return;
			}

			String urlParms = String.format(
					"?game_identifier=%s&secret_key=%s&impression_identifier=%s",
					packname, heyzapKey, clickId);

			String url = heyzapUrl + urlParms;
			DebugLog.log_v("Del:", "url:" + url);
			// Only the request matters: the stream is closed unread, and a null stream from a
			// failed connection makes close throw, which is caught.
			try {
				InputStream inputStream = getInputStreamFromUrl(url);
				inputStream.close();
			} catch (Exception e) {
				return;
			}
		}
	}

	public static void startFyber(Activity activity, String fyberKey,
			String fyberUrl) {
		if (fyberKey != null && (!fyberKey.equals(""))
				&& !fyberKey.equals("null")) {
			DebugLog.log_v("Del:", "startFyber");
			// Runs only for a referrer tracked as "sponsorpay"; each identifier below falls back
			// to an empty string on failure, so the request still goes out with blank fields.
			if (DJDBroadcastReceiver.pidOfTrack(activity).equals("sponsorpay")) {
				String ip = getIpAddressNet(activity);
				DebugLog.log_v("Del:", ip);

				String deviceId = "";
				try {
					TelephonyManager tm = (TelephonyManager) activity
							.getSystemService(Context.TELEPHONY_SERVICE);
					// Calling getDeviceId by reflection sends both a missing method and a refused
					// permission into the catch below.
					Method method = tm.getClass().getMethod("getDeviceId");
					String tmp = (String) method.invoke(tm);
					if (tmp != null) {
						deviceId = tmp;
					}
				} catch (Exception e) {
					DebugLog.log_v("Del:",
							"WARNING:READ_PHONE_STATE is missing");
				}
				String androidId = "";
				try {
					String tmp = Settings.Secure.getString(activity
							.getContentResolver(), Settings.Secure.ANDROID_ID);
					if (tmp != null) {
						androidId = tmp;
					}
				} catch (Exception e) {

				}
				String advertiserId = "";
				String advertiserIdEnabled = "";
				try {
					// Class.forName throws into the catch when that class is absent;
					// getAdvertisingIdInfo blocks until it answers, so this code belongs off the
					// main thread.
					Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient
							.getAdvertisingIdInfo(activity);
					advertiserId = adInfo.getId();
					// The flag is inverted: limited ad tracking on gives "false", off gives
					// "true".
					advertiserIdEnabled = Boolean.toString(!adInfo
							.isLimitAdTrackingEnabled());
				} catch (Exception e) {
					e.printStackTrace();
				}
				String urlParms = String
						.format("?appid=%s&answer_received=0&device_id=%s&android_id=%s&ip=%s&google_ad_id=%s&google_ad_id_limited_tracking_enabled=%s",
								fyberKey, deviceId, androidId, ip, advertiserId,
								advertiserIdEnabled);

				// The response is discarded, and any connection failure, including a null stream,
				// is swallowed.
				String url = fyberUrl + urlParms;
				DebugLog.log_v("Del:", "url:" + url);
				try {
					InputStream inputStream = getInputStreamFromUrl(url);
					inputStream.close();
				} catch (Exception e) {
				}
			} else {
				DebugLog.log_v("Del:", "not fyber channel user");
			}
		}
	}

	public static void startUmengAppTrack(Activity activity, String umAppTrackKey) {
		if (umAppTrackKey != null && (!umAppTrackKey.equals(""))
				&& !umAppTrackKey.equals("null")) {
			DebugLog.log_v("Del:", "startUmengAppTrack");
			// umeng sdk
			UmengTracker appTrack = new UmengTracker();
			appTrack.sendMessage(activity, umAppTrackKey);
		}
	}

	/**
	 * Works only until a report succeeds, and adwordsTrack must hold a '#': "123#abc" gives key
	 * "123" and secret "abc", and any text after a second '#' is ignored.
	 */
	public static void startAdwordsTrack(Activity activity, String adwordsTrack) {
		if (adwordsTrack != null && (!adwordsTrack.equals(""))
				&& !adwordsTrack.equals("null") && !adwordsInited) {
			String[] arr = adwordsTrack.split("#");
			String adwordsKey = arr[0];
			String adwordsSecret = arr[1];
			Log.v("Del:", "startAdwordsTrack key" + adwordsKey);
			try {
				// Reports one conversion with the fixed value "1.00" and the repeatable flag set.
				AdWordsConversionReporter.reportWithConversionId(activity,
						adwordsKey, adwordsSecret, "1.00", true);
				adwordsInited = true;
			} catch (Exception e) {
				Log.v("Del:", "Adwords init failed!");
			}
		}
	}

	/**
	 * Opens a GET connection synchronously and returns its body stream, or null on any failure
	 * such as a malformed URL or an error status; the caller must check for null and close the
	 * stream.
	 */
	public static InputStream getInputStreamFromUrl(String url) {
		InputStream content = null;
		try {
			URL u = new URL(url);
			HttpURLConnection c = (HttpURLConnection) u.openConnection();
			c.setRequestMethod("GET");
			c.setDoInput(true);
			c.connect();
			content = c.getInputStream();
		} catch (Exception e) {

		}
		return content;
	}

	/**
	 * Reads one byte per call until the end of the stream and decodes with the platform default
	 * charset. result is set only after the loop, so a null stream or a mid-read error gives an
	 * empty string, never partial text.
	 */
	public static String getStringForInputStream(InputStream inputStream) {
		String result = "";
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			do {
				int d = inputStream.read();
				if (d == -1)
					break;
				out.write(d);
			} while (true);
			result = out.toString();
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * Looks up an IP address from a fixed HTTP endpoint: the text between the first and second '='
	 * of the body is parsed as a JSON object, and its "cip" field is returned. Any failure,
	 * including a null stream whose close throws, yields an empty string.
	 */
	public static String getIpAddressNet(Activity activity) {
		String ipAddress = "";
		try {
			String url = "http://pv.sohu.com/cityjson?ie=utf-8";
			InputStream inputStream = OfferWallTracker
					.getInputStreamFromUrl(url);
			String retStr = OfferWallTracker
					.getStringForInputStream(inputStream);
			inputStream.close();

			String json = retStr.split("=")[1];

			ipAddress = new JSONObject(json).get("cip").toString();
		} catch (Exception e) {

		}
		return ipAddress;
	}

}
