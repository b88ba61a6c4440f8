/*
 * Fetches a profile picture bitmap through CommonUtils and saves it as a full-quality JPEG named
 * name + ".jpg" in facebookUserIcon under the app's files directory. It then calls the listener's
 * userIconChange from the download thread.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

class UserIconDownloader implements Runnable {
    private final Activity activity;
    private final Uri uri;
    private final String name;

    UserIconDownloader(Activity activity, Uri uri, String name) {
        this.activity = activity;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = CommonUtils.getBitmapForUri(activity, uri);
            // A null or zero-size bitmap skips both the write and the listener.
            if(bitmap != null && CommonUtils.getBitmapSize(bitmap) > 0) {
                String fileDir = "facebookUserIcon";
                File newpath = new File(activity.getFilesDir(), fileDir);
                if(!newpath.exists()) {
                    // mkdir creates only this one level, since the files directory already exists.
                    newpath.mkdir();
                }
                String fileName = "" + this.name + ".jpg";
                File file = new File(newpath, fileName);
                // try-with-resources closes the stream even when compress or flush throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                }
                if(FacebookManager.mFacebookListener != null) {
                    FacebookManager.mFacebookListener.userIconChange();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
