/*
 * Downloads the ad's cover and icon, then posts a notification that opens AdPopupActivity, but
 * only if the cover download succeeded; a missing icon still posts.
 */
package com.wellelin.moon;

import android.content.Context;
import android.graphics.Bitmap;

public class PushAdNotifier {

	/**
	 * 显示通知栏下来的广告
	 */
	@SuppressWarnings("ConstantConditions")
	public static void showPushAdNotification(Context ctx, int notifyId, String adTitle,
			String adBody, String adCoverImageUrl, String adIconUrl) {

		String contentText = adBody;
		// A null or blank body falls back to the title, so a body of "  " shows the title as both
		// heading and text.
		if (contentText == null || contentText.trim().equals("")) {
			contentText = adTitle;
		}

        Bitmap bitmapAdCover = BitmapUtils.downloadBitmap(ctx, adCoverImageUrl);
        Bitmap bitmapAdIcon = BitmapUtils.downloadBitmap(ctx, adIconUrl);
		if( bitmapAdCover != null )
		{
			NotificationHelper.showAd
				   (
					ctx,
					AdPopupActivity.class,
					notifyId,
					adTitle,
					contentText,
					adTitle,
					ResourceIdLookup.getInstance(ctx).getDrawableId("notify_ad_small_icon"),
					bitmapAdIcon,
					bitmapAdCover
			   );
		}
	}
}
