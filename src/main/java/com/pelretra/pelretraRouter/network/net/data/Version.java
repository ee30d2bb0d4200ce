/*
 * Gson model of one plugin version: its version and size strings and the list of Module entries it
 * ships.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @ModuleName version模块
 **/
public class Version {
    @Expose
    @SerializedName("version")
    private String version;
    /**
     * Size is kept as a string exactly as the JSON supplies it; nothing here parses it into a
     * number.
     */
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("module")
    private List<Module> module = new ArrayList<Module>();

    public List<Module> getModule() {
        return module;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Takes the module list first, unlike the field order, and stores it as given, so a null
     * argument replaces the empty default.
     */
    public Version(List<Module> module, String version, String size) {
        this.module = module;
        this.version = version;
        this.size = size;
    }

    public Version() {
    }

    public void setModule(List<Module> module) {
        this.module = module;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
