/*
 * Gson fills content and time from a reply's JSON through the SerializedName keys. A missing key
 * leaves the field null, and the class offers only getters.
 */
package com.pelretra.pelretraRouter.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reply in the feedback thread (FbMessageInfo.rd_list).
 */
@SuppressWarnings("unused")
public class RdList {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("time")
    @Expose
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
