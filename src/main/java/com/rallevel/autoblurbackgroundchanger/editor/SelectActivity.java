/*
 * Start screen that loads a native and an interstitial ad, lets the user pick a gallery image and
 * opens MainActivity on it. onCreate starts both ad loads and wires the pick button. The shared
 * listener onAdLoaded tells the two ads apart by identity: it shows the interstitial at once and
 * builds the native ad views into the layout. The picker is launched with pickRequestCode, and
 * onActivityResult accepts results under the same code, turns the selection into paths and passes
 * the first one on. Back presses open a rating dialog instead of leaving.
 */
package com.rallevel.autoblurbackgroundchanger.editor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.nguyenhoanglam.imagepicker.activity.a_2;
import com.rallevel.autoblurbackgroundchanger.R;

import d.d.a.j.b_2;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends AppCompatActivity implements InterstitialAdListener {
    ImageButton pickButton;
    ArrayList<String> imagePaths;
    private ArrayList<b_2> selectedImages;
    /**
     * Never assigned, so it is 0 both when the picker is launched and when onActivityResult checks
     * the result.
     */
    private int pickRequestCode;
    // Interstitial Ad
    InterstitialAd interstitialAd;

    // Native Ad
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private NativeAd nativeAd;

    private void showRateDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Cancelable, so back just closes the dialog and keeps the activity; the yes option is
        // what finishes it.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.pic_reset_dialog);

        TextView txt = (TextView) dialog.findViewById(R.id.pic_reset_txt);
        txt.setText("Do You Like Auto Blur ? We'd love you to rate us five stars.Showing us some love on the " +
                        "store help us to make our app better and add new features.ThankYou"
        );

        TextView yes = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView no = (TextView) dialog.findViewById(R.id.pic_dialog_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store listing for this app's own package; the catch stops a crash when
                // no app handles the market scheme, leaving the dialog open.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No store app: nothing to open.
                }

            }
        });

        dialog.show();
    }

    private void loadInterstitialAd() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(this);

        // Load a new interstitial ad
        interstitialAd.loadAd();
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        // This ad and the interstitial report to the same listener, which is why onAdLoaded
        // compares ad objects.
        nativeAd.setAdListener(this);
// Initiate a request to load an ad.
        nativeAd.loadAd();
    }
    public void openImagePicker() {
        a_2 imagePicker = a_2.a(this);
        imagePicker.b(true);
        imagePicker.i();
        imagePicker.f();
        imagePicker.e(1);
        imagePicker.h(true);
        // The current selectedImages list is passed in; it is null before the first result
        // arrives.
        imagePicker.g(selectedImages);
        imagePicker.j(pickRequestCode);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the interstitial, or fill in the native ad views.
        if (ad == interstitialAd) {
            interstitialAd.show();
            return;
        }

        // Inflate Native Ad into Container
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly once.
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout,
                nativeAdContainer,
                false);
        nativeAdContainer.addView(nativeAdView);

        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Download and display the ad icon.
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

        // Download and display the cover image.
        nativeAdMedia.setNativeAd(nativeAd);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(new AdChoicesView(this, nativeAd, true));

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button are made clickable; the container is the view
        // the ad is tracked on.
        nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) { }

    /**
     * Load failures are ignored, so a failed ad leaves its slot empty and the screen still usable.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == pickRequestCode
                && resultCode == RESULT_OK
                && data != null) {


            // Each selected item's a() value becomes a path; only the first reaches MainActivity,
            // under "IMAGES", and an empty selection makes get(0) throw.
            selectedImages = data.getParcelableArrayListExtra("selectedImages");
            imagePaths.clear();
            for( int i=0; i<selectedImages.size(); i++)
            {
                imagePaths.add(selectedImages.get(i).a());
            }
                Intent photoEditor = new Intent(SelectActivity.this,MainActivity.class);
                photoEditor.putExtra("IMAGES",imagePaths.get(0));
                startActivity(photoEditor);
            }
        }

    /**
     * Back never finishes the activity directly; leaving goes through the dialog's yes option.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();
    }
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // Ad loads start after setContentView so onAdLoaded can find native_ad_container and
        // ad_choices_container.
        loadNativeAd();
        loadInterstitialAd();
        
        imagePaths = new ArrayList<>();
        pickButton = (ImageButton)findViewById(R.id.PickFromGallery);

        // Returning true for ACTION_DOWN claims the gesture so ACTION_UP is delivered; the picker
        // opens on release, and other actions such as cancel return false without opening it.
        pickButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        openImagePicker();
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers an activity destroyed before loadInterstitialAd ran.
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
