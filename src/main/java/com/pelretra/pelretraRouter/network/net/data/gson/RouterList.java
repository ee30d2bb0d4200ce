/*
 * Parcelable holder for a reply's plugin list plus a string-to-string state map; only plugins
 * carries Expose and SerializedName, while stateMap travels through the Parcel alongside it.
 */
package com.pelretra.pelretraRouter.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouterList implements Parcelable {
    public static final Creator<RouterList> CREATOR = new Creator<RouterList>() {
        @Override
        public RouterList createFromParcel(Parcel in) {
            return new RouterList(in);
        }

        @Override
        public RouterList[] newArray(int size) {
            return new RouterList[size];
        }
    };
    public HashMap<String, String> stateMap;
    @Expose
    @SerializedName("plugins")
    private List<Plugin> plugins = new ArrayList<Plugin>();

    /**
     * Reads the plugin list through Plugin.CREATOR and then the map, matching the order of
     * writeToParcel, and fills the map into a fresh HashMap.
     */
    protected RouterList(Parcel in) {
        plugins = in.createTypedArrayList(Plugin.CREATOR);
        HashMap<String, String> map = new HashMap<String, String>();
        in.readMap(map, HashMap.class.getClassLoader());
        stateMap = map;
    }

    /**
     * Starts with an empty state map so writeToParcel has a map to write on a fresh instance.
     */
    public RouterList() {
        stateMap = new HashMap<String, String>();
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(plugins);
        dest.writeMap(stateMap);
    }
}
