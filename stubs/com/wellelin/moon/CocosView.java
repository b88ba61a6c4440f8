/** Stand-in for the Cocos2d-x GL view that the engine renders the game into. */
package com.wellelin.moon;

import android.content.Context;
import android.view.View;

public class CocosView extends View {

    public CocosView(Context context) {
        super(context);
    }
}
