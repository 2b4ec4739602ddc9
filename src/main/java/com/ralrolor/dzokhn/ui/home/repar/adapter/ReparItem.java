/*
 * Mutable holder of repair row values, with a getter and setter per field and no checks on what is
 * set. ReparProgressAdapter binds reparName, reparTime, reparSubmit and url into one row of its
 * progress list.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

public class ReparItem {
    /**
     * ReparProgressAdapter passes this int to setImageResource, so it must hold a drawable
     * resource id rather than a URL string.
     */
    private int url;
    private String xuhao;
    private String reparName;
    private String reparPhone;
    private String reparCode;
    private String reparType;
    /**
     * ReparProgressAdapter shows reparTime as it is, so it must already be formatted text.
     */
    private String reparTime;
    private String reparSubmit;
    /**
     * Two fields share one declaration; like every String field here, both stay null until their
     * setters run.
     */
    private String reparAddress,reparTip;

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public String getXuhao() {
        return xuhao;
    }

    public void setXuhao(String xuhao) {
        this.xuhao = xuhao;
    }

    public String getReparAddress() {
        return reparAddress;
    }

    public void setReparAddress(String reparAddress) {
        this.reparAddress = reparAddress;
    }

    public String getReparTip() {
        return reparTip;
    }

    public void setReparTip(String reparTip) {
        this.reparTip = reparTip;
    }

    public String getReparName() {
        return reparName;
    }

    public void setReparName(String reparName) {
        this.reparName = reparName;
    }

    public String getReparPhone() {
        return reparPhone;
    }

    public void setReparPhone(String reparPhone) {
        this.reparPhone = reparPhone;
    }

    public String getReparCode() {
        return reparCode;
    }

    public void setReparCode(String reparCode) {
        this.reparCode = reparCode;
    }

    public String getReparType() {
        return reparType;
    }

    public void setReparType(String reparType) {
        this.reparType = reparType;
    }

    public String getReparTime() {
        return reparTime;
    }

    public void setReparTime(String reparTime) {
        this.reparTime = reparTime;
    }

    public String getReparSubmit() {
        return reparSubmit;
    }

    public void setReparSubmit(String reparSubmit) {
        this.reparSubmit = reparSubmit;
    }
}
