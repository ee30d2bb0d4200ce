/*
 * Maps a Gson response holding a numeric code and one cminfo Info object. Each with-method sets a
 * field and returns the same instance, so calls can be chained, as in new
 * CopyMove().withCode(0).withInfo(info).
 */
package com.pelretra.pelretraRouter.model.usb.cminfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CopyMove {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("info")
    @Expose
    private Info info;

    public Integer getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public CopyMove withCode(Integer code) {
        this.code = code;
        return this;
    }

    public CopyMove withInfo(Info info) {
        this.info = info;
        return this;
    }

}
