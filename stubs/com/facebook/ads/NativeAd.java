// Ad service stand-in.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** A native ad with placeholder texts and images, loaded on the main thread's next turn. */
public class NativeAd implements Ad {
    public List<View> clickableViews;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the load on the main looper's next turn with no request; the other getters answer
     * even before it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return loaded ? "Ad title" : null;
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "Ad text";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public Drawable getAdIcon() {
        return new ColorDrawable(Color.rgb(255, 152, 0));
    }

    /**
     * Sets the drawable at once, with no download.
     */
    public static void downloadAndDisplayImage(Drawable icon, ImageView imageView) {
        imageView.setImageDrawable(icon);
    }

    public void registerViewForInteraction(View adView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
    }
}
