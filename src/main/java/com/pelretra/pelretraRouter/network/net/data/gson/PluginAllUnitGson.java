/*
 * Parcelable top-level reply holding an error string and a RouterList of plugins, with helpers
 * that return a plugin's display name by position. The language tag is captured once when the
 * object is built, and getPluginName compares it to choose which localized name to return.
 */
package com.pelretra.pelretraRouter.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelretra.pelretraRouter.util.Utils;

public class PluginAllUnitGson implements Parcelable {
    public static final Creator<PluginAllUnitGson> CREATOR = new Creator<PluginAllUnitGson>() {
        @Override
        public PluginAllUnitGson createFromParcel(Parcel in) {
            return new PluginAllUnitGson(in);
        }

        @Override
        public PluginAllUnitGson[] newArray(int size) {
            return new PluginAllUnitGson[size];
        }
    };
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("router_list")
    private RouterList routerList;
    /**
     * Set by the field initializer in every constructor, including the Parcel one, so it is never
     * parceled and reflects the language at the moment of construction.
     */
    private String languge = Utils.getLanguageAndLocation();

    protected PluginAllUnitGson(Parcel in) {
        error = in.readString();
        routerList = in.readParcelable(RouterList.class.getClassLoader());
    }

    /**
     * Starts with an empty RouterList so getRouterList is non-null on a fresh instance; Gson
     * replaces it when the JSON has router_list.
     */
    public PluginAllUnitGson() {
        routerList = new RouterList();
    }

    public String getError() {
        return error;
    }

    /**
     * position indexes the plugins list and must be within its bounds. A tag of zh-CN returns
     * zhName, zh-TW returns chtName, and any other tag, such as en-US, falls back to enName.
     */
    public String getPluginName(int position) {
        if (languge.equals("zh-CN")) {
            return routerList.getPlugins().get(position).getZhName();
        } else if (languge.equals("zh-TW")) {
            return routerList.getPlugins().get(position).getChtName();
        } else {
            return routerList.getPlugins().get(position).getEnName();
        }
    }

    public String getPluginEnName(int position) {
        return routerList.getPlugins().get(position).getEnName();
    }

    public RouterList getRouterList() {
        return routerList;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeParcelable(routerList, flags);
    }
}
