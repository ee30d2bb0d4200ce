/*
 * Carries one plugin's English and Chinese names plus a sparse array of version values across
 * Android parcels. writeToParcel writes name_en, name_zh and then the array, and CREATOR reads
 * them back in exactly that order, so the two must change together.
 */
package com.pelretra.pelretraRouter.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class PlugInInfo implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name_en);
		dest.writeString(name_zh);
		dest.writeSparseArray(AllVerions);
	}
	
    @Override
    public String toString() {
    	// Uses get with a default, so a missing key 0 or 1 adds nothing instead of the text
    	// "null".
    	return name_zh+name_en+AllVerions.get(0, "")+AllVerions.get(1, "");
    }
	
	public static final Parcelable.Creator<PlugInInfo> CREATOR
	 = new Creator<PlugInInfo>(){
		//反序列化对象
		@Override
		public PlugInInfo createFromParcel(Parcel source) {
			PlugInInfo model = new PlugInInfo();
			 model.name_en = source.readString();
			 model.name_zh = source.readString();
			 model.AllVerions = source.readSparseArray(Object.class.getClassLoader());
			return model;
		}
		//创建对象数组
		@Override
		public PlugInInfo[] newArray(int size) {
			return new PlugInInfo[size];
		}
	};
	
	public SparseArray<Object> AllVerions = new SparseArray<Object>();
	public	String name_en;
	public	String name_zh;
	
}
