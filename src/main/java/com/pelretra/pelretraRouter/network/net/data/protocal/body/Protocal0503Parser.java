/*
 * Wraps a protobuf guest Wi-Fi message and reads or edits it per band, where isMain true selects
 * guest detail entry 0 and false selects entry 1. Getters read straight from guest_info. Setters
 * copy the message through a builder, replace one field, store the rebuilt message back, and
 * return this so calls can be chained. The GuestDetail array is a separate plain-record store
 * sized at construction.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0503Parser extends BaseProtoBufParser {
    public class GuestDetail {
        public String sec;
        public UcMWifi.WIFI_TYPE type;
        public String prefix;
        public int guest_enable;
        public String Guest_ssid;
        public String guest_passwd;
    }

    public UcMWifi.proto_guest_info guest_info;
    public GuestDetail mGuestDetails[];

    /**
     * Fills every slot with an empty GuestDetail so later writes never hit null; guest_info stays
     * null until assigned, so each accessor below needs it set first.
     */
    public Protocal0503Parser(int size) {
        mGuestDetails = new GuestDetail[size];
        for (int i = 0; i < size; i++) {
            mGuestDetails[i] = new GuestDetail();
        }
    }

    /**
     * Passing false needs at least two guest details in the message, otherwise the protobuf
     * indexed access throws.
     */
    public String getPrefix(boolean isMain) {
        return guest_info.getGuestDetail(isMain ? 0 : 1).getSsidPrefix();
    }

    public String getSec(boolean isMain) {
        return guest_info.getGuestDetail(isMain ? 0 : 1).getSec();
    }

    public int getEnable(boolean isMain) {
        return (guest_info.getGuestDetail(isMain ? 0 : 1).getGuestEnable());
    }

    public String getSsid(boolean isMain) {
        return guest_info.getGuestDetail(isMain ? 0 : 1).getGuestSsid();
    }


    public String getPasswd(boolean isMain) {
        return guest_info.getGuestDetail(isMain ? 0 : 1).getGuestPasswd();
    }

    public int getLimitRate() {
        return guest_info.getRate();
    }


    public int getLimitTime() {
        return guest_info.getTimeout();
    }

    /**
     * Copies the option list into a new ArrayList so callers can change the result without
     * touching guest_info.
     */
    public ArrayList<Integer> getTimeoptions() {
        return new ArrayList<>(guest_info.getTimeoutOptionList());
    }

    public ArrayList<Integer> getRatetToptions() {
        return new ArrayList<>(guest_info.getRateOptionList());
    }

    public int getMaxLimit() {
        return guest_info.getRateUplimit();
    }

    /**
     * Protobuf messages are immutable, so the detail is rebuilt with the new SSID and then set
     * back at the same index inside a rebuilt guest_info.
     */
    public Protocal0503Parser setSsid(boolean isMain, String ssid) {
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(isMain ? 0 : 1).toBuilder().setGuestSsid(ssid).build();
        guest_info = guest_info.toBuilder().setGuestDetail(isMain ? 0 : 1, detail).build();
        return this;
    }

    public Protocal0503Parser setPasswd(boolean isMain, String passwd) {
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(isMain ? 0 : 1).toBuilder().setGuestPasswd(passwd).build();
        guest_info = guest_info.toBuilder().setGuestDetail(isMain ? 0 : 1, detail).build();
        return this;
    }

    public Protocal0503Parser setEnable(boolean isMain, int enable) {
        UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(isMain ? 0 : 1).toBuilder().setGuestEnable(enable).build();
        guest_info = guest_info.toBuilder().setGuestDetail(isMain ? 0 : 1, detail).build();
        return this;
    }

    public Protocal0503Parser setLimitRate(int rate) {
        guest_info = guest_info.toBuilder().setRate(rate).build();
        return this;
    }

    public Protocal0503Parser setLimitTime(int tiame) {
        guest_info = guest_info.toBuilder().setTimeout(tiame).build();
        return this;
    }

}
