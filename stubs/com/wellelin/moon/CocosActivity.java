/** Stand-in for the Cocos2d-x host activity: builds its content from onCreateView(). */
package com.wellelin.moon;

import android.app.Activity;
import android.os.Bundle;

public class CocosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public CocosView onCreateView() {
        return new CocosView(this);
    }
}
