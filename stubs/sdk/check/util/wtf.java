/** Stand-in for the maker's app check (sdk.check.util): returns the package and a hash of its signatures. */
package sdk.check.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class wtf {

	/** "package:hash" of the package's signing certificates ("package:0" when none can be read). */
	public static String wtf(Activity activity) {
		String pack = activity.getPackageName();
		int hash = 0;
		try {
			Signature[] sigs = activity.getPackageManager().getPackageInfo(pack, PackageManager.GET_SIGNATURES).signatures;
			if (sigs != null) {
				for (Signature s : sigs) {
					hash = 31 * hash + s.hashCode();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return pack + ":" + Integer.toHexString(hash);
	}
}
