/*
 * Parcelable Gson model holding a router serial number and a numeric version, written to and read
 * from a Parcel in the order sn then version.
 */
package com.pelretra.pelretraRouter.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouterInfo implements Parcelable {
    public static final Creator<RouterInfo> CREATOR = new Creator<RouterInfo>() {
        @Override
        public RouterInfo createFromParcel(Parcel in) {
            return new RouterInfo(in);
        }

        @Override
        public RouterInfo[] newArray(int size) {
            return new RouterInfo[size];
        }
    };
    @Expose
    @SerializedName("sn")
    private String sn;
    @Expose
    @SerializedName("version")
    private Integer version;

    protected RouterInfo(Parcel in) {
        sn = in.readString();
        // readInt returns a primitive that is boxed into the Integer field, so a rebuilt copy
        // always has a non-null version.
        version = in.readInt();
    }

    public RouterInfo() {
    }


    public String getSn() {
        return sn;
    }

    public Integer getVersion() {
        return version;
    }


    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sn);
        // writeInt takes a primitive int, so version must be set before this is called; a null
        // Integer cannot be unboxed.
        dest.writeInt(version);
    }
}
