/*
 * Gson model of a router's identity block, a version string, serial number and production string,
 * read from the router_info key of a plugin-list reply.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouterInfo {

    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("sn")
    private String sn;
    @Expose
    @SerializedName("production")
    private String production;

    public String getProduction() {
        return production;
    }

    public String getSn() {
        return sn;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Argument order is version, sn, production; the no-argument constructor below leaves all
     * three null for Gson to fill.
     */
    public RouterInfo(String version, String sn, String production) {
        this.version = version;
        this.sn = sn;
        this.production = production;
    }

    public RouterInfo() {
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
