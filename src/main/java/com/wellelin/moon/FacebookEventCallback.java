/*
 * A listener base whose handlers are all empty, so subclasses override only the events they need.
 */
package com.wellelin.moon;

public abstract class FacebookEventCallback {
	
    public void profileChange() {
        
    }

    public void loginSuccess() {
        
    }

    public void shareSuccess() {

    }

    public void userIconChange() {

    }
    /**
     * gameNum is the number of friend names stored, from 0 to 5.
     */
    public void userFriendNumCallback(int facebookNum, int gameNum) {
        
    }
}
