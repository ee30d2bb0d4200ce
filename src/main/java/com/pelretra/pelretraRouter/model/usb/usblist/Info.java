/*
 * Maps one entry of the info list in UsbList, with Gson binding each snake_case JSON key to its
 * field through SerializedName, plus a getter and setter for each field.
 */
package com.pelretra.pelretraRouter.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Info {

    @SerializedName("dev_name")
    @Expose
    private String devName;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Every field, including memory, memory_unuse and size, is kept as the String exactly as sent.
     * Callers must parse any numeric value themselves, and a missing key leaves its field null.
     */
    @SerializedName("memory")
    @Expose
    private String memory;
    @SerializedName("memory_unuse")
    @Expose
    private String memoryUnuse;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("size")
    @Expose
    private String size;

    public String getDevName() {
        return devName;
    }

    public String getLabel() {
        return label;
    }

    public String getMemory() {
        return memory;
    }

    public String getMemoryUnuse() {
        return memoryUnuse;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setMemoryUnuse(String memoryUnuse) {
        this.memoryUnuse = memoryUnuse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
