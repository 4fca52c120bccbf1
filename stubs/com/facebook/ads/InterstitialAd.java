// Ad service stand-in.
package com.facebook.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** An interstitial ad: loads at once and shows as a plain dialog. */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onAdLoaded inside loadAd, with no request, while the library reports a load later.
     */
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setMessage("Interstitial ad").show();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        listener = null;
    }
}
