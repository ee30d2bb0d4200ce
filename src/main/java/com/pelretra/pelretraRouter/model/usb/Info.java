/*
 * Gson builds one Info per listing entry through its no-argument constructor, so a missing key
 * keeps the field's default: size 0, type null and modifyTime 0. FileSortHelper orders these
 * entries by type and then by name, size or modifyTime. Serializable lets an entry be written with
 * Java serialization.
 */
package com.pelretra.pelretraRouter.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a USB storage directory listing: type "reg" is a file, "dir" a folder, "part"
 * a partition.
 */
@SuppressWarnings("unused")
public class Info implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    // bytes
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("type")
    @Expose
    private String type;
    // seconds since 1970
    @SerializedName("modify_time")
    @Expose
    private Long modifyTime = 0L;
    /**
     * Icon of the entry, set by the list from FileTypeUtils; not part of the JSON.
     */
    public transient int extaType;

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Long getModifyTime() {
        return modifyTime;
    }
}
