/*
 * Keeps a process-wide list of activities in the order they are added, with the newest last.
 * Activities register through add and unregister through remove. Callers use the list to fetch the
 * top activity, count entries, check for a class, finish all activities, or exit by stopping the
 * connection service, finishing everything and killing the process.
 */
package com.pelretra.pelretraRouter.network.net;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Activity栈
 */
public class ActivityStackManager {


    /**
     * Shared static state; add, remove, clean and finish lock on the list itself.
     */
    private static ArrayList<Activity> sActivityList = new ArrayList<>();
    //获取当前的activity
    public static Activity getTheLastActvity() {
        int index = sActivityList.size()-1;
        if (index > -1) {
            return sActivityList.get(index);
        }
        return null;
    }

    //获取当前的activity  传递具体的下标 但是需注意 下标越界问题
    public static Activity getTheLastActvity(int size) {
        // Counts back from the end: with three activities, size 1 returns the newest, size 3 the
        // oldest, and size 4 gives index -1 and so null.
        int index = sActivityList.size()-size;
        if (index > -1) {
            return sActivityList.get(index);
        }
        return null;
    }
    public static void add(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.add(activity);
        }
    }

    public static void clean() {
        synchronized (sActivityList) {
            // Finishing does not remove entries; each one stays listed until remove is called for
            // it.
            for (Activity activity : sActivityList) {
                activity.finish();
            }
        }
    }

    /**
     * 程序退出
     */
    public static void finish() {
        // Needs at least one registered activity, because the newest one supplies the context for
        // both the service intent and the stopService call.
        Intent serviceIntent = new Intent(getTheLastActvity(), NetWorkUtils.getInstence().getConnectService());
        getTheLastActvity().stopService(serviceIntent);
        synchronized (sActivityList)
        {
            for (Activity activity : sActivityList) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 强制退出App
     */
    public static void forceFinish() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static int getActivityCount() {
        return sActivityList.size();
    }

    public static boolean isContain(String className) {
        boolean flag = false;
        for (Activity activity : sActivityList) {
            // Matches the fully qualified class name, so a simple name like MainActivity never
            // matches.
            if (activity.getClass().getName().equals(className)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * activity出栈
     */
    public static void remove(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.remove(activity);
        }
    }
}
