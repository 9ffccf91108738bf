package com.caltarel.vaggelis.AlterEco.install;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.caltarel.vaggelis.AlterEco.jsonMappingClasses.PointOfInterest;

import java.util.ArrayList;

/**
 * Forwards DataFetcher's result codes to an Activity that implements TaskCallbacks. setParent must
 * be called before any result arrives.
 */
public class ServiceResultReceiver extends ResultReceiver {

    private TaskCallbacks parent;

    public ServiceResultReceiver(Handler handler) {

        super(handler);

    }

    public void setParent(Activity parent) {

        // Throws ClassCastException if the Activity does not implement TaskCallbacks.
        this.parent = (TaskCallbacks) parent;

    }

    // Calls the parent's method that matches the result code
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 1) { // the service has done its work

            parent.serviceFinshed();

        } else if (resultCode == 66) { // POI list delivered under "pois"

            parent.returnPois((ArrayList<PointOfInterest>) resultData.getSerializable("pois"));

        } else if (resultCode == -1) {

            parent.recoverFromError();

        }
    }

    public interface TaskCallbacks {

        void serviceFinshed();

        void recoverFromError();

        void returnPois(ArrayList<PointOfInterest> pois);

    }

}
