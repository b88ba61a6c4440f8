package com.wellelin.moon;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Restores saved data from the app's folder on external storage, the parent of
 * getExternalFilesDir(null) (Android/data/<package>), laid out like the private data folder:
 * shared_prefs/<name>.xml, files/<name>, databases/<name>. Only files the app lacks are copied;
 * a name with no saved copy is skipped.
 */
public class SdkFileReader {

	private final Activity activity;
	private final StorageFileNames names;

	public SdkFileReader(Activity activity, StorageFileNames names) {
		this.activity = activity;
		this.names = names;
	}

	public void readDataFromSDCard() {
		File external = activity.getExternalFilesDir(null);
		// getExternalFilesDir returns null when no external storage is mounted. Then nothing is
		// restored.
		if (external == null || external.getParentFile() == null) {
			return;
		}
		File saved = external.getParentFile();
		// The parent of files/ is the private data folder that holds shared_prefs.
		File dataDir = activity.getFilesDir().getParentFile();
		for (String name : (names.sharedPreferencesFileNames())) {
			copyIfMissing(new File(saved, "shared_prefs/" + name + ".xml"),
					new File(dataDir, "shared_prefs/" + name + ".xml"));
		}
		for (String name : (names.fileFileNames())) {
			copyIfMissing(new File(saved, "files/" + name), new File(activity.getFilesDir(), name));
		}
		for (String name : (names.databaseFileNames())) {
			copyIfMissing(new File(saved, "databases/" + name), activity.getDatabasePath(name));
		}
	}

	private static void copyIfMissing(File from, File to) {
		// Nothing is ever overwritten: a file the app already has wins over the saved copy.
		if (!from.isFile() || to.exists()) {
			return;
		}
		// Creates shared_prefs or databases when the app has neither yet.
		to.getParentFile().mkdirs();
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} catch (Exception e) {
			// A failed copy is only logged. The remaining names are still copied.
			AdUtils.log_e("SdkFileReader", "copy failed: " + from + ": " + e);
		}
	}
}
