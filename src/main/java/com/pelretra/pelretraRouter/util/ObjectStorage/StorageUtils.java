/*
 * Stores one Java-serialized object per file in a fixed download folder under the path from
 * Utils.getSdPath(), and reads it back by the same file name. WriteObject creates the folder if
 * needed and overwrites any existing file of that name. Neither method throws: failures are only
 * printed.
 */
package com.pelretra.pelretraRouter.util.ObjectStorage;

import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
 * objcet 存储机制
 */
public class StorageUtils {

    /**
     * Returns null when the file is missing or unreadable, or when the stored class cannot be
     * loaded. The caller cannot tell these cases from a stored null.
     */
    public static Object ReadObject(String name){
        String path = Utils.getSdPath()+ "/TendaWifi/download";
        ObjectInputStream OIS;
        Object o = null;
        try {
            FileInputStream FIS = new FileInputStream(path + "/" + name);
            OIS = new ObjectInputStream(FIS);
            o = OIS.readObject();
            LogUtil.e("ReadObject",path+name);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * I/O failures are printed and swallowed, so the caller gets no sign that the write did not
     * happen.
     */
    public static void WriteObject(String name,Object obj){
        String path = Utils.getSdPath()+"/TendaWifi/download";
        ObjectOutputStream OOS ;
        File file = new File(path);
        // mkdirs also creates any missing parent folders, so the FileOutputStream below has a
        // directory to write into.
        if (!file.exists()){
            file.mkdirs();
        }

        LogUtil.e("WriteObject",path+name);
        try {
            FileOutputStream FOS = new FileOutputStream(path+"/"+name);
            OOS = new ObjectOutputStream(FOS);
            OOS.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
