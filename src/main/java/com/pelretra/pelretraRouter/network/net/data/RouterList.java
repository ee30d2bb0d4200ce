/*
 * Groups a router's plugin list with its RouterInfo inside a PluginAllUnitGson reply.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouterList {
    /**
     * Initialized empty so a reply without a plugins key still yields a usable list; the
     * two-argument constructor and setPlugins can replace it with null.
     */
    @Expose
    @SerializedName("plugins")
    private List<Plugin> plugins = new ArrayList<Plugin>();
    @Expose
    @SerializedName("router_info")
    private RouterInfo routerInfo;

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    public RouterList(List<Plugin> plugins, RouterInfo routerInfo) {
        this.plugins = plugins;
        this.routerInfo = routerInfo;
    }

    public RouterList() {
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    public void setRouterInfo(RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
    }
}
