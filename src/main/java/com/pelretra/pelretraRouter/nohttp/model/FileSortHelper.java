/*
 * getComparator returns a comparator that reads sortMethod on every comparison, so a later
 * setSortMethog also changes the order of a comparator already handed out. The initial key is
 * name. Entries of any type other than "reg", null included, count as folders.
 */
package com.pelretra.pelretraRouter.nohttp.model;

import com.pelretra.pelretraRouter.model.usb.Info;

import java.util.Comparator;

/**
 * Orders a USB directory listing: folders and partitions before files, then by the chosen key.
 */
public class FileSortHelper {

    public enum SortMethod {
        name, size, date
    }

    private SortMethod sortMethod = SortMethod.name;

    public void setSortMethog(SortMethod sortMethod) {
        this.sortMethod = sortMethod;
    }

    public Comparator<Info> getComparator() {
        return new Comparator<Info>() {
            @Override
            public int compare(Info a, Info b) {
                boolean aFile = "reg".equals(a.getType());
                boolean bFile = "reg".equals(b.getType());
                if (aFile != bFile) {
                    // A file compared with a folder gives 1, which places the file after it.
                    return aFile ? 1 : -1;
                }
                switch (sortMethod) {
                    case size:
                        return Long.compare(a.getSize(), b.getSize());
                    case date:
                        // Comparing b before a puts newer entries first, while size and name sort
                        // ascending.
                        return Long.compare(b.getModifyTime(), a.getModifyTime());
                    default:
                        // String.valueOf turns a null name into "null", so the compare never fails
                        // on it.
                        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.getName()), String.valueOf(b.getName()));
                }
            }
        };
    }
}
