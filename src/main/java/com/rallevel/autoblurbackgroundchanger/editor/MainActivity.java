/*
 * Shows the picture whose file path comes in the "IMAGES" extra and turns touches on the brush
 * view into a stroke: each event moves the view's centre to the finger, a press starts a path in
 * mode 3, a drag extends it, lifting returns to mode 1, and every event ends with a redraw.
 */
package com.rallevel.autoblurbackgroundchanger.editor;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallevel.autoblurbackgroundchanger.R;

/**
 * Editor: shows the image whose path comes under "IMAGES", with BrushView tracing the finger.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ImageView editorImage = (ImageView) findViewById(R.id.editor_image);
        // decodeFile gives null for a file it cannot decode, and the view then shows no picture.
        editorImage.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("IMAGES")));

        final BrushView brushView = (BrushView) findViewById(R.id.brush_view);
        brushView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                brushView.centerX = x;
                brushView.centerY = y;
                // Other actions, like a cancel, only move the centre and redraw.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        brushView.startPath(x, y);
                        // Path mode while the finger is down.
                        brushView.setMode(3);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        brushView.extendPath(x, y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Back to ring mode, the view's start mode.
                        brushView.setMode(1);
                        break;
                }
                // setMode does not redraw.
                brushView.invalidate();
                // Returning true on ACTION_DOWN is what makes Android deliver the later move and
                // up events to this listener.
                return true;
            }
        });
    }
}
