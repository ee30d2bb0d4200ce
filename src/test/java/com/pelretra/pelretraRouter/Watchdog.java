/*
 * Arms a daemon thread when the test run starts; it sleeps ten minutes, then dumps every live
 * thread's stack to stderr and halts the JVM with status 1.
 */
package com.pelretra.pelretraRouter;

import java.util.Map;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Ends a test JVM that still runs ten minutes after its class started, printing where its threads
 * stand: surefire's fork timeout cannot stop a JVM that a wrapper shell started.
 */
public class Watchdog extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread watch = new Thread(() -> {
            try {
                // The ten minutes are counted from testRunStarted.
                Thread.sleep(600_000);
            } catch (InterruptedException e) {
                // An interrupt ends the watch quietly, without a dump or a halt.
                return;
            }
            System.err.println("watchdog: this test class still runs after ten minutes");
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                System.err.println(thread.getKey());
                for (StackTraceElement frame : thread.getValue()) {
                    System.err.println("\tat " + frame);
                }
            }
            // halt skips shutdown hooks and does not wait for threads, so a hung test thread
            // cannot hold the JVM open the way exit could.
            Runtime.getRuntime().halt(1);
        }, "watchdog");
        // A daemon thread does not keep the JVM alive, so a run that ends in time exits normally
        // while the watch still sleeps.
        watch.setDaemon(true);
        watch.start();
    }
}
