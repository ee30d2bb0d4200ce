/*
 * Holds one module entry of a version as Gson reads it: three string fields and three loosely
 * typed dynamic payloads, each bound to a JSON key by its SerializedName.
 */
package com.pelretra.pelretraRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class Module {
    @Expose
    @SerializedName("static_app")
    private String staticApp;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("static")
    private String _static;
    /**
     * Typed Object so any JSON shape fits; when Gson fills it from JSON it produces its own map,
     * list, string, number or boolean values rather than a JSONObject, so readers must check the
     * runtime type.
     */
    @Expose
    @SerializedName("dynamic")
    private Object dynamic;
    @Expose
    @SerializedName("cn_dynamic")
    private Object cnDynamic;

    public Object getCnDynamic() {
        return cnDynamic;
    }

    @Expose
    @SerializedName("zh_dynamic")
    private Object zhDynamic;

    /**
     * This constructor takes JSONObject payloads while the setters accept any Object, so the
     * dynamic fields may hold either kind depending on how the instance was built.
     */
    public Module(String staticApp, String name, String _static, JSONObject dynamic, JSONObject cnDynamic, JSONObject zhDynamic) {
        this.staticApp = staticApp;
        this.name = name;
        this._static = _static;
        this.dynamic = dynamic;
        this.cnDynamic = cnDynamic;
        this.zhDynamic = zhDynamic;
    }

    public Module() {
    }

    public Object getDynamic() {
        return dynamic;
    }

    public String getName() {
        return name;
    }

    public String getStatic() {
        return _static;
    }

    public String getStaticApp() {
        return staticApp;
    }

    public Object getZhDynamic() {
        return zhDynamic;
    }

    public void setCnDynamic(Object cnDynamic) {
        this.cnDynamic = cnDynamic;
    }

    public void setDynamic(Object dynamic) {
        this.dynamic = dynamic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatic(String _static) {
        this._static = _static;
    }

    public void setStaticApp(String staticApp) {
        this.staticApp = staticApp;
    }

    public void setZhDynamic(Object zhDynamic) {
        this.zhDynamic = zhDynamic;
    }
}
