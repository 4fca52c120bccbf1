// Ad service stand-in.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class b_2 extends TextView {
    public b_2(Context context, l nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
