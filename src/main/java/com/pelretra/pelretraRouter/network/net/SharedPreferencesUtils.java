package com.pelretra.pelretraRouter.network.net;

import android.app.Activity;
import android.content.SharedPreferences;

import com.pelretra.pelretraRouter.network.net.data.RouterData;

/**
 * Reads and writes string values in private preference files, using the context from NetWorkUtils'
 * getMain.
 */
public class SharedPreferencesUtils {

    /**
     * 从SharedPreferences中读取支持的数据类型
     * @param table 表名
     * @param type 键名
     * @return 键值
     */
    public static String getSharedPrefrences(String table,String type){
        String result="";
        SharedPreferences sharedPreferences= NetWorkUtils.getInstence().getMain().getSharedPreferences(table, Activity.MODE_PRIVATE);
        // A missing key yields "", so callers cannot tell absent from empty.
        result=sharedPreferences.getString(type,"");

        return result;
    }
    /**
     * 向SharedPreferences中写入支持的数据类型
     * @param table 表名
     * @param type 键名
     * @param value 键值
     */
    public static void saveSharedPrefrences(String table, String type, String value){
        SharedPreferences sharedPreferences= NetWorkUtils.getInstence().getMain().getSharedPreferences(table, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(type,value);
        // apply writes asynchronously. A read right after in the same process still sees the new
        // value.
        editor.apply();

    }

    /**
     * Remembers the router chosen for management: serial, mesh id and SSID, under the keys the
     * start-up reads back.
     */
    public static void saveLastRouter(RouterData router) {
        saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, router.getSn());
        saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, router.getMesh());
        saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, router.getSsid());
    }

}
