/*
 * Holds a global configuration payload for Gson: each field is bound to a short JSON key by
 * @SerializedName and read back through a getter, and only part of the fields have setters. The
 * class keeps Java's implicit no-argument constructor, so Gson runs the field initializers first,
 * and a key absent from the JSON leaves ahppp2c at 2 and the other fields at 0 or null. No
 * accessor holds logic except getApht, which turns a zero or negative value into 60. getAhm29p and
 * setAhm29p are named differently from the field they touch.
 */
package com.comm.common_sdk.config.bean;

import com.google.gson.annotations.SerializedName;

public class GlobalEntity {
    /**
     * adjle and adjue are public with no accessor, so callers read and write them directly; the
     * same holds for ablys, the block from oait to orap, apau and apgu.
     */
    @SerializedName("adjle")
    public int adjle;
    @SerializedName("adjue")
    public int adjue;
    @SerializedName("asdid")
    private int asdid;
    @SerializedName("apidl")
    private int apidl;
    @SerializedName("apidl29")
    private int apidl29;
    /**
     * Defaults to 2, not 0: when the JSON has no ahppp2c key the initializer value stays, but an
     * explicit 0 in the JSON replaces it.
     */
    @SerializedName("ahppp2c")
    private int ahppp2c = 2;
    /**
     * ahpp2 (int) and ahppp2 (String) are separate keys with near-identical names; getAhpp2 and
     * getAhppp2 return different fields of different types.
     */
    @SerializedName("ahpp2")
    private int ahpp2;
    @SerializedName("ahppp2")
    private String ahppp2;
    @SerializedName("apnid")
    private int apnid;
    @SerializedName("astan")
    private int astan;
    /**
     * The snake_case key is bound to the camel-case field by the annotation, so renaming the field
     * does not change which JSON key it reads; the same holds for every annotated field here.
     */
    @SerializedName("suspended_dialog_interval_day")
    private int suspendedDialogIntervalDay;
    @SerializedName("asu")
    private String asu;
    @SerializedName("app_website")
    private String app_website;
    @SerializedName("app_source")
    private String app_source;
    /**
     * The key app_email maps to the camel-case field appEmail, while app_website and app_source
     * keep underscored field names; each getter and setter follows its field's spelling.
     */
    @SerializedName("app_email")
    private String appEmail;
    @SerializedName("ridd")
    private int ridd;
    @SerializedName("ridh")
    private int ridh;
    @SerializedName("apso")
    private int apso;
    @SerializedName("acran")
    private int acran;
    @SerializedName("ablys")
    public int ablys;
    @SerializedName("hcd")
    private int hcd;
    @SerializedName("d45cd")
    private int d45cd;
    @SerializedName("app_code")
    private int app_code;
    @SerializedName("rrt")
    private int rrt;
    @SerializedName("ret")
    private int ret;
    /**
     * acdt is the only long field, so getAcdt returns long; a JSON number beyond int range fits
     * here but makes Gson's parse fail if it appears under any of the int keys.
     */
    @SerializedName("acdt")
    private long acdt;
    @SerializedName("abso")
    private int abso;
    @SerializedName("apdp")
    private int apdp;
    @SerializedName("agpp")
    private int agpp;
    @SerializedName("acpp")
    private int acpp;
    @SerializedName("apwrt")
    private int apwrt;
    @SerializedName("apvfdt")
    private int apvfdt;
    @SerializedName("apdidh")
    private int apdidh;
    @SerializedName("apdidr")
    private int apdidr;
    @SerializedName("apdid")
    private int apdid;
    @SerializedName("aprt")
    private int aprt;
    @SerializedName("apgt")
    private int apgt;
    @SerializedName("aclb")
    private int aclb;
    @SerializedName("acdb")
    private int acdb;
    @SerializedName("apgdt")
    private int apgdt;
    @SerializedName("assc")
    private int assc;
    @SerializedName("appn")
    private int appn;
    @SerializedName("asvn")
    private int asvn;
    @SerializedName("asten")
    private int asten;
    @SerializedName("afi3dfn")
    private int afi3dfn;
    @SerializedName("apt3d2")
    private int apt3d2;
    @SerializedName("apt3d1")
    private int apt3d1;
    @SerializedName("ajut3d")
    private int ajut3d;
    @SerializedName("ahfq")
    private int ahfq;
    @SerializedName("ahpt29")
    private int ahpt29;
    @SerializedName("ahpp")
    private String ahpp;
    @SerializedName("ahdt")
    private String ahdt;
    @SerializedName("acp28p")
    private String acp28p;
    /**
     * The JSON key and the field are both ahm29p271, but the accessors are named getAhm29p and
     * setAhm29p.
     */
    @SerializedName("ahm29p271")
    private int ahm29p271;
    @SerializedName("a8dpn")
    private int a8dpn;
    @SerializedName("a8spn")
    private int a8spn;
    @SerializedName("a8npn")
    private int a8npn;
    @SerializedName("a8apn")
    private int a8apn;
    @SerializedName("a8wpn")
    private int a8wpn;

