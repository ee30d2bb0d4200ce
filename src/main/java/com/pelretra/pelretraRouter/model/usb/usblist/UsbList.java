/*
 * Maps a Gson response with a numeric code and a list of usblist Info entries; the list defaults
 * to empty when the JSON omits info, while a missing code stays null.
 */
package com.pelretra.pelretraRouter.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class UsbList {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<>();

    public Integer getCode() {
        return code;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }
}
