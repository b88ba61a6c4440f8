/** Stand-in for CallbackManager (Facebook SDK): hands an activity result to the handler registered for its request code. */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {

    /** What LoginManager and ShareDialog register for their request codes. */
    public interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, ResultHandler> handlers = new HashMap<Integer, ResultHandler>();

    public void registerCallback(int requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    /** True when a handler took the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onActivityResult(resultCode, data);
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
