/*
 * Builds request URLs for the statistics gateway and reads the responses. getUrlFromParameter
 * picks the normal or the test address and appends act and the data object as an encoded JSON
 * array. getLuaErrorUrlFromParameter instead Base64-encodes the data for a fixed address.
 * getInputStreamFromUrl issues a GET and getJSONObjectForInputStream parses the reply, and each
 * returns null on failure.
 */
package com.wellelin.moon;

import android.net.Uri;
import android.util.Base64;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlHelper {
	//网络访问地址
	
	//测试Url
	private static String mUrlTestAddress = "http://analysis3.stats.example/gateway.php";
	
	private static Random mRandom = new Random();
	private static boolean mIsTestUrl = false;
	public static void setIsTestUrl( boolean isTest ){
		mIsTestUrl = isTest;
	}
	public static String getUrlAddress(){
		// All ten slots hold the same address, so any random index returns it.
		String urlAddressList[] = new String[ 10 ];
		
		for( int i=0; i<urlAddressList.length; i++){
			urlAddressList[i] = "http://analysis2.stats.example/gateway.php";
		}

		int index = mRandom.nextInt( urlAddressList.length );
		return urlAddressList[index];
	}
	
	//根据网址获取网络输入流
	public static InputStream getInputStreamFromUrl( String url ) {
		InputStream inputStream = null;
		// Any failure, from a malformed URL to an HTTP error status thrown by getInputStream, is
		// printed and yields null, so callers must check the result.
		try {
			URL u = new URL(url);
			HttpURLConnection c = (HttpURLConnection) u.openConnection();
			c.setRequestMethod("GET");
			c.setDoInput(true);
			c.connect();
			inputStream = c.getInputStream();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return inputStream;
	}
	
	//获取参数中获取Url网址
	
	public static String getUrlFromParameter( int act, JSONObject data ){
		
		// The random pick is made even in test mode and is then replaced.
		String urlAddress = UrlHelper.getUrlAddress();
		if( mIsTestUrl ){
			urlAddress = mUrlTestAddress;			
			Utils.log_v("statistics", "测试url:" + urlAddress);
		}
		else{
			Utils.log_v("statistics", "正常url:" + urlAddress);
		}
		
		// The data is wrapped in brackets and URL-encoded. test=1 is always appended, in test mode
		// or not.
		return urlAddress + "?act=" + act + "&data=" + Uri.encode("[" + data.toString() + "]") + "&test=1";
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//根据网络输入流获取JSONObject
	public static JSONObject  getJSONObjectForInputStream( InputStream in ){
		
		String data_string = Utils.getStringForInputStream(in);
		Utils.log_v( "sam", "data_string:" + data_string );
		
		JSONObject data = null;
		// A parse failure is printed and null is returned.
		try {
			data = new JSONObject( data_string );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return data;
	}
	//luaCrash统计的地址
	private static String mLuaErrorUrlAddress = "http://analysis2.stats.example/gateway.php";
	public static String getLuaErrorUrlFromParameter( int act, JSONObject data ){
		// URL-safe Base64 without line breaks, then URL-encoded so padding '=' becomes %3D;
		// getBytes uses the platform default charset. If URL-encoding fails, the Base64 text is
		// used as is.
		String sData = Base64.encodeToString( data.toString().getBytes(), Base64.URL_SAFE|Base64.NO_WRAP );
		try {
			sData =  URLEncoder.encode( sData, "UTF-8" );
		} catch (Exception e) {
		
		}
		
		// Unlike getUrlFromParameter, this does not consult the test-address flag.
		return mLuaErrorUrlAddress + "?act=" + act + "&data=" + sData + "&test=1";
	}
}
