// Stand-in for the ad service, which is not rebuilt.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** A native ad with placeholder texts and images. */
public class l implements a_2 {
    public List<View> clickableViews;

    public l(Context context, String placementId) {
    }

    public void P() {
    }

    public String C() {
        return "Ad title";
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
