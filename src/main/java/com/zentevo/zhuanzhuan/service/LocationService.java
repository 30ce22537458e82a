/*
 * Wraps one LocationClient so that screens can attach and detach their own BDLocationListener
 * callbacks on a shared client. Null listeners and null options are refused before they reach the
 * client; registration and setting the option return false in that case.
 * getDefaultLocationClientOption builds its option once, but the option takes effect only when it
 * is passed to setLocationOption. start and stop lock on this instance, so the two calls never run
 * at the same time.
 */
package com.zentevo.zhuanzhuan.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务，App 里创建一个，各页面注册自己的监听
 */
public class LocationService {

    private LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        client.setLocOption(option);
        return true;
    }

    public LocationClientOption getDefaultLocationClientOption() {
        // Lazy creation: later calls return the same object, so a change one caller makes to it is
        // seen by every later caller.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setAddrType("all");
        }
        return defaultOption;
    }

    public void start() {
        synchronized (this) {
            client.start();
        }
    }

    public void stop() {
        synchronized (this) {
            client.stop();
        }
    }
}