    /**
     * The = 0 initializers give the same value an int field already has by default, so an absent
     * key reads as 0 either way.
     */
    @SerializedName("oait")
    public int oait = 0;
    @SerializedName("angs")
    public int angs = 0;
    @SerializedName("angc")
    public int angc = 0;
    @SerializedName("anwt")
    public int anwt = 0;
    @SerializedName("anap")
    public int anap = 0;
    @SerializedName("angshc")
    public int angshc = 0;
    @SerializedName("angchc")
    public int angchc = 0;
    @SerializedName("anwthc")
    public int anwthc = 0;
    @SerializedName("anaphc")
    public int anaphc = 0;
    @SerializedName("aprft")
    public int aprft = 0;
    @SerializedName("odt")
    public int odt = 0;
    @SerializedName("oddn")
    public int oddn = 0;
    @SerializedName("oit")
    public int oit = 0;
    @SerializedName("orap")
    public int orap = 0;
    @SerializedName("apau")
    public String apau;
    @SerializedName("apgu")
    public String apgu;


    /**
     * Holds the raw parsed value; reading it through getApht substitutes 60 for zero or negative
     * values.
     */
    @SerializedName("apht")
    private int apht;



    public int getA8apn() {
        return a8apn;
    }

    public int getA8dpn() {
        return a8dpn;
    }

    public int getA8npn() {
        return a8npn;
    }

    public int getA8spn() {
        return a8spn;
    }

    public int getA8wpn() {
        return a8wpn;
    }

    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    public long getAcdt() {
        return acdt;
    }

    public int getAclb() {
        return aclb;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAcpp() {
        return acpp;
    }

    public int getAcran() {
        return acran;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getAgpp() {
        return agpp;
    }

    public String getAhdt() {
        return ahdt;
    }

    public int getAhfq() {
        return ahfq;
    }

    /**
     * Reads ahm29p271, so code that uses the JSON key name will not find this accessor by that
     * name.
     */
    public int getAhm29p() {
        return ahm29p271;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidh() {
        return apdidh;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApgdt() {
        return apgdt;
    }

    public int getApgt() {
        return apgt;
    }

    /**
     * Falls back to 60 whenever the parsed value is zero or negative: a missing key (0) and -5
     * both yield 60, while 1 yields 1.
     */
    public int getApht() {
        if(apht<=0){
            return 60;
        }
        return apht;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getApnid() {
        return apnid;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public int getApp_code() {
        return app_code;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getAppn() {
        return appn;
    }

    public int getAprt() {
        return aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }

    public int getAstan() {
        return astan;
    }

    public int getAsten() {
        return asten;
    }

    public String getAsu() {
        return asu;
    }

    public int getAsvn() {
        return asvn;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRet() {
        return ret;
    }

    public int getRidd() {
        return ridd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRrt() {
        return rrt;
    }


    public int getSuspendedDialogIntervalDay() {
        return suspendedDialogIntervalDay;
    }

    /**
     * Setters exist for only part of the fields; a field without one, such as a8dpn or asdid,
     * changes only through JSON parsing.
     */
    public void setA8apn(int a8apn) {
        this.a8apn = a8apn;
    }

    public void setA8npn(int a8npn) {
        this.a8npn = a8npn;
    }

    public void setAcdb(int acdb) {
        this.acdb = acdb;
    }

    public void setAcp28p(String acp28p) {
        this.acp28p = acp28p;
    }

    public void setAcpp(int acpp) {
        this.acpp = acpp;
    }

    public void setAcran(int acran) {
        this.acran = acran;
    }

    public void setAfi3dfn(int afi3dfn) {
        this.afi3dfn = afi3dfn;
    }

    public void setAhfq(int ahfq) {
        this.ahfq = ahfq;
    }

    public void setAhm29p(int ahm29p) {
        this.ahm29p271 = ahm29p;
    }

    public void setAhpp(String ahpp) {
        this.ahpp = ahpp;
    }

    public void setAjut3d(int ajut3d) {
        this.ajut3d = ajut3d;
    }

    public void setApgdt(int apgdt) {
        this.apgdt = apgdt;
    }

    public void setApgt(int apgt) {
        this.apgt = apgt;
    }

    /**
     * Stores the value as given without range checks; if it is zero or below, getApht still
     * reports 60.
     */
    public void setApht(int apht) {
        this.apht = apht;
    }

    public void setApidl(int apidl) {
        this.apidl = apidl;
    }

    public void setApnid(int apnid) {
        this.apnid = apnid;
    }

    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public void setApp_code(int app_code) {
        this.app_code = app_code;
    }

    public void setApp_source(String app_source) {
        this.app_source = app_source;
    }

    public void setApp_website(String app_website) {
        this.app_website = app_website;
    }

    public void setAppn(int appn) {
        this.appn = appn;
    }

    public void setAprt(int aprt) {
        this.aprt = aprt;
    }

    public void setApt3d1(int apt3d1) {
        this.apt3d1 = apt3d1;
    }

    public void setApt3d2(int apt3d2) {
        this.apt3d2 = apt3d2;
    }

    public void setApwrt(int apwrt) {
        this.apwrt = apwrt;
    }

    public void setAstan(int astan) {
        this.astan = astan;
    }

    public void setAsten(int asten) {
        this.asten = asten;
    }

    public void setAsu(String asu) {
        this.asu = asu;
    }

    public void setAsvn(int asvn) {
        this.asvn = asvn;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setRrt(int rrt) {
        this.rrt = rrt;
    }

    public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
        this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
    }
}
