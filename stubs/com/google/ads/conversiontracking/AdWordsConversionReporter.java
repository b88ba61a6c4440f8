/** Stand-in for AdWordsConversionReporter (Google conversion tracking): records each report in reports. */
package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdWordsConversionReporter {

	/** Every report as "id label value repeatable". */
	public static final List<String> reports = Collections.synchronizedList(new ArrayList<String>());

	public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean repeatable) {
		// The report is only recorded, and nothing is sent to Google.
		reports.add(conversionId + " " + label + " " + value + " " + repeatable);
	}
}
