/*
 * Holds one real-time sample from a terminal: terminal number, sample time, capacitance, weights,
 * heights, counters and angles, each reached through a plain getter and setter. Float fields start
 * at 0.0f, so an unset reading cannot be told apart from a real zero, while the Integer fields
 * start as null. Two values are kept as strings and need parsing before any arithmetic.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 实时数据
 */
public class DeviceInforRealBean implements Serializable {
    /**
     * Changing this number breaks deserialization of instances already serialized with it.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /** 设备编号 **/
    private String bh;

    /** 电容值(电容值：有效数=电容值/100，最新程序) **/
    private String dzt;

    /**
     * 当前时刻
     */
    private String lastDate;

    /** 当前重量A(当前重量单位千克，还需要进行补偿，重新计算) **/
    private float dzlA;

    /** 当前重量B(当前重量单位千克，未进行补偿修正) **/
    private float  dzlB;

    /** 当前角度(工地电容值) **/
    private String  dd;

    /** 剩余空高(0~255结构高度-探头吸空的差值)(厘米) **/
    private float dskz;

    /** 探头到物料的高度(厘米) **/
    private float dtcdw;

    /** 充电电流(最新程序) **/
    private Integer drl;

    /** 工作状态0采集数据关、1正在采集之间的数据 **/
    private Integer dgzcs;

    /** 探测次数 **/
    private Integer dtccs;

    /** 空管次数(DAtAbUFf7) **/
    private Integer dkgcs;

    /** 低位无作用(空测团块+ad) **/
    private Integer dgzdm;

    /** 探头修改值(最新程序) **/
    private Integer dtxgz;

    /** 主GPRS账号系统类别 **/
    private Integer dxtlb;

    /** 高速采集(最新程序) **/
    private Integer dgzjz;

    /** 叶轮角度(吸空角度/空角度) **/
    private float ddjmd;

    @Override
    public String toString() {
        // Returns an empty string for every instance whatever the fields hold, so logging or
        // concatenating this bean shows none of its readings.
        return "";
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    /**
     * Sample time is held as text; ordering samples by it only works if every writer uses one
     * fixed-width format.
     */
    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Nullable Integer counter; unboxing it when unset throws NullPointerException, as with every
     * Integer getter in this class.
     */
    public Integer getDtccs() {
        return dtccs;
    }

    public void setDtccs(Integer dtccs) {
        this.dtccs = dtccs;
    }

    public Integer getDgzcs() {
        return dgzcs;
    }

    public void setDgzcs(Integer dgzcs) {
        this.dgzcs = dgzcs;
    }

    public Integer getDkgcs() {
        return dkgcs;
    }

    public void setDkgcs(Integer dkgcs) {
        this.dkgcs = dkgcs;
    }

    public Integer getDgzdm() {
        return dgzdm;
    }

    public void setDgzdm(Integer dgzdm) {
        this.dgzdm = dgzdm;
    }

    public Integer getDtxgz() {
        return dtxgz;
    }

    public void setDtxgz(Integer dtxgz) {
        this.dtxgz = dtxgz;
    }

    public Integer getDxtlb() {
        return dxtlb;
    }

    public void setDxtlb(Integer dxtlb) {
        this.dxtlb = dxtlb;
    }

    public Integer getDgzjz() {
        return dgzjz;
    }

    public void setDgzjz(Integer dgzjz) {
        this.dgzjz = dgzjz;
    }

    public Integer getDrl() {
        return drl;
    }

    public void setDrl(Integer drl) {
        this.drl = drl;
    }

    /**
     * Capacitance is stored as a String, so callers must parse it and handle null or non-numeric
     * text.
     */
    public String getDzt() {
        return dzt;
    }

    public void setDzt(String dzt) {
        this.dzt = dzt;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    /**
     * Primitive float, returned as 0.0f when never set.
     */
    public float getDskz() {
        return dskz;
    }

    public void setDskz(float dskz) {
        this.dskz = dskz;
    }

    public float getDtcdw() {
        return dtcdw;
    }

    public void setDtcdw(float dtcdw) {
        this.dtcdw = dtcdw;
    }

    public float getDdjmd() {
        return ddjmd;
    }

    public void setDdjmd(float ddjmd) {
        this.ddjmd = ddjmd;
    }


    /**
     * Weight A as a float; float keeps about seven significant digits, so large weights lose their
     * smallest units.
     */
    public float getDzlA() {
        return dzlA;
    }

    public void setDzlA(float dzlA) {
        this.dzlA = dzlA;
    }

    public float getDzlB() {
        return dzlB;
    }

    public void setDzlB(float dzlB) {
        this.dzlB = dzlB;
    }
}
