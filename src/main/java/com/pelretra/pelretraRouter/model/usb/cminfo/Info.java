/*
 * Maps the info object that CopyMove carries: a destination size, a source size and a dist string.
 * The sizes are boxed Long, so missing values stay null rather than zero. Each with-method changes
 * this object and returns it, so withSrcSize(10L).withDestSize(4L) sets both fields on one
 * instance.
 */
package com.pelretra.pelretraRouter.model.usb.cminfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Info {

    @SerializedName("dest_size")
    @Expose
    private Long destSize;
    @SerializedName("dist")
    @Expose
    private String dist;
    @SerializedName("src_size")
    @Expose
    private Long srcSize;

    public Long getDestSize() {
        return destSize;
    }

    public String getDist() {
        return dist;
    }

    public Long getSrcSize() {
        return srcSize;
    }

    public void setDestSize(Long destSize) {
        this.destSize = destSize;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setSrcSize(Long srcSize) {
        this.srcSize = srcSize;
    }

    public Info withDestSize(Long destSize) {
        this.destSize = destSize;
        return this;
    }

    public Info withDist(String dist) {
        this.dist = dist;
        return this;
    }

    public Info withSrcSize(Long srcSize) {
        this.srcSize = srcSize;
        return this;
    }
}
