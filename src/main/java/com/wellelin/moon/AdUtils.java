package com.wellelin.moon;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;

/**
 * Helpers of the ad module. Logging goes through AppUtils (AdManager.setLogMode sets AppUtils.isLog);
 * prefs live in AdConfig.settingName of activity.
 */
public class AdUtils {

	/**
	 * Must be set before any pref or package helper runs, because they all dereference it.
	 * CoreInit.init sets it.
	 */
	public static Activity activity;

	public static void log_v(String tag, String msg) {
		AppUtils.log_v(tag, msg);
	}

	public static void log_e(String tag, String msg) {
		AppUtils.log_e(tag, msg);
	}

	// 0 when missing.
	public static int getIntForKey(String key) {
		return activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		// commit() writes synchronously, so a read right after sees the new value.
		activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	// "" when missing; AdConfig.settingName is AppUtils' file.
	public static String getStringForKey(String key) {
		return AppUtils.getStringForKey(activity, key);
	}

	public static void putStringForKey(String key, String value) {
		AppUtils.putStringForKey(activity, key, value);
	}

	// Is the package installed?
	public static boolean checkAPP(String pack) {
		try {
			// Flags 0: only whether the package exists matters. NameNotFoundException means it is
			// not installed.
			activity.getPackageManager().getPackageInfo(pack, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// content:// and android.resource:// through the resolver; http(s) and file URLs through URL.
	public static Bitmap getBitmapForUri(Context ctx, Uri uri) {
		InputStream in = null;
		try {
			String scheme = uri.getScheme();
			// Every other scheme, including none, goes through URL. An unopenable URL yields a
			// null stream, so the method returns null.
			if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
				in = ctx.getContentResolver().openInputStream(uri);
			} else {
				in = getInputStreamForUrl(uri.toString());
			}
			if (in == null) {
				return null;
			}
			// decodeStream returns null for undecodable data, so every failure reaches the caller
			// as null.
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		} finally {
			// Close errors are swallowed so they cannot replace the result.
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Bytes of pixel data; for example, a 100x100 ARGB_8888 bitmap gives 40000.
	 */
	public static int getBitmapSize(Bitmap bmp) {
		return bmp.getByteCount();
	}

	// null on failure.
	public static InputStream getInputStreamForUrl(String url) {
		try {
			return new URL(url).openConnection().getInputStream();
		} catch (Exception e) {
			return null;
		}
	}
}
