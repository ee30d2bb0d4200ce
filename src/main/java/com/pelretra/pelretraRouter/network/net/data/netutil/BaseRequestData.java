/*
 * Holds one outgoing request (a message type, a request type and a payload built either from a
 * key/value map serialized to JSON or from ready bytes) and turns it into a wire frame.
 * toByteArray and toByteArrayLocal differ only in which socket manager singleton supplies the
 * compression and encryption settings. Each one may compress the payload, writes a protocol header
 * carrying the sequence number, types and payload length, appends the payload and may encrypt the
 * whole frame. The id and the protobuf message are set from outside and are used only by the
 * getters and toString.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import com.google.protobuf.AbstractMessage;
import com.pelretra.pelretraRouter.network.net.BytesUtils;
import com.pelretra.pelretraRouter.network.net.EncryptUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetParser;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.ProtocolHeader;
import com.pelretra.pelretraRouter.network.net.socket.BaseSocketManager;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;

import java.util.HashMap;

public class BaseRequestData {

    /**
     * Protobuf form of the request, kept only for getMessage and toString; the frame itself is
     * built from mRequest.
     */
    protected AbstractMessage message;
    protected short mRequestType;
    /**
     * Payload bytes. Null means a frame with only a header and a length field of 0. When
     * compression is on, toByteArray replaces this field with its compressed form.
     */
    protected byte[] mRequest;
    protected int id;
    protected ICompletionListener mListener;

    protected short mMessageType;

    /**
     * The map goes through NetParser.createJson; if that yields null, the payload is null.
     */
    public BaseRequestData(short messageType, short requestType, HashMap<String, Object> data, ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = mapToBytes(data);
        mListener = listener;
    }

    public BaseRequestData(short messageType, short requestType, byte[] data, ICompletionListener listener) {
        mMessageType = messageType;
        mRequestType = requestType;
        mRequest = data;
        mListener = listener;
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof BaseRequestData && this.mMessageType == ((BaseRequestData) object).mMessageType && this.mRequestType == ((BaseRequestData) object).mRequestType;
    }

    public int getId() {
        return id;
    }

    public ICompletionListener getListener() {
        return mListener;
    }

    public AbstractMessage getMessage() {
        return message;
    }

    public short getMessageType() {
        return mMessageType;
    }

    public byte[] getRequest() {
        return mRequest;
    }

    public short getRequestType() {
        return mRequestType;
    }

    public byte[] mapToBytes(HashMap<String, Object> paramMap) {
        String sendStr = NetParser.createJson(paramMap);

        LogUtil.v("verbose", "sendSocket json = " + sendStr);

        // String.getBytes() with no argument encodes with the platform default charset.
        return sendStr == null ? null : sendStr.getBytes();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(AbstractMessage message) {
        this.message = message;
    }

    /**
     * The order matters: the payload is compressed before the header is built, so the length field
     * holds the compressed size. Encryption runs last, so it covers header and payload together.
     */
    public byte[] toByteArray(int seq) {
        byte[] results;
        int requestLength;
        BaseSocketManager socketManager = SocketManagerAssignServer.getInstance();

        if (mRequest == null) {
            requestLength = 0;
        } else {
            if (socketManager.isCompress()) {
                mRequest = ZLibUtils.compress(mRequest);
            }

            requestLength = mRequest.length;
        }

        // seq is narrowed to a byte, so 300 is sent as 44; the message type, request type and
        // length go in as shorts.
        ProtocolHeader header = new ProtocolHeader(socketManager.getCompress(), socketManager.getEncrypt(), (byte) seq, (short) mMessageType, (short) requestLength, (short) mRequestType);
        results = header.toByteArray();

        LogUtil.i("toByteArray", socketManager.getCompress() + "--" + socketManager.getEncrypt());
        Utils.dumpHeaderInfo(results);

        if (mRequest != null) {
            results = BytesUtils.byteArrayJoin(results, mRequest);
        }

        if (socketManager.isEncrypt()) {
            results = EncryptUtils.encryptInternal(results);
        }
        return results;
    }

    /**
     * Same steps as toByteArray, but the compression and encryption settings come from
     * SocketManagerLocal instead of SocketManagerAssignServer.
     */
    public byte[] toByteArrayLocal(int seq) {
        byte[] results;
        int requestLength;
        BaseSocketManager socketManager = SocketManagerLocal.getInstance();

        if (mRequest == null) {
            requestLength = 0;
        } else {
            if (socketManager.isCompress()) {
                mRequest = ZLibUtils.compress(mRequest);
            }

            requestLength = mRequest.length;
        }

        ProtocolHeader header = new ProtocolHeader(socketManager.getCompress(), socketManager.getEncrypt(), (byte) seq, (short) mMessageType, (short) requestLength, (short) mRequestType);
        results = header.toByteArray();

        LogUtil.i("toByteArrayLocal", socketManager.getCompress() + "--" + socketManager.getEncrypt());
        Utils.dumpHeaderInfo(results);

        if (mRequest != null) {
            results = BytesUtils.byteArrayJoin(results, mRequest);
        }

        if (socketManager.isEncrypt()) {
            results = EncryptUtils.encryptInternal(results);
        }
        return results;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Id:" + this.id + ", ");
        stringBuilder.append("Message Type:" + this.mMessageType + ", ");
        stringBuilder.append("Request Type:" + Utils.formatHex(this.mRequestType) + ", ");

        // The data part is appended only when setMessage was given a non-null message.
        if (this.message != null) {
            stringBuilder.append("Data: " + this.message.toString());
        }

        return stringBuilder.toString();
    }
}
