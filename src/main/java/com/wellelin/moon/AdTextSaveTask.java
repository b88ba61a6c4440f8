/*
 * Writes ad text to fbStartAd/<name>.txt in the app's files directory, replacing any earlier file,
 * then tells the owning FbGameAd that one file is done.
 */
package com.wellelin.moon;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;

class AdTextSaveTask implements Runnable {
	final FbGameAd fbAd;
	
	
	private final String adTxt;
	private final Activity activity;
	private final String name;

	AdTextSaveTask(FbGameAd gameAd, String adTxt, Activity activity, String name) {
		fbAd = gameAd;
		this.adTxt = adTxt;
		this.activity = activity;
		this.name = name;
	}

	@Override
	public void run() {
		try {
			AdUtils.log_v(FbGameAd.TAG, "adTxt:" + adTxt);

			File appDir = new File(activity.getFilesDir(), "fbStartAd");
			// Check directory
			if (!appDir.exists()) {
				appDir.mkdir();
			}
			String fileName = name + ".txt";
			File destFile = new File(appDir, fileName);
			FileOutputStream fos;

			fos = new FileOutputStream(destFile);
			// getBytes uses the platform default charset; a null adTxt throws here, which is
			// caught, so no callback is made.
			fos.write(adTxt.getBytes());
			fos.close();
			 
			fbAd.downloadedAFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
