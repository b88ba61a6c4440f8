package com.wellelin.moon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Downloads an image on a worker thread and writes it as name.jpg in the facebookAd folder under
 * app files.
 */
class FbImageSaver implements Runnable {

    FbImageSaver(Activity activity, Uri uri, String name) {
        this.activity = activity;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = AdUtils.getBitmapForUri(activity, uri);
            // Empty or missing bitmaps are not written, so no file is created for them.
            if (bitmap != null && AdUtils.getBitmapSize(bitmap) > 0) {
                File adDir = new File(activity.getFilesDir(), "facebookAd");
                if (!adDir.exists()) {
                    adDir.mkdir();
                }
                {
                    String fileName = name + ".jpg";
                    File file = new File(adDir, fileName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // Quality 100 keeps the most detail, at the cost of file size.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 压缩位图
                        fos.flush();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Activity activity;

    private final Uri uri;

    private final String name;
}
