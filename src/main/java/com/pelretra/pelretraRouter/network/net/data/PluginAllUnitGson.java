/*
 * Top-level Gson model of a plugin-list reply: an error string plus a RouterList that carries the
 * router's info and its plugins.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PluginAllUnitGson {
    @Expose
    @SerializedName("error")
    private String error;
    /**
     * Stays null when the reply has no router_list key, because the no-argument constructor leaves
     * it unset, so callers must check it before reading plugins.
     */
    @Expose
    @SerializedName("router_list")
    private RouterList routerList;

    public String getError() {
        return error;
    }

    public RouterList getRouterList() {
        return routerList;
    }

    public PluginAllUnitGson() {
    }

    public PluginAllUnitGson(String error, RouterList routerList) {
        this.error = error;
        this.routerList = routerList;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }
}
