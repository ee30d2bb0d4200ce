/*
 * Reads a framed response from a socket stream. One of the getHeader methods takes the 16-byte
 * header, then readMessageBodyByteArray reads a body of the length the caller passes in. The three
 * header readers differ in how they read and whose encryption setting applies: getHeader uses
 * SocketManagerAssignServer, getHeaderLocal uses SocketManagerLocal and getHeaderPush never
 * decrypts. Each copies the bytes as read, before any decryption, into the caller's array, which
 * must hold at least 16 bytes.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import com.pelretra.pelretraRouter.network.net.EncryptUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.data.protocal.ProtocolHeader;
import com.pelretra.pelretraRouter.network.net.socket.BaseSocketManager;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

public class NetUtils {
    /**
     * Largest chunk asked of the stream in one read of a message body.
     */
    private static final int BUFFER_SIZE = 4096;

    public static ProtocolHeader getHeader(InputStream in, byte[] header) {
        byte[] headers = new byte[16];
        try {
            // Reads until 16 bytes arrive or the stream ends. If it ends early the rest stays
            // zero, and read errors are only logged.
            int off = 0;
            int n;
            while (off < headers.length && (n = in.read(headers, off, headers.length - off)) != -1) {
                off += n;
            }
        } catch (SocketException e) {
            LogUtil.e("socket", "header头部异常");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // header receives the raw bytes, so the caller sees the header as it arrived, not the
        // decrypted form.
        for (int i = 0; i < 16; i++) {
            header[i] = headers[i];
        }

        BaseSocketManager socketManager = SocketManagerAssignServer.getInstance();
        if (socketManager.isEncrypt()) {
            headers = EncryptUtils.decryptInternal(headers, headers.length);
        }

        // A zero first byte means no header. Because the buffer starts zeroed, a stream that ended
        // before sending anything also lands here.
        if (headers[0] == 0) {
            return null;
        }

        return new ProtocolHeader(headers);
    }


    public static ProtocolHeader getHeaderLocal(InputStream in, byte[] header) {
        byte[] headers = new byte[16];
        try {
            // A single read may return fewer than 16 bytes; positions it does not fill stay zero.
            in.read(headers);
        } catch(SocketException e){
            LogUtil.e("ddddaaa", "ddadfadsfa");
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 16; i++) {
            header[i] = headers[i];
        }

        BaseSocketManager socketManager = SocketManagerLocal.getInstance();
        if (socketManager.isEncrypt()) {
            headers = EncryptUtils.decryptInternal(headers, headers.length);
        }

        if (headers[0] == 0) {
            return null;
        }

        return new ProtocolHeader(headers);
    }



    /**
     * Unlike the other two readers, the bytes here are never decrypted.
     */
    public static ProtocolHeader getHeaderPush(InputStream in, byte[] header) {
        byte[] headers = new byte[16];
        try {
            in.read(headers);
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 16; i++) {
            header[i] = headers[i];
        }

        if (headers[0] == 0) {
            return null;
        }

        return new ProtocolHeader(headers);
    }

    public static byte[] readMessageBodyByteArray(InputStream in, int messageLength) {
        // A length of 0 gives null, not an empty array.
        if (messageLength == 0) {
            return null;
        }

        byte buffer[] = new byte[BUFFER_SIZE];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = 0;

        try {
            // Each read asks for the smaller of the bytes still owed and the buffer size. A
            // 10000-byte body is read as 4096, 4096 and 1808 when every read fills its request.
            if (messageLength < BUFFER_SIZE) {
                length = messageLength;
            } else {
                length = BUFFER_SIZE;
            }

            // The loop ends once the remaining count reaches zero or the stream ends. In the
            // second case, or after an exception, the bytes read so far are returned.
            while ((length = in.read(buffer, 0, length)) != -1) {
                out.write(buffer, 0, length);
                messageLength = messageLength - length;

                if (messageLength <= 0) {
                    break;
                }

                if (messageLength < BUFFER_SIZE) {
                    length = messageLength;
                } else {
                    length = BUFFER_SIZE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
