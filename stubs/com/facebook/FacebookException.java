/** Stand-in for FacebookException (Facebook SDK): the error a failed login or share reports. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
