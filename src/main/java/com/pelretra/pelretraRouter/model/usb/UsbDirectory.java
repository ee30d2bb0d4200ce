/*
 * Maps a Gson response that carries a numeric code, a list of Info entries, a msg string and a
 * stok string, with plain getters and setters.
 */
package com.pelretra.pelretraRouter.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class UsbDirectory {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<>();
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("stok")
    @Expose
    private String stok;

    public Integer getCode() {
        return code;
    }

    public List<Info> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public String getStok() {
        return stok;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStok(String stok) {
        this.stok = stok;
    }
}
