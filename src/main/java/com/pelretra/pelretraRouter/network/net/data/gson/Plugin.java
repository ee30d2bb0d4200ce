/*
 * Parcelable Gson model of a plugin with an id, three localized names and a list of version
 * strings. It can pass between Android components through a Parcel, where writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.pelretra.pelretraRouter.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Plugin implements Parcelable {
    public static final Creator<Plugin> CREATOR = new Creator<Plugin>() {
        @Override
        public Plugin createFromParcel(Parcel in) {
            return new Plugin(in);
        }

        @Override
        public Plugin[] newArray(int size) {
            return new Plugin[size];
        }
    };
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("version")
    private java.util.List<String> version = new ArrayList<String>();
    @Expose
    @SerializedName("cht_name")
    private String chtName;
    @Expose
    @SerializedName("en_name")
    private String enName;
    @Expose
    @SerializedName("zh_name")
    private String zhName;

    /**
     * Reads names and versions in the order writeToParcel wrote them; id is not in the parcel, so
     * a copy rebuilt here has a null id.
     */
    protected Plugin(Parcel in) {
        chtName = in.readString();
        enName = in.readString();
        zhName = in.readString();
        version = in.createStringArrayList();
    }

    /**
     * Gson builds instances through this constructor, so any name key missing from the JSON keeps
     * the value Add; a reply with only en_name, for example, leaves chtName and zhName as Add.
     */
    public Plugin() {
        chtName = "Add";
        enName = "Add";
        zhName = "Add";
    }


    public String getChtName() {
        return chtName;
    }

    public String getEnName() {
        return enName;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getVersion() {
        return version;
    }

    public String getZhName() {
        return zhName;
    }


    public void setChtName(String chtName) {
        this.chtName = chtName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVersion(List<String> version) {
        this.version = version;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order requires the same change in the Parcel constructor, since fields are
        // read back by position, not by name.
        dest.writeString(chtName);
        dest.writeString(enName);
        dest.writeString(zhName);
        dest.writeStringList(version);
    }
}
