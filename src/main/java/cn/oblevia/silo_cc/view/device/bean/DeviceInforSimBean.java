/*
 * Holds a short summary of one terminal for lists: identity, site contact, model, capacity, up to
 * three weights, status flags, location and three tuning parameters. Each field is reached through
 * a getter and setter that store and return the value unchanged. Unlike the full terminal record,
 * capacity, run state, short value, short state and online are primitive ints that default to 0,
 * while the three weights stay nullable Double. toString uses the same warehouse-name-plus-number
 * text as the full record.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 终端简报信息
 */
public class DeviceInforSimBean implements Serializable {
    /**
     * Changing this number breaks deserialization of instances already serialized with it.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Plain text identifier with no format check here.
     */
    private String id;
    /**
     * 仓库名称
     */
    private String companyName;
    /**
     * 终端 编号
     */
    private String bh;
    /**
     * 仓库编号
     */
    private String companyBh;
    /**
     * 工地名称
     */
    private String gdmc;
    /**
     * 工地负责人
     */
    private String gdfzr;
    /**
     * 工地负责人手机
     */
    private String gdfzrsj;
    /**
     * 设计型号
     */
    private String sjgxh;
    /**
     * 产品类型
     */
    private String productType;
    /**
     * 溶剂容量
     */
    private int rl;
    /**
     * 当前名称
     */
    private String dqmc;
    /**
     * 当前重量
     */
    private Double dqzl;
    /**
     * 当前重量2
     */
    private Double dqzl2;
    /**
     * 当前重量3
     */
    private Double dqzl3;
    /**
     * 最后一次报警时间
     */
    private String lastDate;
    /**
     * 1停止 2运行
     */
    private int runState;
    /**
     * 备用情报值或者AD值
     */
    private int shortValue;
    /**
     * 备用情情报状态
     * 1正确
     * 0为短线
     */
    private int shortState;
    /**
     * 在线状态
     * 0掉线
     * 1在线
     */
    private int online;
    /**
     * Longitude as text with no comment of its own; parse it before any map or distance
     * calculation.
     */
    private String jd;
    /**
     * Latitude as text; same parsing needs as jd.
     */
    private String wd;
    /**
     * 溶剂类型
     */
    private String rqlx;
    /**
     * 补导通电压
     */
    private String bdzt;
    /**
     * 调试参数01
     */
    private int v1;
    /**
     * 调试参数02
     */
    private int v2;
    /**
     * 调试参数03
     */
    private int v3;


    @Override
    public String toString() {
        // A null companyName or bh appears as the text "null", so companyName null with bh "A01"
        // gives "null,编号：A01".
        return companyName+",编号："+bh;
    }

    /**
     * The three tuning parameters are primitive ints that start at 0 when not set.
     */
    public int getV1() {
        return v1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }

    public int getV2() {
        return v2;
    }

    public void setV2(int v2) {
        this.v2 = v2;
    }

    public int getV3() {
        return v3;
    }

    public void setV3(int v3) {
        this.v3 = v3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getCompanyBh() {
        return companyBh;
    }

    public void setCompanyBh(String companyBh) {
        this.companyBh = companyBh;
    }

    public String getGdmc() {
        return gdmc;
    }

    public void setGdmc(String gdmc) {
        this.gdmc = gdmc;
    }

    public String getGdfzr() {
        return gdfzr;
    }

    public void setGdfzr(String gdfzr) {
        this.gdfzr = gdfzr;
    }


    public String getGdfzrsj() {
        return gdfzrsj;
    }

    public void setGdfzrsj(String gdfzrsj) {
        this.gdfzrsj = gdfzrsj;
    }

    public String getSjgxh() {
        return sjgxh;
    }

    public void setSjgxh(String sjgxh) {
        this.sjgxh = sjgxh;
    }

    /**
     * Primitive int here, while DeviceInforBean.getRl returns Integer; passing a null Integer from
     * that bean to setRl unboxes it and throws NullPointerException.
     */
    public int getRl() {
        return rl;
    }

    public void setRl(int rl) {
        this.rl = rl;
    }

    public String getDqmc() {
        return dqmc;
    }

    public void setDqmc(String dqmc) {
        this.dqmc = dqmc;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Starts at 0 when never set, so an unset value cannot be told apart from a real reading of 0.
     */
    public int getShortValue() {
        return shortValue;
    }

    public void setShortValue(int shortValue) {
        this.shortValue = shortValue;
    }

    /**
     * Primitive int, so copying a null Integer run state from DeviceInforBean into setRunState
     * throws on unboxing; the same applies to setShortState.
     */
    public int getRunState() {
        return runState;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getShortState() {
        return shortState;
    }

    public void setShortState(int shortState) {
        this.shortState = shortState;
    }


    /**
     * Stays nullable unlike the int fields, so a missing weight is kept as null.
     */
    public Double getDqzl() {
        return dqzl;
    }

    public void setDqzl(Double dqzl) {
        this.dqzl = dqzl;
    }

    public Double getDqzl2() {
        return dqzl2;
    }

    public void setDqzl2(Double dqzl2) {
        this.dqzl2 = dqzl2;
    }

    public Double getDqzl3() {
        return dqzl3;
    }

    public void setDqzl3(Double dqzl3) {
        this.dqzl3 = dqzl3;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getRqlx() {
        return rqlx;
    }

    public void setRqlx(String rqlx) {
        this.rqlx = rqlx;
    }

    public String getBdzt() {
        return bdzt;
    }

    public void setBdzt(String bdzt) {
        this.bdzt = bdzt;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
