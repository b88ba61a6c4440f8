/*
 * Contract that lists shared preference, database and plain file names.
 */
package com.wellelin.moon;

import java.util.List;

public interface StorageFileNames {
	public List<String> sharedPreferencesFileNames();

	public List<String> databaseFileNames();

	public List<String> fileFileNames();
}
