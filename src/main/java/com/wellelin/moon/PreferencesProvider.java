/*
 * GameActivity hands this to SdkFileReader, and it answers each StorageFileNames query with one of
 * the three static lists on RedSdkManager, returning the list objects themselves, so entries added
 * to them stay visible.
 */
package com.wellelin.moon;

import java.util.List;

class PreferencesProvider implements StorageFileNames {
    private final GameActivity gameActivity;

    PreferencesProvider(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public List<String> sharedPreferencesFileNames() {
        return RedSdkManager.preferencesFiles;

    }

    @Override
    public List<String> fileFileNames() {
        return RedSdkManager.fileFiles;
    }

    @Override
    public List<String> databaseFileNames() {
        return RedSdkManager.databaseFiles;
    }

}
