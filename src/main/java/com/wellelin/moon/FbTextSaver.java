package com.wellelin.moon;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes ad text as name.txt in the facebookAd folder under app files on a worker thread; any
 * failure is only logged.
 */
class FbTextSaver implements Runnable {

    FbTextSaver(String adTxt, Activity activity, String name) {
        this.adTxt = adTxt;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void run() {
        try {
            AdUtils.log_v(NativeSmallAd.TAG, "adTxt:" + adTxt);
            File adDir = new File(activity.getFilesDir(), "facebookAd");
            if (!adDir.exists()) {
                adDir.mkdir();
            }
            {
                String fileName = name + ".txt";
                File file = new File(adDir, fileName);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // Uses the platform default charset.
                    fos.write(adTxt.getBytes());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String adTxt;

    private final Activity activity;

    private final String name;
}
