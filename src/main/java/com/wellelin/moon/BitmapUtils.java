package com.wellelin.moon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

	// null on failure.
	public static Bitmap downloadBitmap(Context ctx, String url) {
		// Returns null at once, with no network access.
		if (url == null || url.equals("")) {
			return null;
		}
		return AdUtils.getBitmapForUri(ctx, Uri.parse(url));
	}

	// PNG bytes of the bitmap.
	public static byte[] getBitmapBytes(Bitmap bmp) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	// null when undecodable.
	public static Bitmap bitmapFromBytes(byte[] bytes) {
		// decodeByteArray itself returns null for undecodable bytes.
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	// Drops the view's image.
	public static void cleanupImageView(ImageView iv) {
		if (iv != null) {
			iv.setImageDrawable(null);
		}
	}
}
