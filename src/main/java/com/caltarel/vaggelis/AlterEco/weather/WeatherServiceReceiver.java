/*
 * Receives results sent through a ResultReceiver and turns them into calls on an Activity that
 * implements TaskCallbacks. Codes 0 and 1 only log the bundle's "result" string, 66 hands the four
 * weather values to returnWeather, -1 calls recoverFromError, and any other code is ignored.
 */
package com.caltarel.vaggelis.AlterEco.weather;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import com.caltarel.vaggelis.AlterEco.forecast.forecast;

public class WeatherServiceReceiver extends ResultReceiver {

    private TaskCallbacks parent;

    /**
     * Results are delivered on the given handler's thread; with a null handler they run on the
     * sender's thread.
     */
    public WeatherServiceReceiver(Handler handler) {

        super(handler);

    }

    /**
     * Must be called before a 66 or -1 result arrives; an Activity that does not implement
     * TaskCallbacks fails the cast here.
     */
    public void setParent(Activity parent) {

        this.parent = (TaskCallbacks) parent;

    }

    // Calls the parent's method that matches the result code
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 0) {

            Log.v("Result Receiver", resultData.getString("result"));

        } else if (resultCode == 1) {

            Log.v("Result Receiver", resultData.getString("result"));

        } else if (resultCode == 66) { // weather data delivered
            // Any of the four keys missing from the bundle comes through as null.
            parent.returnWeather((JsonRequestMapping) resultData.getSerializable("weather"),
                    (JsonRequestMapping) resultData.getSerializable("myLocation"),
                    (forecast) resultData.getSerializable("forecast"),
                    (forecast) resultData.getSerializable("forecast2"));
        } else if (resultCode == -1) {

            parent.recoverFromError();


        }
    }

    public interface TaskCallbacks {


        void returnWeather(JsonRequestMapping weather, JsonRequestMapping myLocation,
                           forecast forecast, forecast forecast2);

        void recoverFromError();

        void serviceFinshed();

    }

}
