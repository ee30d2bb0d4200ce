/*
 * Converts integer speeds to display strings or one-decimal floats, all rounding half-up through
 * oneDecimal.
 */
package com.pelretra.pelretraRouter.util;

import java.math.BigDecimal;

/**
 * Speed formatters of the device and network screens.
 */
public class NewUtils {

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding half-up to one decimal,
     * and the result goes back to float for display.
     */
    private static float oneDecimal(double value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * KB/s as Mbit/s, one decimal, without unit.
     */
    public static float formateSpeedKB_toMb(int speedKB) {
        // KB/s × 8 / 1024 gives Mbit/s: 320 KB/s → 2560 / 1024.0 = 2.5.
        return oneDecimal(speedKB * 8 / 1024.0);
    }

    /**
     * KB/s as Mbit/s with its unit, such as "2.5Mbps".
     */
    public static String formatSpeedKB_To_Mb(int speedKB) {
        return formateSpeedKB_toMb(speedKB) + "Mbps";
    }

    /**
     * Bytes/s in the largest unit that keeps the value at 1 or more: B/s, KB/s or MB/s.
     */
    public static String formatSpeed_b_To_B(int speed) {
        if (speed < 1024) {
            return speed + "B/s";
        }
        // Integer division drops the remainder: 1536 B/s → 1 KB/s → "1KB/s", and 1048576 B/s →
        // 1024 KB/s → "1.0MB/s". Values below 1024, negative ones included, stay in B/s.
        return formatSpeedKB_To_KB(speed / 1024);
    }

    /**
     * KB/s as KB/s, or MB/s from 1024 KB/s on.
     */
    public static String formatSpeedKB_To_KB(int speedKB) {
        if (speedKB < 1024) {
            return speedKB + "KB/s";
        }
        // 1536 KB/s → 1.5 → "1.5MB/s"; the float's own toString supplies the digits, so a whole
        // value prints as "1.0".
        return oneDecimal(speedKB / 1024.0) + "MB/s";
    }
}
