/** Stand-in for AdChoicesView (Facebook Audience Network): the small "AdChoices" label of a native ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd) {
        super(context);
        setText("AdChoices");
    }
}
