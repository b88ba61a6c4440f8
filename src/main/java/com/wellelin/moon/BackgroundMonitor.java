/*
 * Tracks whether the app went to the background and tells the one registered listener on each
 * transition. onStop marks the app as in the background and notifies right away. onResume notifies
 * a return to the foreground only when the flag is set and the stored activity is the top of the
 * first running task. init and setBackgroundListener must both run before either callback, since
 * the callbacks read the stored activity or listener without null checks.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class BackgroundMonitor
{
	private static Activity mActivity = null;
	private static boolean mIsBackground = false;
	private static BackgroundListener mBackgroundListener = null;
	
    public static void init(Activity activity) 
    {
    	mActivity = activity;
    }
    
    public static void onStop() 
    {
    	mIsBackground = true;
		if (mIsBackground) {
			mBackgroundListener.enterBackground();
		}
    }
    
    public static void onResume() 
    {
		// Comparing class names keeps a resume of some other activity from clearing the flag, so
		// the flag stays set until this activity is back on top.
		String  myClassName  = mActivity.getComponentName().getClassName();
		String  curClassName = getCurClassName(mActivity.getApplicationContext());
		if (myClassName.equals(curClassName)){
			if (mIsBackground)
			{
				mIsBackground = false;	
				mBackgroundListener.enterForeground();
			}
		}
    }

    private static void onUserLeaveHint() {
	}
    
    public static void setBackgroundListener(BackgroundListener backgroundListener)
    {
    	mBackgroundListener = backgroundListener;
    }
 
    private static String getCurClassName( Context context )
    {
    	ActivityManager                         activityManager = (ActivityManager)context.getSystemService( "activity" );
	    // getRunningTasks(1) returns at most one task, the most recent, and get(0) throws if the
	    // list is empty.
	    List<ActivityManager.RunningTaskInfo>   runningTaskInfos = activityManager.getRunningTasks( 1 );
	    ActivityManager.RunningTaskInfo         runningTaskInfo = runningTaskInfos.get( 0 );
	    ComponentName                           componentInfo = runningTaskInfo.topActivity;
        return componentInfo.getClassName();
    }
    
    private static boolean isAppOnBackground()
    {    	
    	   ActivityManager activityManager = (ActivityManager) mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    	   String packageName = mActivity.getApplicationContext().getPackageName();
    	   
    	   List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    	   if (appProcesses == null)
    	      return true;
    	   
    	   for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
    	      if (appProcess.processName.equals(packageName)
    	         && appProcess.importance == 130) {
    	         // own process found with importance 130
    	         return false;
    	      }
    	   }
    	   
    	   return true;
    }
}
