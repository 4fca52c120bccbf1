// Ad service stand-in.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** The cover image: a plain placeholder colour. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills a fixed colour instead of the ad's cover.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(Color.rgb(0, 150, 136));
    }
}
