// Ad service stand-in.
package com.facebook.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** An interstitial ad: loads at once and shows as a plain dialog. */
public class g implements a_2 {
    private final Context context;
    private i listener;
    private Dialog dialog;

    public g(Context context, String placementId) {
        this.context = context;
    }

    public void i(i listener) {
        this.listener = listener;
    }

    public void h() {
        listener.e(this);
    }

    public void j() {
        dialog = new AlertDialog.Builder(context).setMessage("Interstitial ad").show();
    }

    public void g() {
        if (dialog != null) {
            dialog.dismiss();
        }
        listener = null;
    }
}
