/** Stand-in for the Cocos2d-x GL view that the engine renders the game into. */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * Extends plain View here, while the Cocos2d-x class extends GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
