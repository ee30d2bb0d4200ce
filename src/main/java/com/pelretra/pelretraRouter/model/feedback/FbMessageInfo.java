/*
 * Holds a Gson-mapped response with an error string and an rd_list array of RdList entries.
 */
package com.pelretra.pelretraRouter.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FbMessageInfo {
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("rd_list")
    @Expose
    private List<RdList> rdList = new ArrayList<RdList>();

    public String getError() {
        return error;
    }

    public List<RdList> getRdList() {
        return rdList;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRdList(List<RdList> rdList) {
        this.rdList = rdList;
    }
}
