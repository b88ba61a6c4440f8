package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Helpers of the Facebook module; FacebookManager.setLogMode sets isLog.
 */
public class CommonUtils {

	/**
	 * Off by default, so log_v prints nothing until it is switched on.
	 */
	public static boolean isLog = false;

	// Separator of the array kept as one string.
	private static final String SEPARATOR = ",";

	public static void log_v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, msg);
		}
	}

	// From AppUtils' prefs file; "" when missing.
	public static String getStringForKey(Activity activity, String key) {
		return AppUtils.getStringForKey(activity, key);
	}

	// Never null: an empty array when unset.
	public static String[] getStringArrayForKey(Activity activity, String file, String key) {
		String s = activity.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
		if (s.equals("")) {
			return new String[0];
		}
		// Limit -1 keeps trailing empty strings, so {"a",""} reads back as two elements. An array
		// holding only "" reads back empty.
		return s.split(SEPARATOR, -1);
	}

	// Kept as one comma-separated string under key.
	public static void putStringArrayForKey(Activity activity, String file, String key, String[] values) {
		// A value containing a comma splits into extra elements on the next read.
		activity.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
				.putString(key, TextUtils.join(SEPARATOR, values)).commit();
	}

	public static Bitmap getBitmapForUri(Context ctx, Uri uri) {
		return AdUtils.getBitmapForUri(ctx, uri);
	}

	public static int getBitmapSize(Bitmap bmp) {
		return AdUtils.getBitmapSize(bmp);
	}
}
