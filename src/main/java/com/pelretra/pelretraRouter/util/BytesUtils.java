/*
 * Byte-array helpers for slicing, joining, zero-padding, rounding a length up to an alignment, and
 * converting between byte arrays and hex strings. Each method is static and stateless, and each
 * array result is newly allocated, except when fillDataToLength gets an input that is already the
 * requested length.
 */
package com.pelretra.pelretraRouter.util;

public class BytesUtils {

    /**
     * 截取 byte[] 类型的字节数组
     *
     * @param srcBytes
     * @param off
     * @return
     */
    public static byte[] subBytes(byte[] srcBytes, int off) {
        // Copies from off through the end of srcBytes, so off equal to srcBytes.length yields an
        // empty array.
        return subBytes(srcBytes, off, srcBytes.length);
    }

    /**
     * The end index is exclusive: subBytes(b, 2, 5) copies b[2], b[3] and b[4], and off equal to
     * end gives an empty array.
     */
    public static byte[] subBytes(byte[] srcBytes, int off, int end) {
        if (off < 0 || off > end || end > srcBytes.length) {
            throw new IndexOutOfBoundsException("Sub byte array is out of bounds in source byte array");
        }
        byte[] bytes = new byte[end - off];
        for (int i = off; i < end; i++) {
            bytes[i - off] = srcBytes[i];
        }
        return bytes;
    }


    /**
     * 将两个 或 两个以上的字节数组 合并 为一个字节数组
     *
     * @param bytes
     * @return
     */
    public static byte[] byteArrayJoin(byte[]... bytes) {
        // 通过计算总字节长度,用于初始化总字节数组的大小
        int totalLength = 0;
        // A first pass sums the lengths so the result is allocated once; null arguments are
        // skipped in both passes and add nothing.
        for (byte[] boo : bytes) {
            if (boo != null) {
                totalLength += boo.length;
            }
        }
        byte[] totalByte = new byte[totalLength];
        int point = 0;
        for (byte[] boo : bytes) {
            if (boo != null) {
                System.arraycopy(boo, 0, totalByte, point, boo.length);
                point += boo.length;
            }
        }
        return totalByte;
    }


    /**
     * byte[]转十六进制String
     *
     * @param src src
     * @return
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as "ff"
            // and not as a sign-extended int; single-digit values get a leading zero, so 0x0A
            // becomes "0a".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


    /**
     * 计算输入的payload长度占几个 align的大小
     * 比如
     * align是8: 1-8 payload 则返回8 9-16 payload 则返回16。
     *
     * @param payloadLength    数据实际长度
     * @param alignByteNumbers 需要对齐的字节数
     * @return 根据实际长度及对齐的字节数，共需要申请多少个字节的内存
     */
    public static int calculateAlignLength(int payloadLength, int alignByteNumbers) {
        // Rounds up to the next multiple: 13 with align 8 gives 13 / 8 = 1, plus 1 is 2, times 8
        // is 16, while 16 stays 16. An align of zero throws ArithmeticException.
        if (payloadLength % alignByteNumbers == 0) {
            return payloadLength;
        } else {
            return (payloadLength / alignByteNumbers + 1) * alignByteNumbers;
        }
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte[] fillDataToLength(byte[] dataBytes, int needLength) {
        // Returns null when the data is longer than needLength, and the same array when it is
        // exactly that length; otherwise the tail is zero-filled.
        if (needLength < dataBytes.length) {
            return null;
        }
        if (needLength == dataBytes.length) {
            return dataBytes;
        }
        byte[] bytes = new byte[needLength];
        System.arraycopy(dataBytes, 0, bytes, 0, dataBytes.length);
        return bytes;
    }



    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Upper-casing lets lowercase digits be found by charToByte's lookup, so "0a1F" yields {
        // 0x0A, 0x1F }.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Each pair of characters becomes one byte: the first character is the high nibble and
            // the second the low one.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }
}
