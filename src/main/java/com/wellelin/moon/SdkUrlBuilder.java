/*
 * Builds GET request URLs for fixed HTTP endpoints and sends nothing itself. Most of the endpoints
 * sit on both a primary and a secondary host. Each static method appends the caller's values to a
 * base URL as a query string. The act-based builders send either clear JSON with a test flag or an
 * act and payload passed through Logger.
 */
package com.wellelin.moon;

import android.net.Uri;

import org.json.JSONObject;

public class SdkUrlBuilder {
	/**
	 * The primary and secondary hosts serve the same path, so callers get both URLs with an
	 * identical query.
	 */
	private static String mAccountUrl = "http://ads.sdkhost.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mAccountUrl2 = "http://ads2.sdkhost.example/sdkaccount/wwwsdk/getaccount.php";
	
	private static String mAdWeightUrl = "http://ads.sdkhost.example/sdkaccount/wwwsdk/getadpos.php";
	private static String mAdWeightUrl2 = "http://ads2.sdkhost.example/sdkaccount/wwwsdk/getadpos.php";
	
	private static String mAdIdUrl = "http://ads.sdkhost.example/sdkaccount/wwwsdk/gateway.php";
	private static String mAdIdUrl2 = "http://ads2.sdkhost.example/sdkaccount/wwwsdk/gateway.php";
	
	private static String mLevelUpdateUrl = "http://update.sdkhost.example/sdkaccount/wwwsdk/gateway.php";
	
	private static String mLevelDataUrl = "http://ads2.sdkhost.example/appfloor/selfpush/gameframe/www/wwwroot/saveFloorMes.php";
	
	private static String mLoyalUserUrl = "http://analysis2.sdkhost.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";

	/**
	 * Index 0 targets the first host and index 1 the second. For example, ("a.b", "u1", 1) yields
	 * ...getaccount.php?packName=a.b&uuid=u1&isFirst=1 on each host. Values are appended as given,
	 * without URL encoding.
	 */
	public static String[] getAccountUrlListFromParameter(String packName, String uuid, int isFirst) {
		String[] url = new String[2];
		
		String parameter = "?packName=" + packName + "&uuid=" + uuid + "&isFirst=" + isFirst;

		url[0] = mAccountUrl + parameter;
		url[1] = mAccountUrl2 + parameter;
		
		return url;
	}
	
	/**
	 * The host app package goes into appPackname, while xmlName fills the packname parameter.
	 */
	public static String[] getAdWeightUrlListFromParameter(String packname, String xmlName, int version) {
		String[] url = new String[2];
		
		String parameter = "?appPackname=" + packname + "&packname=" + xmlName + "&version=" + version;
		
		url[0] = mAdWeightUrl + parameter;
		url[1] = mAdWeightUrl2 + parameter;
		
		return url;
	}
	
	public static String[] getAdIdUrlListFromParameter(String packname, String uuid, int version, boolean isEncrypt) {
		String sAct = "100";
		JSONObject data = new JSONObject();
		
		try {
			data.put("packname", packname);
			data.put("uuid", uuid);
			data.put("version", version);
		}
		catch(Exception e) {}
		
		String sData = data.toString();
		
		String sTest = "&test=1";
		
		// With encryption on, both act and data are transformed and the test=1 flag is omitted.
		// Otherwise the JSON goes out in clear text with test=1.
		if(isEncrypt) {
			sAct = Logger.getStringForEncrypt(sAct);
			sData = Logger.getStringForEncrypt(sData);
			
			sTest = "";
		}
		
		String parameter = "?act=" + sAct + "&data=" + sData + sTest;
		
		String[] url = new String[2];
		
		url[0] = mAdIdUrl + parameter;
		url[1] = mAdIdUrl2 + parameter;
		
		return url;
	}
	
	/**
	 * Uses the same scheme as the ad id builder, with act 101, but returns a single URL on the
	 * update host.
	 */
	public static String getLevelUpdateUrlFromParameter(String packname, String md5, boolean isEncrypt) {
		String sAct = "101";
		JSONObject data = new JSONObject();
		
		try {
			data.put("packname", packname);
			data.put("md5", md5);
		}
		catch(Exception e) {}
		
		String sData = data.toString();
		
		String sTest = "&test=1";
		
		if(isEncrypt) {
			sAct = Logger.getStringForEncrypt(sAct);
			sData = Logger.getStringForEncrypt(sData);
			
			sTest = "";
		}
		
		return mLevelUpdateUrl + "?act=" + sAct + "&data=" + sData + sTest;
	}
	
	public static String[] getLevelDataUrlListFromParameter(String packname, String param) {
		String[] url = new String[1];
		
		// param is appended raw after an ampersand, so it must already be in key=value form.
		String parameter = "?packname=" + packname + "&"+param;
		
		url[0] = mLevelDataUrl + parameter;
		
		return url;
	}
	
	/**
	 * Returns an empty string if anything throws, including a null googleId or a failure while
	 * encrypting.
	 */
	public static String getGoogleAdIdUrlFromParameter(String userTable, String googleId) {	
		String sAct = "301";
		
		String url = "";
		try {
			AesCipher aes = new AesCipher();
			
			String sGoogleId = aes.encrypt(googleId.getBytes("UTF8"));
			
			JSONObject data = new JSONObject();
			data.put("table", userTable);
			data.put("gghm", sGoogleId);
			
			// URL-encoded like the statistics data, so the Base64 '+' reaches the server.
			String parameter = "?act=" + sAct + "&data=" + Uri.encode("[" + data.toString() + "]") + "&test=1";
			
			url = mLoyalUserUrl + parameter;
		}
		catch(Exception e) {}
		
		return url;
	}
}
