/*
 * Serializable holder of four strings (mac, dev_name, add_date and add_time), each with a plain
 * getter and setter; clone gives a separate copy.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.io.Serializable;

/**
 * 陌生人
 */
public class StrangeDevice implements Serializable{
    private String mac;
    private String dev_name;
    private String add_date;
    private String add_time;

    /**
     * Leaves every field null.
     */
    public StrangeDevice() {
    }

    /**
     * Builds the copy by hand instead of calling super.clone, so it works even though the class
     * does not implement Cloneable. Sharing the String references is fine because strings are
     * immutable. Being protected, it can be called only from this package or from subclasses.
     */
    @Override
    protected Object clone() {
        StrangeDevice strangeDevice = new StrangeDevice();
        strangeDevice.mac = mac;
        strangeDevice.dev_name = dev_name;
        strangeDevice.add_date = add_date;
        strangeDevice.add_time = add_time;
        return strangeDevice;
    }

    public String getAdd_date() {
        return add_date;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDev_name() {
        return dev_name;
    }

    public String getMac() {
        return mac;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
