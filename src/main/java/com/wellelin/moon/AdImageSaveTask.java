/*
 * Decodes the image behind a URI and writes it as a JPEG at quality 100 to fbStartAd/<name>.jpg in
 * the app's files directory, then tells the owning FbGameAd that one file is done.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

class AdImageSaveTask implements Runnable {
	final FbGameAd fbAd;
	private final Activity activity;
	private final Uri uri;
	private final String name;

	AdImageSaveTask(FbGameAd gameAd, Activity activity, Uri uri, String name) {
		fbAd = gameAd;
		this.activity = activity;
		this.uri = uri;
		this.name = name;
	}

	@Override
	public void run() {
		try {
			Bitmap bmp = AdUtils.getBitmapForUri(activity, uri);
			// A null or empty bitmap writes nothing and makes no callback; an exception is printed
			// and also skips the callback.
			if ((bmp != null) && (AdUtils.getBitmapSize(bmp) > 0)) {

				File appDir = new File(activity.getFilesDir(), "fbStartAd");
				if (!appDir.exists()) {
					appDir.mkdir();
				}
				String fileName = name + ".jpg";
				File destFile = new File(appDir, fileName);
				FileOutputStream fos;

				// Opening the stream truncates any earlier file of the same name, so a new ad
				// replaces the old image.
				fos = new FileOutputStream(destFile);
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
				 
				fbAd.downloadedAFile();
			} else {
				AdUtils.log_v(FbGameAd.TAG, "downloadFBAdImage failed!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
