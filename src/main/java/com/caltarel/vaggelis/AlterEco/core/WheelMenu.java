/*
 * Image view that turns a wheel bitmap around its centre as the user drags, splits the circle into
 * divCount equal sectors and reports the selected sector. setDivCount must come before any touch,
 * because the sector angle is derived from it. setWheelImage must come before the first layout,
 * because onSizeChanged scales that bitmap and then recycles it. On touch, press records the angle
 * and time. Move rotates the wheel by the change in angle, updates the top sector and reports
 * selection changes. Release reports short taps, can snap the wheel to the sector centre, and
 * reports the final selection.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Calendar;

public class WheelMenu extends AppCompatImageView {
    private Matrix matrix;
    private Context context;
    private Bitmap imageOriginal, imageScaled;
    /**
     * Scale matrix built once in onSizeChanged to fit the bitmap to the view.
     */
    Matrix resize;

    private int wheelHeight, wheelWidth;
    private int divCount;
    /**
     * Integer 360 / divCount, so a count of 7 gives 51 degrees per sector.
     */
    private int divAngle;
    /**
     * Rotation in degrees within the current sector; setDivCount starts it at minus half a sector.
     */
    private double totalRotation;
    private WheelChangeListener wheelChangeListener;
    private boolean snapToCenterFlag = true;
    /**
     * Index of the sector at the top; the selected position is the sector before it, wrapping
     * around.
     */
    private int top;
    private int selectedPosition;

    public interface WheelChangeListener {
        void onSelectionChange(int position);
        void onSelectionChangedegre(int position);
        void oncheck(int position);
    }

    public WheelMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        this.setScaleType(ImageView.ScaleType.MATRIX);
        selectedPosition = 0;

        if (matrix == null)
            matrix = new Matrix();
        else
            matrix.reset();

        setOnTouchListener(new WheelTouchListener());

    }

    public void setWheelChangeListener(WheelChangeListener wheelChangeListener) {
        this.wheelChangeListener = wheelChangeListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A divCount of zero throws ArithmeticException in the integer division. With 6, divAngle is
     * 60 and totalRotation starts at 60 / 2 * -1 = -30.
     */
    public void setDivCount(int divCount) {
        this.divCount = divCount;
        divAngle = 360 / divCount;
        totalRotation = divAngle / 2 * -1;
    }

    public void setSnapToCenterFlag(boolean snapToCenterFlag) {
        this.snapToCenterFlag = snapToCenterFlag;
    }

    /**
     * Values outside 0..divCount-1 are ignored, so call this after setDivCount. Here the selection
     * equals top, while the touch handler uses top - 1.
     */
    public void setAlternateTopDiv(int newTopDiv) {
        if (newTopDiv >= 0 && newTopDiv < divCount) {
            top = newTopDiv;
            selectedPosition = top;
        }
    }

    public void setWheelImage(int drawableId) {
        imageOriginal = BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    // Get the size of the image view as the size of the scaled bitmap
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Scaling runs only on the first size; later size changes keep the first scaled bitmap.
        // Both axes use the smaller view side, so a 600x800 view with a 1000x1000 image scales by
        // 0.6 to 600x600.
        if(wheelHeight==0 || wheelWidth==0)
        {
            wheelHeight = h;
            wheelWidth = w;

            resize = new Matrix();
            resize.postScale((float) Math.min(wheelWidth, wheelHeight) / (float) imageOriginal.getWidth(), (float) Math.min(wheelWidth, wheelHeight) / (float) imageOriginal.getHeight());
            imageScaled = Bitmap.createBitmap(imageOriginal, 0, 0, imageOriginal.getWidth(), imageOriginal.getHeight(), resize, false);

            setImageBitmap(imageScaled);
            imageOriginal.recycle();
        }
    }

    /**
     * Glide sets the drawable directly, bypassing the scaling done in onSizeChanged.
     */
    public void loadWheelImage(int drawableId) {
        Glide.with(context)
                .load(drawableId)
                .into(this);
    }

    private class WheelTouchListener implements OnTouchListener {
        /**
         * A press and release under 100 ms counts as a tap.
         */
        private int MAX_CLICK_DURATION=100;
        private double startAngle;
        private long startClickTime;
        long clickDuration;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startAngle = getAngle(event.getX(), event.getY());
                    startClickTime = Calendar.getInstance().getTimeInMillis();
                    break;

                case MotionEvent.ACTION_UP:
                    clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                    if(clickDuration < MAX_CLICK_DURATION) {
                        // The tap reports the selection from before this release updates it.
                        wheelChangeListener.oncheck(selectedPosition);
                    }

                    // Folds the rotation into sectors crossed. With -30 and 60-degree sectors: -30
                    // % 360 stays -30, becomes 330, 330 / 60 = 5 crossed, top = (6 + 0 - 5) % 6 =
                    // 1, and the remainder is 330 % 60 = 30.
                    totalRotation %= 360;
                    if(totalRotation < 0)
                        totalRotation = 360 + totalRotation;
                    int no_of_divs_crossed1 = (int) (totalRotation / divAngle);
                    top = (divCount + top - no_of_divs_crossed1) % divCount;
                    totalRotation %= divAngle;

                    //snap to center
                    if(snapToCenterFlag) {
                        // Turns the wheel so the remainder lands on half a sector: with a
                        // remainder of 45 and 60-degree sectors, it turns by 30 - 45 = -15
                        // degrees.
                        double leftover = (divAngle/2) - totalRotation;
                        rotateWheel((float) leftover);
                        totalRotation = divAngle/2;
                    }

                    // The selection is the sector before top, so a top of 0 wraps to divCount - 1.
                    if(top == 0)
                        selectedPosition = divCount - 1;
                    else
                        selectedPosition = top - 1;

                    if(wheelChangeListener != null)
                        wheelChangeListener.onSelectionChange(selectedPosition);

                    break;

                case MotionEvent.ACTION_MOVE:
                    currentAngle = getAngle(event.getX(), event.getY());
                    // getAngle grows counterclockwise with y pointing up, while a positive
                    // postRotate turns the image clockwise on screen, so start minus current makes
                    // the wheel follow the finger.
                    rotateWheel((float) (startAngle - currentAngle));
                    startAngle = currentAngle;

                    totalRotation %= 360;
                    if(totalRotation < 0)
                        totalRotation = 360 + totalRotation;
                    no_of_divs_crossed = (int) (totalRotation / divAngle);
                    top = (divCount + top - no_of_divs_crossed) % divCount;
                    totalRotation %= divAngle;


                    switch (top)
                    {
                        case 0:
                            selectedPosition=divCount-1;
                            break;
                        default:
                            selectedPosition=top-1;
                            break;
                    }

                    // Reported only when the selection differs from the one recorded on the
                    // previous move.
                    if (selectedPosition != oldselectionposition){
                        wheelChangeListener.onSelectionChangedegre(selectedPosition);
                    }
                    oldselectionposition=selectedPosition;
                    break;
            }
            return true;
        }
    }

    private int oldselectionposition;
    int no_of_divs_crossed;

    double currentAngle;
    private double getAngle(double xTouch, double yTouch) {
        // Moves the origin to the view centre and flips y so that up is positive.
        double x = xTouch - (wheelWidth / 2d);
        double y = wheelHeight - yTouch - (wheelHeight / 2d);

        // asin yields -90..90 degrees; each quadrant maps it onto 0..360. A point straight left
        // falls in quadrant 2 and gives 180, and an asin of -30 in quadrant 4 gives 330.
        switch (getQuadrant(x, y)) {
            case 1:
                return Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;

            case 2:
            case 3:
                return 180 - (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);

            case 4:
                return 360 + (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);

            default:
                return 0;
        }
    }

    private static int getQuadrant(double x, double y) {
        if (x >= 0)
            return y >= 0 ? 1 : 4;
        else
            return y >= 0 ? 2 : 3;
    }

    /**
     * Each call adds to the accumulated matrix about the view centre, and totalRotation tracks the
     * same degrees.
     */
    private void rotateWheel(float degrees) {
        matrix.postRotate(degrees, wheelWidth / 2, wheelHeight / 2);
        setImageMatrix(matrix);
        totalRotation += degrees;
    }

}
