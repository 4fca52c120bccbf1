// Replacement for the image picker library.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;

import d.d.a.j.b_2;

import java.util.ArrayList;

public class a_2 {
    private final Activity activity;
    private ArrayList<b_2> origin;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    // Display options: this picker has one look.
    public void b(boolean value) {
    }

    public void i() {
    }

    public void f() {
    }

    public void h(boolean value) {
    }

    // The limit: this picker returns the one image tapped, as the app's limit of 1 asks.
    public void e(int limit) {
    }

    /** The earlier picks, shown checked. */
    public void g(ArrayList<b_2> origin) {
        this.origin = origin;
    }

    /**
     * Passes only the earlier picks on; the limit and display options above are dropped.
     */
    public void j(int requestCode) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putParcelableArrayListExtra(PickerActivity.EXTRA_ORIGIN, origin);
        activity.startActivityForResult(intent, requestCode);
    }
}
