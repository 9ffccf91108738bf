/*
 * Shows a splash layout for two seconds, then copies the bundled assets through Rhodes, opens the
 * language chooser and finishes. A Timer fires the task on its own thread, and the task posts the
 * real work to a Handler created in onStart, so that work runs on the main thread. onStop cancels
 * only the pending task. onBackPressed and onDestroy cancel the whole timer, and onDestroy also
 * releases the view drawables and any held bitmaps.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.caltarel.vaggelis.AlterEco.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends AppCompatActivity {
    /**
     * One Timer for the activity's life; once cancelled by back or destroy, it accepts no new
     * schedules.
     */
    private Timer timer = new Timer();
    private TimerTask timertask;

    private Bitmap background;
    private Bitmap right;
    private Bitmap center;
    private Bitmap left;
    private Bitmap logo;

    @Override
    public void onDestroy(){
        // Drawables are detached from the view tree before the bitmaps are recycled below.
        Rhodes.getInstance().unbindDrawables(findViewById(R.id.rootView));
        if(background != null){
            background.recycle();
        }
        background = null;

        if(right != null){
            right.recycle();
        }
        right = null;

        if(center != null){
            center.recycle();
        }
        center = null;

        if(left != null){
            left.recycle();
        }
        left = null;

        if(logo != null){
            logo.recycle();
        }
        logo = null;

        // Stopping the timer here keeps a pending task from starting the chooser after the
        // activity is gone.
        timer.cancel();
        timer = null;
        System.gc();

        super.onDestroy();
    }



    @Override
    public void onStart(){
        super.onStart();

        // Created in onStart on the main thread, so this Handler posts to the main looper.
        final Handler handler = new Handler();
        timertask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Assets are copied on the main thread before the chooser starts.
                        Rhodes.getInstance().copyAssets();
                        Intent intent = new Intent(getApplicationContext(), LanguageChooser.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };
        // Runs once, 2000 ms after each onStart, unless onStop comes first.
        timer.schedule(timertask, 2000);

    }

    /**
     * A splash left before its two seconds drops the pending task; the next onStart schedules a
     * new one.
     */
    @Override
    public void onStop(){
        timertask.cancel();
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);


        getSupportActionBar().hide();
    }

    @Override
    public void onBackPressed(){
        // Cancelling the timer drops the pending task, so pressing back does not lead to the
        // chooser appearing later.
        timer.cancel();
        finish();
    }
}
