/*
 * Serializable holder for an on/off status, a day value, and start and end times, each with a
 * matching getter and setter.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.io.Serializable;

public class Protocal0702Parser extends BaseProtoBufParser implements Serializable {
    public boolean status;
    /**
     * Stored as given; no range is checked on day or on either time.
     */
    public int day;
    public int start_time;
    public int end_time;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
}
