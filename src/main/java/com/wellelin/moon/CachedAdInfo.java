/*
 * Serializable snapshot of an ad's cover and icon bytes, its texts and the time it was saved, kept
 * in a private app file through Java serialization. saveCacheInfo stamps loadFinishedTime and then
 * writes the object passed to it. readObjectFromFile reads one back and returns null when the file
 * is absent or can't be read.
 */
package com.wellelin.moon;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the default one; files written
 * before the change then fail to read, and readObjectFromFile returns null.
 */
public class CachedAdInfo implements Serializable {

    public byte[] ad_banner;
    public byte[] ad_icon;
    public String ad_name;
    public String ad_description;
    public String ad_install;
    public long loadFinishedTime;

    public CachedAdInfo() {
    }

    /**
     * The instance it is called on is not used; the result is a separate object read from the
     * file.
     */
    public CachedAdInfo readObjectFromFile(Context ctx, String fileName) {
        CachedAdInfo cachedInfo = null;
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        try {
            fileIn = ctx.openFileInput(fileName);
            objectIn = new ObjectInputStream(fileIn);
            cachedInfo = (CachedAdInfo) objectIn.readObject();

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return cachedInfo;
    }

    /**
     * 将缓存对象存到文件中
     * 
     * @param ctx
     * @param cacheInfo
     *            缓存对象
     * @param cacheFileName
     *            文件名
     */
    public void saveCacheInfo(Context ctx, CachedAdInfo cacheInfo,
            String cacheFileName) {
        FileOutputStream outStream = null;
        ObjectOutputStream objectOut = null;

        // Stamped on the argument, not on this, just before writing.
        cacheInfo.loadFinishedTime = System.currentTimeMillis();

        try {
            // MODE_PRIVATE replaces any existing file of the same name.
            outStream = ctx.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
            objectOut = new ObjectOutputStream(outStream);
            objectOut.writeObject(cacheInfo);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectOut != null) {
                try {
                    objectOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
