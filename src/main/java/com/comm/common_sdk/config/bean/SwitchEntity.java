/*
 * Holds a set of integer switches for Gson, each bound to a short JSON key by @SerializedName and
 * exposed through getters, with some fields public as well. Field initializers run through the
 * implicit no-argument constructor before Gson fills the fields, so absent keys keep aohss at 1
 * and everything else at 0 or false. The only computed accessor is isShowLocationPage, which turns
 * aodwp into a boolean. getAolp, getAopdr and getAopdh read fields whose names end in 2.
 */
package com.comm.common_sdk.config.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchEntity {
    @SerializedName("ao3da")
    private int ao3da;
    @SerializedName("aosld")
    private int aosld;
    @SerializedName("aobd")
    private int aobd;
    @SerializedName("aodz")
    private int aodz;
    @SerializedName("aoe")
    private int aoe;
    @SerializedName("aof")
    private int aof;
    @SerializedName("aofp")
    private int aofp;
    @SerializedName("aoh")
    private int aoh;
    @SerializedName("aob")
    private int aob;
    @SerializedName("aohb")
    public int aohb;
    @SerializedName("aohc")
    public int aohc;
    /**
     * aoo and aooat are public with no getters, so callers access them directly; several other
     * public fields here work the same way.
     */
    @SerializedName("aoo")
    public int aoo = 0;
    @SerializedName("aooat")
    public int aooat = 0;
    @SerializedName("aohhe")
    private int aohhe;
    @SerializedName("aolf")
    private int aolf;
    @SerializedName("aolt")
    public int aolt;
    @SerializedName("aoct")
    private int aoct;
    @SerializedName("aocb")
    private int aocb;
    @SerializedName("aov")
    private int aov;
    @SerializedName("aovb")
    private int aovb;
    @SerializedName("aovi")
    private int aovi;
    @SerializedName("aovm")
    private int aovm;
    @SerializedName("aosm")
    private int aosm;
    @SerializedName("aosw")
    private int aosw;
    @SerializedName("aoat")
    private int aoat;
    @SerializedName("aotn")
    private int aotn;
    private int aopb;
    @SerializedName("aosap")
    public int aosap;
    @SerializedName("aohbr")
    public int aohbr;
    @SerializedName("aoh45d")
    private int aoh45d;
    @SerializedName("aomcp")
    private int aomcp;
    @SerializedName("aome")
    private int aome;
    @SerializedName("aopsm")
    private int aopsm;
    @SerializedName("aomht")
    private int aomht;
    @SerializedName("aotd")
    private int aotd;
    @SerializedName("aotdd")
    private int aotdd;
    @SerializedName("aomop")
    private int aomop;
    @SerializedName("aos29p")
    private int aos29p;
    @SerializedName("aosyj")
    private int aosyj;
    @SerializedName("aodwp")
    private int aodwp;//开关1打开默认启定位页，关闭缺省不定位
    @SerializedName("aodzgc")
    private int aodzgc;
    @SerializedName("aoflp")
    public int aoflp;
    @SerializedName("aoshh")
    public int aoshh;
    @SerializedName("ao8t")
    private int ao8t;
    @SerializedName("ao8i")
    private int ao8i;
    @SerializedName("aogt")
    private int aogt;
    @SerializedName("aogcd")
    private int aogcd;
    @SerializedName("aorl")
    private int aorl;
    @SerializedName("ao3di")
    private int ao3di;
    @SerializedName("aoyt")
    private int aoyt;
    @SerializedName("aohy")
    public int aohy;
    @SerializedName("aogpa")
    private int aogpa;
    @SerializedName("aosjp1")
    public int aosjp1;
    @SerializedName("aosjp3")
    public int aosjp3;
    @SerializedName("aosjp5")
    public int aosjp5;
    @SerializedName("aosjp29")
    public int aosjp29;
    @SerializedName("aosdc")
    public int aosdc;
    @SerializedName("aoscc")
    public int aoscc;
    @SerializedName("aodj")
    public int aodj = 0;
    /**
     * The field names and JSON keys carry a 2 suffix that the getters drop: getAolp, getAopdr and
     * getAopdh read these three fields, and keys spelled without the 2 are not bound at all.
     */
    @SerializedName("aolp2")
    private int aolp2 = 0;
    @SerializedName("aopdr2")
    private int aopdr2 = 0;
    @SerializedName("aopdh2")
    private int aopdh2 = 0;
    @SerializedName("aosdh")
    public int aosdh;
    @SerializedName("aopt")
    public int aopt = 0;
    @SerializedName("aosa")
    private int aosa;
    @SerializedName("aohi")
    private int aohi;
    @SerializedName("aowb")
    private int aowb;
    @SerializedName("aolap")
    private int aolap;
    /**
     * Starts at 1 rather than 0, so a payload without aohss reports 1 from getAohss; only an
     * explicit value in the JSON changes it.
     */
    @SerializedName("aohss")
    private int aohss = 1;
    @SerializedName("ao2345a")
    public int ao2345a;
    @SerializedName("aowlt")
    public int aowlt = 0;
    @SerializedName("aoaqt")
    public int aoaqt = 0;
    @SerializedName("aospd")
    private int aospd;
    @SerializedName("aozb")
    private int aozb;
    public boolean atb = false;
    public boolean blk = false;
    public boolean cln = false;


    public int getAo3da() {
        return ao3da;
    }


    /**
     * Reads ao3dg, declared just below; ao3dg, ao3dm, aot, aosc, aohs, aoldd, aossd and aossp are
     * all declared after their getters, and they bind to JSON like any other field.
     */
    public int getAo3dg() {
        return ao3dg;
    }

    @SerializedName("ao3dg")
    private int ao3dg;

    public int getAo3dm() {
        return ao3dm;
    }

    @SerializedName("ao3dm")
    private int ao3dm;


    public int getAo3di() {
        return ao3di;
    }


    public int getAosa() {
        return aosa;
    }

    public int getAolap() {
        return aolap;
    }

    public int getAohi() {
        return aohi;
    }

    public int getAowb() {
        return aowb;
    }

    public int getAobd() {
        return aobd;
    }

    public int getAodz() {
        return aodz;
    }

    public int getAodj() {
        return aodj;
    }


    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAofp() {
        return aofp;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAob() {
        return aob;
    }

    public int getAohss() {
        return aohss;
    }


    public int getAohhe() {
        return aohhe;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAocb() {
        return aocb;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAopb() {
        return aopb;
    }

    public int getAoh45d() {
        return aoh45d;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAome() {
        return aome;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAot() {
        return aot;
    }

    @SerializedName("aot")
    private int aot;

    public int getAomop() {
        return aomop;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAomht() {
        return aomht;
    }

    /**
     * True only for exactly 1: 0, 2 and -1 all give false.
     */
    public boolean isShowLocationPage() {
        return aodwp == 1;
    }

    public int getAodzgc() {
        return aodzgc;
    }

    public int getAo8t() {
        return ao8t;
    }

    public int getAo8i() {
        return ao8i;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAogcd(){ return aogcd;}

    public int getAorl() {
        return aorl;
    }

    public int getAoyt() {
        return aoyt;
    }

    public int getAozb() {
        return aozb;
    }

    public  int getAogpa() {
        return aogpa;
    }

    public int getAosc() {
        return aosc;
    }

    @SerializedName("aosc")
    private int aosc;


    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAoldd() {
        return aoldd;
    }

    @SerializedName("aohs")
    private int aohs;
    @SerializedName("aoldd")
    private int aoldd;

    /**
     * Setters cover only part of the switches; the rest change only through parsing.
     */
    public void setAogcd(int aogcd) { this.aogcd = aogcd; }

    public void setAohhe(int aohhe) {
        this.aohhe = aohhe;
    }

    public void setAome(int aome) {
        this.aome = aome;
    }

    public void setAos29p(int aos29p) {
        this.aos29p = aos29p;
    }

    /**
     * aosjp1, aosjp3, aosjp5 and aosjp29 are public and also have setters and getters, so writes
     * can arrive either way.
     */
    public void setAosjp1(int aosjp1) {
        this.aosjp1 = aosjp1;
    }

    public void setAosjp29(int aosjp29) { this.aosjp29 = aosjp29; }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public void setAosjp3(int aosjp3) {
        this.aosjp3 = aosjp3;
    }

    public void setAosjp5(int aosjp5) {
        this.aosjp5 = aosjp5;
    }

    /**
     * Writes aossp, which is declared further down; getAossp reads it back, and these two are its
     * only accessors.
     */
    public void setAossp(int aossp) {
        this.aossp = aossp;
    }

    public void setAotn(int aotn) {
        this.aotn = aotn;
    }

    /**
     * aossd and aossp differ by one letter but are separate keys with separate fields and getters.
     */
    public int getAossd() {
        return aossd;
    }

    @SerializedName("aossd")
    private int aossd;

    public int getAospd() {
        return aospd;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAossp() {
        return aossp;
    }

    @SerializedName("aossp")
    private int aossp;

    /**
     * Returns aolp2, which stays 0 when the JSON has no aolp2 key.
     */
    public int getAolp() {
        return aolp2;
    }

    public int getAopdr() {
        return aopdr2;
    }

    public int getAopdh() {
        return aopdh2;
    }
}
