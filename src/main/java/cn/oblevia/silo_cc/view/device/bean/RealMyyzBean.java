/*
 * Carries one set of readings and states as a serializable JavaBean. Every field is a String or a
 * boxed Integer or Double, passed through its getter and setter unchanged. Because the numbers are
 * boxed, each starts as null and a getter returns null until its setter has run, so callers that
 * unbox must check first. Fields other than bh and lastDate have package access and can be reached
 * directly from the same package.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

public class RealMyyzBean  implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    private String bh;
    /**
     * The ch1 to ch4 groups each hold an _nm, a _bj and a _pc Integer, twelve separate fields with
     * no array behind them. Adding a fifth group therefore means new fields and new accessor
     * pairs.
     */
    Integer do_ms;
    Integer ch1_nm;
    Integer ch2_nm;
    Integer ch3_nm;
    Integer ch4_nm;
    Integer ch1_bj;
    Integer ch2_bj;
    Integer ch3_bj;
    Integer ch4_bj;
    Integer ch1_pc;
    Integer ch2_pc;
    Integer ch3_pc;
    Integer ch4_pc;

    /**
     * lastDate is text, as in RealBean, so no date parsing or validation happens here.
     */
    private String lastDate;

    /**
     * Each zl_ value is a Double and its ad_ partner an Integer. They are stored separately, and
     * neither is computed from the other.
     */
    Double zl_1;
    Integer ad_1;
    Double zl_2;
    Integer ad_2;
    Integer di_zt;	//开关量 0 1 2 3
    /**
     * do_zt and kg_zt are held independently of di_zt. Setting one does not update the others, so
     * callers must keep them consistent.
     */
    Integer do_zt;
    String kg_zt; //开关状态
    /**
     * pxjdbj is an Integer and pxjd a Double, and nothing here links their values.
     */
    Integer pxjdbj;
    Double pxjd;
    Integer nmpc;

    public Integer getNmpc() {
        return nmpc;
    }

    public void setNmpc(Integer nmpc) {
        this.nmpc = nmpc;
    }

    public Integer getDo_ms() {
        return do_ms;
    }

    public void setDo_ms(Integer do_ms) {
        this.do_ms = do_ms;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public Double getPxjd() {
        return pxjd;
    }

    public void setPxjd(Double pxjd) {
        this.pxjd = pxjd;
    }

    public Integer getPxjdbj() {
        return pxjdbj;
    }

    public void setPxjdbj(Integer pxjdbj) {
        this.pxjdbj = pxjdbj;
    }

    public Integer getCh1_nm() {
        return ch1_nm;
    }

    public void setCh1_nm(Integer ch1_nm) {
        this.ch1_nm = ch1_nm;
    }

    public Integer getCh2_nm() {
        return ch2_nm;
    }

    public void setCh2_nm(Integer ch2_nm) {
        this.ch2_nm = ch2_nm;
    }

    public Integer getCh3_nm() {
        return ch3_nm;
    }

    public void setCh3_nm(Integer ch3_nm) {
        this.ch3_nm = ch3_nm;
    }

    public Integer getCh4_nm() {
        return ch4_nm;
    }

    public void setCh4_nm(Integer ch4_nm) {
        this.ch4_nm = ch4_nm;
    }

    public Integer getCh1_bj() {
        return ch1_bj;
    }

    public void setCh1_bj(Integer ch1_bj) {
        this.ch1_bj = ch1_bj;
    }

    public Integer getCh2_bj() {
        return ch2_bj;
    }

    public void setCh2_bj(Integer ch2_bj) {
        this.ch2_bj = ch2_bj;
    }

    public Integer getCh3_bj() {
        return ch3_bj;
    }

    public void setCh3_bj(Integer ch3_bj) {
        this.ch3_bj = ch3_bj;
    }

    public Integer getCh4_bj() {
        return ch4_bj;
    }

    public void setCh4_bj(Integer ch4_bj) {
        this.ch4_bj = ch4_bj;
    }

    public Integer getCh1_pc() {
        return ch1_pc;
    }

    public void setCh1_pc(Integer ch1_pc) {
        this.ch1_pc = ch1_pc;
    }

    public Integer getCh2_pc() {
        return ch2_pc;
    }

    public void setCh2_pc(Integer ch2_pc) {
        this.ch2_pc = ch2_pc;
    }

    public Integer getCh3_pc() {
        return ch3_pc;
    }

    public void setCh3_pc(Integer ch3_pc) {
        this.ch3_pc = ch3_pc;
    }

    public Integer getCh4_pc() {
        return ch4_pc;
    }

    public void setCh4_pc(Integer ch4_pc) {
        this.ch4_pc = ch4_pc;
    }

    public Double getZl_1() {
        return zl_1;
    }

    public void setZl_1(Double zl_1) {
        this.zl_1 = zl_1;
    }

    public Integer getAd_1() {
        return ad_1;
    }

    public void setAd_1(Integer ad_1) {
        this.ad_1 = ad_1;
    }

    public Double getZl_2() {
        return zl_2;
    }

    public void setZl_2(Double zl_2) {
        this.zl_2 = zl_2;
    }

    public Integer getAd_2() {
        return ad_2;
    }

    public void setAd_2(Integer ad_2) {
        this.ad_2 = ad_2;
    }

    public String getKg_zt() {
        return kg_zt;
    }

    public void setKg_zt(String kg_zt) {
        this.kg_zt = kg_zt;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public Integer getDi_zt() {
        return di_zt;
    }

    public void setDi_zt(Integer di_zt) {
        this.di_zt = di_zt;
    }

    public Integer getDo_zt() {
        return do_zt;
    }

    public void setDo_zt(Integer do_zt) {
        this.do_zt = do_zt;
    }

    /**
     * Returns an empty string in place of field values, so this bean prints as nothing in logs or
     * string concatenation.
     */
    @Override
    public String toString() {
        return "";
    }
}
