// Replacement for the image picker library.
package com.nguyenhoanglam.imagepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import d.d.a.j.b_2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/** Lists the images in the shared Pictures folder; a tap returns the one tapped. */
public class PickerActivity extends Activity {
    static final String EXTRA_ORIGIN = "origin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Granted ones answer at once; the list is shown again with the answer.
        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        showImages();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        showImages();
    }

    /**
     * Lists file names in the shared Pictures folder ending in jpg, jpeg or png, sorted, while the
     * library loads images through the device's media store.
     */
    private void showImages() {
        final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String[] found = folder.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.toLowerCase().matches(".*\\.(jpe?g|png)");
            }
        });
        final String[] names = found == null ? new String[0] : found;
        Arrays.sort(names);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ArrayList<b_2> origin = getIntent().getParcelableArrayListExtra(EXTRA_ORIGIN);
        for (int n = 0; origin != null && n < names.length; n++) {
            for (b_2 picked : origin) {
                if (new File(folder, names[n]).getPath().equals(picked.a())) {
                    list.setItemChecked(n, true);
                }
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<b_2> selected = new ArrayList<>();
                selected.add(new b_2(new File(folder, names[position]).getPath()));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", selected));
                finish();
            }
        });
        setContentView(list);
    }
}
