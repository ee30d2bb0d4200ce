/*
 * Holds the app's view of one router: serial number, SSID, local and online state, bind time and
 * mesh data. Chained setters return the same instance so a router can be built in one expression,
 * and compareTo orders lists so local routers precede remote ones, online precede offline within
 * each group, and newer bindings come first.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;

import java.io.Serializable;

public class RouterData implements Serializable, Comparable<RouterData> {
    private String sn;
    /**
     * Defaults to an empty string, so getSsid returns non-null until setSsid(null) is called.
     */
    private String ssid = "";

    public String getFirm() {
        return firm;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isOnline() {
        return isOnline;
    }

    private String firm;
    private boolean isLocal;
    private boolean isOnline;
    private boolean localIsCloudBind;

    public boolean isSelected() {
        return isSelected;
    }

    public RouterData setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    private boolean isSelected;
    /**
     * These fields are public, so they can be written without the setters; compareTo reads
     * bindtime straight from the other instance.
     */
    public long bindtime;
    /**
     * Starts at -1 and has no setter, so it changes only through direct field writes.
     */
    public int guide_done = -1;
    public String mesh;
    public CmdWhereRouteAResult addr;

    public boolean isShared() {
        return isShared;
    }

    public RouterData setShared(boolean shared) {
        isShared = shared;
        return this;
    }

    public boolean isShared;

    public boolean isLocalIsCloudBind() {
        return localIsCloudBind;
    }

    public RouterData setLocalIsCloudBind(boolean localIsCloudBind) {
        this.localIsCloudBind = localIsCloudBind;
        return this;
    }

    public String getSsid() {
        return ssid;
    }

    public RouterData setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public RouterData setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public RouterData setFirm(String firm) {
        this.firm = firm;
        return this;
    }

    public RouterData setLocal(boolean local) {
        isLocal = local;
        return this;
    }

    public RouterData setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public RouterData setBindtime(long bindtime) {
        this.bindtime = bindtime;
        return this;
    }

    public RouterData setMesh(String mesh) {
        this.mesh = mesh;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public long getBindtime() {
        return bindtime;
    }

    public String getMesh() {
        return mesh;
    }

    public CmdWhereRouteAResult getAddr() {
        return addr;
    }

    public void setAddr(CmdWhereRouteAResult addr) {
        this.addr = addr;
    }

    /**
     * Locality outweighs online state: local offline scores 100, remote online 10, local online
     * 110 and remote offline 0, so no online state can lift a remote router above a local one.
     */
    protected int getLevel() {
        return (isLocal ? 100 : 0) + (isOnline ? 10 : 0);
    }

    /**
     * Higher level sorts first; at equal level the later bindtime sorts first. Equal bindtimes
     * compare as equal.
     */
    @Override
    public int compareTo(RouterData o) {
        if (getLevel() == o.getLevel()) {
            return Long.compare(o.bindtime, bindtime);
        } else {
            // Levels already differ here, so >= acts as >; the higher level returns -1 to sort
            // earlier, e.g. local offline (100) against remote online (10) gives -1.
            if (getLevel() >= o.getLevel()) {
                return -1;
            } else {
                return 1;
            }
        }
    }
}
