// Stand-in for the Baidu location SDK (not served): a device that, on start(), delivers one fix
// on the main looper to the registered listeners. The fix comes from Java system properties
// standin.location.lat / standin.location.lng / standin.location.city / standin.location.radius
// (defaults: central Beijing, 30 m).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Posts a single fix built from the standin.location system properties and ignores the options
     * that were set. Baidu's client keeps reporting fixes at the set scan span.
     */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("standin.location.lat", "39.915")),
                        Double.parseDouble(System.getProperty("standin.location.lng", "116.404")),
                        System.getProperty("standin.location.city", "北京市"),
                        Float.parseFloat(System.getProperty("standin.location.radius", "30")));
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
