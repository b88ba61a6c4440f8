package com.wellelin.moon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Posts an ad notification under the given id; tapping it opens the activity class clz once and
 * then removes the notification. Devices below Honeycomb get a plain Notification, filled through
 * setLatestEventInfo, which is looked up by reflection. Newer devices use Notification.Builder,
 * and from Jelly Bean on the result is built with BigPictureStyle, so the cover bitmap shows when
 * the notification is expanded. Posting again with the same id replaces the earlier notification.
 */
public class NotificationHelper
{
    //
    //  Displays a notification according to specified parameters
    //
    @SuppressWarnings("deprecation")
    public static void showAd(Context context,
                              Class clz,
                              int notificationId,
                              String contentTitle,
                              String contentText,
                              String tickerString,
                              int iconId,
                              Bitmap largeIcon, Bitmap bitmapAdCover)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
        {
        	log("showAd", "< Build.VERSION_CODES.HONEYCOMB");

        	// FLAG_ONE_SHOT lets this pending intent be sent only once.
        	PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(context, clz),
            		PendingIntent.FLAG_ONE_SHOT);
            Notification notification = new Notification();
            
            notification.icon = iconId;
            notification.when = System.currentTimeMillis();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.tickerText = tickerString;
            
            Method deprecatedMethod = null;
            
            // The notify call sits inside the try, so when the reflective lookup or call fails,
            // the error is printed and nothing is posted.
            try {
                deprecatedMethod = notification.getClass()
                        .getMethod("setLatestEventInfo", Context.class, CharSequence.class,
                                CharSequence.class, PendingIntent.class);
                deprecatedMethod.invoke(notification, context, contentTitle, contentText, intent);
	            			
	            NotificationManager notificationManager = (NotificationManager)context.
	            		getSystemService(Context.NOTIFICATION_SERVICE);
	
	            notificationManager.notify(notificationId, notification);
	            
			} catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				e.printStackTrace();
			}
        }
        else
        {
	        NotificationManager notificationManager = (NotificationManager)context.
	                getSystemService(Context.NOTIFICATION_SERVICE);

	        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(context, clz),
	        		PendingIntent.FLAG_ONE_SHOT);

	        Notification.Builder builder = new Notification.Builder(context);
	        builder.setSmallIcon(iconId).setTicker(tickerString); //setTicker对应的text会在notification出现的时候显示在status bar中
	        builder.setLargeIcon(largeIcon);
	        builder.setContentTitle(contentTitle);
	        builder.setContentText(contentText);  //setContentText对应的text会显示在展开后notification下面
	
	        // The notification built here is kept only on SDKs from Honeycomb up to just below
	        // Jelly Bean; the branch below replaces it.
	        Notification notification = builder.getNotification();
	
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
	        {
                // The style is attached to the builder first, so contentStyle.build() yields the
                // full notification with the title, text, icons and big cover picture.
                Notification.BigPictureStyle contentStyle = new Notification.BigPictureStyle();
                contentStyle.bigPicture(bitmapAdCover);
                contentStyle.setBigContentTitle(contentTitle);
                contentStyle.setSummaryText(contentText);
                builder.setStyle(contentStyle);
                builder.setWhen(System.currentTimeMillis());
                notification = contentStyle.build();
	        }
	        
	        // Set on the built object after either path, so both paths share the tap target; flags
	        // is assigned rather than combined, so any flag the builder set is replaced by
	        // FLAG_AUTO_CANCEL alone.
	        notification.contentIntent = intent;
	        notification.flags = Notification.FLAG_AUTO_CANCEL;
	
	        
	        log("showAd", "will show ad");
	        
	        notificationManager.notify(notificationId, notification);
	        
	        log("showAd", "ad showed");
        }
    }
    
    
    private static void log(String methodName, String msg) {
        Log.w(Constants.LogTag, methodName + ":" + msg);
    }
}
