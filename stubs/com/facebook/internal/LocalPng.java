/** Stand-in for the Facebook SDK's image hosting (Facebook SDK): writes the small solid-colour PNG files that local ads and profiles point at. */
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class LocalPng {

    private LocalPng() {
    }

    /**
     * Writes a width x height RGB PNG of one colour (from the name's hash) into the context's cache
     * dir, or the temp dir without a context, and returns its file:// URI.
     */
    public static Uri write(Context context, String name, int width, int height) {
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        File file = new File(dir, name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".png");
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        int rgb = name.hashCode() | 0x404040;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
            z.close();

            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace

            DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
