/*
 * Draws a touch-guide overlay on top of an image: depending on mode it shows a yellow ring, a
 * yellow crosshair or a traced yellow path, plus a red dot at the touch point. Callers move
 * centerX and centerY and pick a mode with setMode. For path mode they call startPath and then
 * extendPath to record the stroke. onDraw reads these shared fields on every redraw. The ring, the
 * path and the path-mode crosshair are shifted up by touchOffset so they stay visible above the
 * finger.
 */
package com.rallevel.autoblurbackgroundchanger.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushView extends ImageView
{
    /**
     * Touch point in view pixels; the red dot is drawn here, and the ring and path-mode crosshair
     * sit touchOffset above it.
     */
    public float centerX;
    public float centerY;
    public float ringRadius;
    public float dotRadius;
    public float crossHalfSize;
    public final float crossOffset;
    public float touchOffset;
    public Path path;

    private int modeNone;
    private int modeRing;
    private int modeCross;
    private int modePath;

    private int mode;
    DisplayMetrics displayMetrics;
    int density;
    int alpha;


    public BrushView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        displayMetrics = getResources().getDisplayMetrics();
        // Truncated to a whole number, so a 2.625 density becomes 2 and every size below scales by
        // that integer; at density 2, touchOffset is 200 px and the ring radius is 66 px.
        density = (int)displayMetrics.density;
        alpha = 200;
        crossOffset = 66*density;
        touchOffset = 100*density;
        centerX = 166*density;
        centerY = 200*density;
        ringRadius = 33*density;
        dotRadius = 3*density;
        crossHalfSize = 33*density;

        // setMode takes raw ints, so callers must pass 0 to 3; any other value draws only the red
        // dot, and only when touchOffset is positive.
        modeNone = 0;
        modeRing = 1;
        modeCross = 2;
        modePath = 3;

        mode = modeRing;
        path = new Path();
    }

    /**
     * Adds a segment to the point touchOffset above (x, y); startPath must run first so the stroke
     * does not join the previous one.
     */
    public void extendPath(float x, float y) {
        path.lineTo(x, y-touchOffset);
    }

    public void startPath(float x, float y) {
        path.reset();
        path.moveTo(x, y-touchOffset);
}

    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.save();

        // Mode 0 clears the canvas to transparent instead of drawing guides.
        if (mode != modeNone) {
            //draw path mode
            if (mode == modePath) {
                Paint pPaint = new Paint();
                pPaint.setColor(Color.argb(alpha, 255, 255, 0));
                pPaint.setStrokeWidth(3*density);
                pPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, pPaint);
            }

            //draw central red dot
            if (touchOffset > 0 || mode == modeCross) {
                Paint centerPaint = new Paint();
                centerPaint.setColor(Color.argb(255, 255, 0, 0));
                centerPaint.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY, dotRadius, centerPaint);
            }

            //ring mode
            if (mode == modeRing) {
                Paint circlePaint = new Paint();
                circlePaint.setColor(Color.argb(alpha, 255, 255, 0));
                circlePaint.setAntiAlias(true);
                circlePaint.setStrokeWidth(3*density);
                circlePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centerX, centerY-touchOffset, ringRadius, circlePaint);
            }

            //path mode crosshair at the touch offset
            else if(mode == modePath){
                Paint crossPaint = new Paint();
                crossPaint.setColor(Color.argb(alpha, 255, 255, 0));
                crossPaint.setStyle(Paint.Style.STROKE);
                crossPaint.setStrokeWidth(4*density);
                crossPaint.setAntiAlias(true);
                // This later call replaces the 4*density width, so the lines are 1*density wide.
                crossPaint.setStrokeWidth(1*density);

                canvas.drawLine(centerX - crossHalfSize, centerY - touchOffset,
                        centerX + crossHalfSize, centerY - touchOffset, crossPaint);
                canvas.drawLine(centerX, centerY - crossHalfSize - touchOffset,
                        centerX, centerY + crossHalfSize - touchOffset, crossPaint);
            }

            //cross mode crosshair at the fixed cross offset
            else if(mode == modeCross){
                // Uses the fixed crossOffset (66*density) instead of touchOffset, so this
                // crosshair stays put when touchOffset changes.
                Paint crossPaint = new Paint();
                crossPaint.setColor(Color.argb(alpha, 255, 255, 0));
                crossPaint.setStyle(Paint.Style.STROKE);
                crossPaint.setStrokeWidth(4*density);
                crossPaint.setAntiAlias(true);
                crossPaint.setStrokeWidth(1*density);
                canvas.drawLine(centerX - crossHalfSize, centerY - crossOffset,
                        centerX + crossHalfSize, centerY - crossOffset, crossPaint);
                canvas.drawLine(centerX, centerY - crossHalfSize - crossOffset,
                        centerX, centerY + crossHalfSize - crossOffset, crossPaint);
            }

        } else {
            canvas.drawColor(0);
        }


    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
