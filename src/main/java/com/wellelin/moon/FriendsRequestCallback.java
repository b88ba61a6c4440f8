/*
 * Parses the Graph friends response requested by FriendsRequestRunnable. It reads
 * summary.total_count, copies up to five friend names into FacebookManager.mUserFrindNameList,
 * saves that array to preferences, and reports both counts to the listener. Any parse or storage
 * failure is caught and only logged, and the listener is then not called.
 */
package com.wellelin.moon;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

class FriendsRequestCallback  implements GraphRequest.Callback {
	
	FriendsRequestCallback(FriendsRequestRunnable _parent) {
		
	}
	@Override
	public void onCompleted(GraphResponse response) {
		try{
			// A null response skips everything, including the listener.
			if(response != null) {
				int friendNum = 0;
				int storedFriendNum = 0;
				CommonUtils.log_v("facebook", "friends:" + response.toString());
				JSONObject graphObject = response.getJSONObject();
				JSONObject summaryObject = graphObject.getJSONObject("summary");
				friendNum = summaryObject.getInt("total_count");
				JSONArray dataArray = graphObject.getJSONArray("data");
				int allFriendSize = dataArray.length();
				// Caps stored names at the array size; with 8 friends returned and 5 slots,
				// storedFriendNum is 5. Slots past the count keep earlier values.
				storedFriendNum = allFriendSize > FacebookManager.mUserFrindNameList.length ? FacebookManager.mUserFrindNameList.length : allFriendSize;
				for(int i = 0; i < storedFriendNum; i++) {
					JSONObject friend = dataArray.getJSONObject(i);
					String name = friend.getString("name");
					FacebookManager.mUserFrindNameList[i] = name;
				}
				// Saved even when data holds no names, and then the array keeps what init
				// restored.
				CommonUtils.putStringArrayForKey(FacebookManager.mActivity, FacebookManager.settingName, FacebookManager.mUserFrindNameListKey,FacebookManager.mUserFrindNameList);
				if(FacebookManager.mFacebookListener != null) {
					// friendNum is the total from summary, while storedFriendNum counts only the
					// names written, so 120 friends with 8 returned reports (120, 5).
					FacebookManager.mFacebookListener.userFriendNumCallback(friendNum, storedFriendNum);
				}
			}
		} catch(Exception e) {
			CommonUtils.log_v("facebook", "friends:error");
		}

	}
}
