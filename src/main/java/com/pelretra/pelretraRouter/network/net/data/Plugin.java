/*
 * Describes one plugin in a router's plugin list as Gson reads it: localized names, a class
 * string, a numeric id and a list of Version entries, each of which in turn lists Module entries.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Plugin {

    /**
     * Starts as an empty list so a JSON reply without a version key still yields a non-null list,
     * but the all-argument constructor and setVersion store whatever is passed, including null.
     */
    @Expose
    @SerializedName("version")
    private List<Version> version = new ArrayList<Version>();
    @Expose
    @SerializedName("cht_name")
    private String chtName;
    @Expose
    @SerializedName("zh_name")
    private String zhName;
    @Expose
    @SerializedName("en_name")
    private String enName;
    /**
     * Named with an underscore because class is a reserved word; its getter is getClass_ since
     * Object.getClass is final and cannot be redeclared.
     */
    @Expose
    @SerializedName("class")
    private String _class;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("en_us_name")
    private String enUsName;

    public String getChtName() {
        return chtName;
    }

    public String getClass_() {
        return _class;
    }

    public String getEnName() {
        return enName;
    }

    public String getEnUsName() {
        return enUsName;
    }

    public Integer getId() {
        return id;
    }

    public List<Version> getVersion() {
        return version;
    }

    public String getZhName() {
        return zhName;
    }

    /**
     * Argument order differs from field order: chtName, zhName, version, then enName, class, id
     * and enUsName.
     */
    public Plugin(String chtName, String zhName, List<Version> version, String enName, String _class, Integer id, String enUsName) {
        this.chtName = chtName;
        this.zhName = zhName;
        this.version = version;
        this.enName = enName;
        this._class = _class;
        this.id = id;
        this.enUsName = enUsName;
    }

    public Plugin() {
    }

    public void setChtName(String chtName) {
        this.chtName = chtName;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEnUsName(String enUsName) {
        this.enUsName = enUsName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVersion(List<Version> version) {
        this.version = version;
    }


    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

}
