/*
 * Wraps java.util.zip for zlib-format compression and decompression, either between streams or on
 * whole byte arrays. When the zip step inside the try fails, the array versions log the error and
 * return the input unchanged, so the result alone does not show whether it worked. The stream
 * decompressor returns null on a read failure instead.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class ZLibUtils {
    // 压缩
    public static void compress(byte[] data, OutputStream os) {
        // The deflater stream is finished and flushed but not closed, so the caller's OutputStream
        // stays open and is still the caller's to close.
        DeflaterOutputStream dos = new DeflaterOutputStream(os);

        try {
            dos.write(data, 0, data.length);

            dos.finish();

            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 解压缩
    public static byte[] decompress(InputStream is) {
        InflaterInputStream iis = new InflaterInputStream(is);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];

            // i holds both the request size and the count read, so each read asks for at most as
            // many bytes as the previous one returned. The loop stops when a read returns no bytes
            // or signals end of stream.
            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Corrupt or unreadable data gives null, not the part read so far.
            return null;
        }

        return o.toByteArray();
    }

    public static byte[] compress(byte[] data) {
        byte[] output = null;

        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        // The output buffer starts at the input size and grows as needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // finished turns true only after the finish call above, so the loop writes all input
            // plus the zlib trailer.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // end releases the native memory held by the Deflater.
        compresser.end();
        return output;
    }

    public static byte[] decompress(byte[] data) {
        byte[] output = null;

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // Truncated input can make inflate return 0 forever without finished becoming true, so
            // such input is treated as invalid.
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // No output while more input or a dictionary is needed means the data can't
                // complete. Throwing sends it to the catch, which returns the input unchanged.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Placed after the try, end frees the Inflater's native memory on both the success and
        // failure paths.
        decompresser.end();
        return output;
    }
}
