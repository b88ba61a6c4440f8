/*
 * Static entry point that stores the activity and forwards lifecycle calls, the background
 * listener and shortcut requests to helper classes. init must run first, because createShortCut
 * passes the stored activity, which stays null until init sets it.
 */
package com.wellelin.moon;

import android.app.Activity;

public class ActivityLifecycle
{
	public static Activity mActivity = null; 
	
    public static void init(Activity activity) 
    {
        mActivity = activity;
        
    	// Init monitor
        BackgroundMonitor.init(activity);
        AdViewHelper.init(activity);
    }

    public static void onStop()
    {
    	BackgroundMonitor.onStop();
    }
    
    public static void onResume()
    {
    	BackgroundMonitor.onResume();
    }
    
    /**
     * Set the listener before the first onStop, since BackgroundMonitor calls it without a null
     * check.
     */
    public static void setBackgroundListener(BackgroundListener backgroundListener)
    {
    	BackgroundMonitor.setBackgroundListener(backgroundListener);
    }
    
    public static void createShortCut(int resAppName, int resIconId) {
		ShortcutCreator.createShortCut(mActivity, resAppName, resIconId);
	}
    
}
