/*
 * Robolectric checks of the app's flows: the launcher opens SelectActivity, whose start,
 * back-button rate dialog and image pick are exercised, then MainActivity's image loading and
 * stroke tracing, and BrushView's drawing modes read back pixel by pixel. Touches go through
 * dispatchTouchEvent so the activities' own listeners run, and the pick flow runs PickerActivity
 * on the intent SelectActivity started and hands its result back.
 */
package com.rallevel.autoblurbackgroundchanger.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.nguyenhoanglam.imagepicker.activity.PickerActivity;
import com.rallevel.autoblurbackgroundchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Writes a blank 40 by 30 PNG; later checks rely only on its being decodable and 30 pixels
     * high, whatever the file's extension.
     */
    private static void writePng(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private SelectActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rallevel.autoblurbackgroundchanger");
        assertEquals(SelectActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SelectActivity.class, launcher).setup().get();
    }

    @Test
    public void startShowsPickButtonAndBothAds() {
        SelectActivity activity = launch();
        assertTrue(activity.findViewById(R.id.PickFromGallery).isShown());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        NativeAd nativeAd = ReflectionHelpers.getField(activity, "nativeAd");
        TextView title = (TextView) activity.findViewById(R.id.native_ad_title);
        // getAdTitle stays null until NativeAd's posted load has run, and getText().toString()
        // never gives null, so this holds only after the load has filled in the title.
        assertEquals(nativeAd.getAdTitle(), title.getText().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildCount());
        // registerViewForInteraction keeps its list in clickableViews, so this pins both the views
        // and their order: title, then call to action.
        assertEquals(Arrays.asList(title, activity.findViewById(R.id.native_ad_call_to_action)), nativeAd.clickableViews);
    }

    @Test
    public void backShowsRateDialog() {
        SelectActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back only opens the rate dialog, which can be cancelled; the activity keeps running
        // until "yes" is pressed.
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelable() && !activity.isFinishing());
        assertTrue(((TextView) dialog.findViewById(R.id.pic_reset_txt)).getText().toString().startsWith("Do You Like"));

        dialog.findViewById(R.id.pic_dialog_no).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.rallevel.autoblurbackgroundchanger",
                store.getAction() + " " + store.getDataString());
        dialog.findViewById(R.id.pic_dialog_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImageOpensEditorWithItsPath() throws Exception {
        // PickerActivity lists the shared Pictures folder, so both files go there; b.jpg holds PNG
        // bytes, but only its name is matched.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        writePng(new File(pictures, "a.png"));
        writePng(new File(pictures, "b.jpg"));
        SelectActivity activity = launch();
        touch(activity.findViewById(R.id.PickFromGallery), MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.findViewById(R.id.PickFromGallery), MotionEvent.ACTION_UP, 5, 5);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing the started-activity queue means the later getNextStartedActivity calls see
        // only what the returned results start.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(0, pick.requestCode);
        // A cancelled pick, or a result without data, starts nothing.
        Intent cancelled = new Intent().putParcelableArrayListExtra("selectedImages", new ArrayList<>());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, cancelled);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The picker gets SelectActivity's own intent, earlier picks included; its list is the
        // content view's only child, and position 1 of the sorted names a.png, b.jpg is b.jpg.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick.intent).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // receiveResult hands the picker's result code and data to SelectActivity's
        // onActivityResult.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // PickerActivity builds the path as new File(folder, name).getPath(), so the extra must be
        // that full path, not the bare name.
        assertEquals(new File(pictures, "b.jpg").getPath(), editor.getStringExtra("IMAGES"));
    }

    @Test
    public void editorShowsImageAndTracesTheStroke() throws Exception {
        File png = File.createTempFile("pick", ".png");
        png.deleteOnExit();
        writePng(png);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("IMAGES", png.getPath())).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.editor_image);
        assertEquals(30, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

        BrushView brushView = (BrushView) activity.findViewById(R.id.brush_view);
        // Down at (100, 300) and a move to (150, 350) make the stroke; the up adds no point but
        // leaves centerY at 350.
        touch(brushView, MotionEvent.ACTION_DOWN, 100, 300);
        touch(brushView, MotionEvent.ACTION_MOVE, 150, 350);
        touch(brushView, MotionEvent.ACTION_UP, 150, 350);
        assertEquals(350, brushView.centerY, 0);
        RectF bounds = new RectF();
        brushView.path.computeBounds(bounds, true);
        // The stroke must sit touchOffset above the finger: x runs 100 to 150 and y from 300 -
        // touchOffset to 350 - touchOffset.
        assertEquals(new RectF(100, 300 - brushView.touchOffset, 150, 350 - brushView.touchOffset), bounds);
    }

    /**
     * Lays the view out at 400 by 400 and renders the chosen mode into a fresh transparent bitmap.
     */
    private static Bitmap draw(BrushView view, int mode) {
        view.setMode(mode);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.layout(0, 0, 400, 400);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Loose colour test so antialiased pixels of the yellow lines still count: visible, red and
     * green above 200, blue below 60.
     */
    private static boolean yellow(Bitmap bitmap, float x, float y) {
        int pixel = bitmap.getPixel((int) x, (int) y);
        return Color.alpha(pixel) > 0 && Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) < 60;
    }

    @Test
    public void brushIndicatorModes() {
        BrushView view = new BrushView(RuntimeEnvironment.getApplication(), null);
        float x = view.centerX;
        float y = view.centerY;
        // A point half of crossHalfSize right of the centre, where the asserts below expect a
        // horizontal yellow line.
        float crossArm = x + view.crossHalfSize / 2;

        // Ring mode: the ring touchOffset above the red dot.
        Bitmap ring = draw(view, 1);
        assertEquals(Color.RED, ring.getPixel((int) x, (int) y));
        assertTrue(yellow(ring, x, y - view.touchOffset - view.ringRadius));

        // Mode 0 must draw nothing at all: the result equals an untouched 400 by 400 bitmap.
        assertTrue(draw(view, 0).sameAs(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));

        // Cross mode: crossOffset above the dot.
        Bitmap cross = draw(view, 2);
        assertTrue(yellow(cross, crossArm, y - view.crossOffset));
        assertFalse(yellow(cross, crossArm, y - view.touchOffset));

        // Path mode: stroke and crosshair touchOffset above.
        view.startPath(20, 390);
        view.extendPath(380, 390);
        Bitmap path = draw(view, 3);
        // The stroke runs along y = 390 from x = 20 to 380; x = 300 is a point on it, raised by
        // touchOffset.
        assertTrue(yellow(path, 300, 390 - view.touchOffset));
        assertTrue(yellow(path, crossArm, y - view.touchOffset));
    }
}
