/*
 * Parcels an error code, a list of PlugInInfo and a string-to-string state map, written and read
 * back by CREATOR in that order. getUrl turns one listed plugin into an image URL from its English
 * name and a version entry.
 */
package com.pelretra.pelretraRouter.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PlugInUnitMessage implements Parcelable{

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(errCode);
		dest.writeList(AllPulgIn);
		dest.writeMap(stateMap);
	}
	public String getUrl(int i)
	{
		// SparseArray.get takes a key, not a position, so this reads the value stored under key
		// size-1. With keys 0 and 1 that is key 1's value; an empty array gives null, which prints
		// as "null" in the URL.
		int size = AllPulgIn.get(i).AllVerions.size();
		String url = "http://192.168.10.84:7777"+"/"+"plugin_image/"+AllPulgIn.get(i).name_en+"_"+AllPulgIn.get(i).AllVerions.get(size-1)+".png";
		LogUtil.v("imageUrl", url);
		return url;
	}

	public static final Parcelable.Creator<PlugInUnitMessage> CREATOR
	 = new Creator<PlugInUnitMessage>(){
		//反序列化对象
		@Override
		public PlugInUnitMessage createFromParcel(Parcel source) {
			PlugInUnitMessage model = new PlugInUnitMessage();
			 model.errCode = source.readString();
			 ArrayList<PlugInInfo> plugins= new ArrayList<PlugInInfo>();
			 // Passing PlugInInfo's class loader lets readList rebuild each element through
			 // PlugInInfo.CREATOR.
			 source.readList(plugins, PlugInInfo.class.getClassLoader());
			 model.AllPulgIn = plugins;
			 HashMap<String, String> map= new HashMap<String, String>();
			 source.readMap(map, HashMap.class.getClassLoader());
			 model.stateMap = map;
			return model;
		}
		//创建对象数组
		@Override
		public PlugInUnitMessage[] newArray(int size) {
			return new PlugInUnitMessage[size];
		}
	};
	public ArrayList<PlugInInfo> AllPulgIn = new ArrayList<PlugInInfo>();
	public HashMap<String, String> stateMap = new HashMap<String, String>();
	public String errCode;

	
}
