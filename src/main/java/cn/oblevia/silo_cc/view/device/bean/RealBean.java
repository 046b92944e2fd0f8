/*
 * Holds one set of device readings as a serializable JavaBean: four Strings (bh, lastDate, dd,
 * zt), five boxed Integers and six floats, each read and written only through its own getter and
 * setter pair. No method converts, validates or derives anything, so a getter returns exactly the
 * last value set, or the Java default when none was (null for the Strings and Integers, 0.0f for
 * the floats).
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

public class RealBean  implements Serializable {

    /**
     * Fixed stream version, so instances serialized before a recompile can still be read
     * afterwards. RealFszdHkBean and RealMyyzBean use the same number, but the check is made per
     * class, so sharing the value ties nothing together.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    private String bh;
    /**
     * lastDate is stored as text rather than a Date, so no parsing or format check happens here.
     * RealFszdHkBean keeps its lastDate as java.util.Date instead.
     */
    private String lastDate;
    private String dd;	//堆垛
    /**
     * The five Integer fields start as null and stay null until set. Unboxing an unset one into an
     * int throws NullPointerException, so callers check before doing arithmetic.
     */
    private Integer tccs;
    private Integer gzcs;
    private Integer kgcs;
    private Integer gzdm;
    private Integer txgz;	//风机通信故障

    /**
     * The float fields default to 0.0f, so an unset value cannot be told apart from a real reading
     * of zero.
     */
    private float zl_1;
    private float zl_2;
    private float zl_3;
    private float skz;
    private float djmd;
    private float wdval;	//稻谷温度

    private String zt; //状态

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public Integer getTccs() {
        return tccs;
    }

    public void setTccs(Integer tccs) {
        this.tccs = tccs;
    }

    public Integer getGzcs() {
        return gzcs;
    }

    public void setGzcs(Integer gzcs) {
        this.gzcs = gzcs;
    }

    public Integer getKgcs() {
        return kgcs;
    }

    public void setKgcs(Integer kgcs) {
        this.kgcs = kgcs;
    }

    public Integer getGzdm() {
        return gzdm;
    }

    public void setGzdm(Integer gzdm) {
        this.gzdm = gzdm;
    }

    public Integer getTxgz() {
        return txgz;
    }

    public void setTxgz(Integer txgz) {
        this.txgz = txgz;
    }

    public float getZl_1() {
        return zl_1;
    }

    public void setZl_1(float zl_1) {
        this.zl_1 = zl_1;
    }

    public float getZl_2() {
        return zl_2;
    }

    public void setZl_2(float zl_2) {
        this.zl_2 = zl_2;
    }

    public float getZl_3() {
        return zl_3;
    }

    public void setZl_3(float zl_3) {
        this.zl_3 = zl_3;
    }

    public float getSkz() {
        return skz;
    }

    public void setSkz(float skz) {
        this.skz = skz;
    }

    public float getDjmd() {
        return djmd;
    }

    public void setDjmd(float djmd) {
        this.djmd = djmd;
    }

    public float getWdval() {
        return wdval;
    }

    public void setWdval(float wdval) {
        this.wdval = wdval;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    /**
     * Returns an empty string rather than any field values, so logging or concatenating a RealBean
     * shows nothing of its contents.
     */
    @Override
    public String toString() {
        return "";
    }
}
