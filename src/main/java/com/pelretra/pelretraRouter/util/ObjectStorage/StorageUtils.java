/*
 * Saves Java objects to named files under a fixed download folder on the storage path, and loads
 * them back. WriteObject creates the folder if needed and serializes one object into the file.
 * ReadObject deserializes from that same path, accepting only a limited set of classes. Both catch
 * I/O failures and print the stack trace instead of throwing.
 */
package com.pelretra.pelretraRouter.util.ObjectStorage;

import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/*
 * objcet 存储机制
 */
public class StorageUtils {

    /**
     * Returns null when the file is missing or unreadable, or when it names a rejected class,
     * because every exception is caught here.
     */
    public static Object ReadObject(String name){
        String path = Utils.getSdPath()+ "/TendaWifi/download";
        ObjectInputStream OIS;
        Object o = null;
        try {
            FileInputStream FIS = new FileInputStream(path + "/" + name);
            // The folder is shared with other apps, so only the types stored here are read back:
            // this package's own classes, Java's values and collections, and arrays of them.
            OIS = new ObjectInputStream(FIS) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Class names beginning with "[" are array classes.
                    if (!name.startsWith("[") && !name.startsWith("java.lang.") && !name.startsWith("java.util.")
                            && !name.startsWith(StorageUtils.class.getPackage().getName() + ".")) {
                        // This makes readObject fail with an IOException, which is caught below,
                        // so the method returns null.
                        throw new InvalidClassException(name, "not a stored type");
                    }
                    return super.resolveClass(desc);
                }
            };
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
     * Replaces any existing file with the same name.
     */
    public static void WriteObject(String name,Object obj){
        String path = Utils.getSdPath()+"/TendaWifi/download";
        ObjectOutputStream OOS ;
        File file = new File(path);
        if (!file.exists()){
            // The result of mkdirs is not checked, so if the folder cannot be made the failure
            // shows up as an IOException from FileOutputStream.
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
