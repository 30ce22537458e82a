/*
 * Address record with id, name, phone, province, city, county and location strings, plus an int
 * status. All fields are read-only through getters. Unset strings read as null, and status reads
 * as 0.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class AddressItemEntity {
    private String id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String location;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getLocation() {
        return location;
    }

    public int getStatus() {
        return status;
    }
}
