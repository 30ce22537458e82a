// Stand-in for the Baidu location SDK (not served): one position fix, made by LocationClient.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;
    private float radius;

    public BDLocation(double latitude, double longitude, String city, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public float getRadius() {
        return radius;
    }
}
