/*
 * Builds an asynchronous Graph GET for /userId/friends using the current access token, with the
 * response going to FriendsRequestCallback. FacebookManager.sendRequestUserFriends posts it to the
 * UI thread, and the request itself runs asynchronously.
 */
package com.wellelin.moon;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

class FriendsRequestRunnable implements Runnable {
    private final String userId;

    FriendsRequestRunnable(String userId) {
        this.userId = userId;
    }

    @Override
    public void run() {
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + userId + "/friends",
                null, //parameters. Optional
                HttpMethod.GET,
                new FriendsRequestCallback(this)
        );
        request.executeAsync();
    }
}
