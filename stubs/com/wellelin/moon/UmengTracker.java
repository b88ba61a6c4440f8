/** Stand-in for the Umeng app-track service (tracking SDK): records each message's key in messages. */
package com.wellelin.moon;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UmengTracker {

	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	public void sendMessage(Activity activity, String key) {
		messages.add(key);
	}
}
