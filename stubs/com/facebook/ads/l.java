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
public class l implements a_2 {
    public List<View> clickableViews;
    private d_2 listener;
    private boolean loaded;

    public l(Context context, String placementId) {
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void P() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.e(l.this);
                }
            }
        });
    }

    public String C() {
        return loaded ? "Ad title" : null;
    }

    public String B() {
        return "Sponsored";
    }

    public String v() {
        return "Ad text";
    }

    public String w() {
        return "Learn more";
    }

    public Drawable A() {
        return new ColorDrawable(Color.rgb(255, 152, 0));
    }

    public static void o(Drawable icon, ImageView imageView) {
        imageView.setImageDrawable(icon);
    }

    public void b0(View adView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
    }
}
