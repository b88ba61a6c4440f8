/** Stand-in for the engine's side of NativeBridge (libcocos2dcpp): the C stand-in records each call here. */
package com.wellelin.moon;

import java.util.ArrayList;
import java.util.List;

public class NativeCalls {
    public static final List<String> calls = new ArrayList<String>();

    static synchronized void record(String call) {
        calls.add(call);
    }
}
