package com.wellelin.moon;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Persisted string sets (one comma-separated preference each), per-position click and download
 * counts, and saved times.
 */
class AppSetManager {
    static String key_waitAppSet = "waitAppSet";
    static String key_positionSet = "positionSet";

    static Set<String> getAppSet(String key) {
        // LinkedHashSet keeps the stored order and drops duplicate entries.
        Set<String> set = new LinkedHashSet<String>();
        // An unset key gives "", which splits into one empty entry. Empty entries are skipped, so
        // the set starts out empty.
        String[] arr = AdUtils.getStringForKey(key).split(",");
        for (int i = 0; i < arr.length; i++) {
            if (!arr[i].equals("")) {
                set.add(arr[i]);
            }
        }
        return set;
    }

    /**
     * Entries must not contain commas, or the next read splits them into two.
     */
    private static void putAppSet(String key, Set<String> set) {
        StringBuilder sb = new StringBuilder();
        for (String str : set) {
            if (sb.length() > 0) sb.append(",");
            sb.append(str);
        }
        AdUtils.putStringForKey(key, sb.toString());
    }

    static void addPackNameForAppSet(String key, String packName) {
        Set<String> set = getAppSet(key);
        // Adding an entry that is already present stores the same string again.
        set.add(packName);
        putAppSet(key, set);
    }

    static void removePackNameForAppSet(String key, String packName) {
        Set<String> set = getAppSet(key);
        set.remove(packName);
        putAppSet(key, set);
    }

    static void addPositionClickSet(String position) {
        addPackNameForAppSet(key_positionSet, position);
        // Counters are kept under "<position>_clickNum" and read as 0 when missing, so the first
        // click stores 1.
        AdUtils.putIntForKey(position + "_clickNum", AdUtils.getIntForKey(position + "_clickNum") + 1);
    }

    static void addPositionDownloadSet(String position) {
        addPackNameForAppSet(key_positionSet, position);
        AdUtils.putIntForKey(position + "_downloadNum", AdUtils.getIntForKey(position + "_downloadNum") + 1);
    }

    /**
     * [{"position":..,"click":..,"download":..}, ...] for every position with a click or download.
     */
    static JSONArray getJSONArrayForPositionSet() {
        JSONArray arr = new JSONArray();
        try {
            // Lists only positions recorded by the click or download counters. A position with
            // clicks only reports download 0.
            for (String position : getAppSet(key_positionSet)) {
                JSONObject obj = new JSONObject();
                obj.put("position", position);
                obj.put("click", AdUtils.getIntForKey(position + "_clickNum"));
                obj.put("download", AdUtils.getIntForKey(position + "_downloadNum"));
                arr.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    static void putTimeForString(String key) {
        // Stored as a decimal string of seconds.
        AdUtils.putStringForKey(key + "_timeSec", "" + Utils.getCurTimeSec());
    }

    /**
     * True when seconds have passed since putTimeForString(key), or it was never called.
     */
    static boolean isOverdueForString(String key, int seconds) {
        String str = AdUtils.getStringForKey(key + "_timeSec");
        if (str.equals("")) {
            return true;
        }
        // Example: saved 1000, now 1060, seconds 60 gives true. A non-numeric stored value makes
        // parseLong throw.
        return Utils.getCurTimeSec() - Long.parseLong(str) >= seconds;
    }
}
