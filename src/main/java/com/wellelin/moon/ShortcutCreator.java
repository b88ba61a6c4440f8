package com.wellelin.moon;

import android.app.Activity;
import android.content.Intent;

public class ShortcutCreator {

	// The launcher's install-shortcut broadcast: app name, icon and launch intent, no duplicate.
	public static void createShortCut(Activity activity, int appNameRes, int iconRes) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		// With no launcher entry for the package, the shortcut falls back to this activity's own
		// class.
		if (launch == null) {
			launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setClass(activity, activity.getClass());
		}
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(appNameRes));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, iconRes));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		// Asks launchers that honour the flag not to add a second icon. Launchers that ignore the
		// broadcast add nothing.
		shortcut.putExtra("duplicate", false);
		activity.sendBroadcast(shortcut);
	}
}
