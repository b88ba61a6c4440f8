package com.wellelin.moon;

import android.app.Activity;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Asks the level-update address for an update newer than the last one (by md5). An offered file
 * is downloaded into the files dir and handed to the RedSdkCallback, then levelUpdateFinished.
 */
class LevelUpdateTask implements Runnable {
    private final Activity activity;

    LevelUpdateTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The md5 of the last applied update, sent so that only a newer update is offered.
        String md5 = AdUtils.getStringForKey(GameAdState.key_levelUpdateMd5);
        String url = SdkUrlBuilder.getLevelUpdateUrlFromParameter(activity.getPackageName(), md5, true);
        JSONObject reply = GameAdState.parse(GameAdState.getStringForUrl(url));
        // An update needs update == 1 and a non-empty url. A null reply from a failed request
        // counts as no update.
        if (reply == null || reply.optInt("update", 0) != 1 || reply.optString("url").equals("")) {
            Logger.log_v("levelUpdate", "no update");
            return;
        }

        String fileUrl = reply.optString("url");
        // The last path segment becomes the local name, e.g. ".../lv/pack3.zip" gives "pack3.zip".
        // A file of that name in the files dir is overwritten.
        String tmpName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        File dir = activity.getFilesDir();
        File file = new File(dir, tmpName);
        try {
            InputStream is = AdUtils.getInputStreamForUrl(fileUrl);
            if (is == null) {
                return;
            }
            FileOutputStream os = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            os.close();
            is.close();
        } catch (Exception e) {
            // A failed download returns before the md5 is stored, so the same update is asked for
            // again next run.
            e.printStackTrace();
            return;
        }

        // The md5 is stored only after the listener has the file. Without the flag or a listener,
        // the same update is offered again next time.
        if (GameAdState.mNeedOperateFloorZipDir && RedSdkManager.mRedSdkListener != null) {
            RedSdkManager.mRedSdkListener.levelUpdateEncrypt(file.getAbsolutePath(),
                    new File(dir, "floor").getAbsolutePath(), "zip", tmpName, dir.getAbsolutePath());
            AdUtils.putStringForKey(GameAdState.key_levelUpdateMd5, reply.optString("md5"));
            RedSdkManager.mRedSdkListener.levelUpdateFinished();
        }
    }
}
