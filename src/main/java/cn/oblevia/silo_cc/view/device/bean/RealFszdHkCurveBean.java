/*
 * Holds a long dd together with a few readings, mbwd, wd_0 and wd_1 as doubles and sd_0, sd_1,
 * NH3, H2S and CO2 as ints, through plain getters and setters. No serialVersionUID is declared, so
 * serialization uses a value computed from the class shape, and adding or retyping a field stops
 * older streams from being read.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

public class RealFszdHkCurveBean implements Serializable {
    /**
     * Here dd is a long that defaults to 0, not a String as in the other beans.
     */
    private long dd;
    //密闭仓温度
    double mbwd;	//密闭仓仓温
    //余氮系统
    double wd_0;
    double wd_1;
    int sd_0;
    int sd_1;
    int NH3;
    int H2S;
    int CO2;

    public long getDd() {
        return dd;
    }

    public void setDd(long dd) {
        this.dd = dd;
    }

    public double getMbwd() {
        return mbwd;
    }

    public void setMbwd(double mbwd) {
        this.mbwd = mbwd;
    }

    public double getWd_0() {
        return wd_0;
    }

    public void setWd_0(double wd_0) {
        this.wd_0 = wd_0;
    }

    public double getWd_1() {
        return wd_1;
    }

    public void setWd_1(double wd_1) {
        this.wd_1 = wd_1;
    }

    public int getSd_0() {
        return sd_0;
    }

    public void setSd_0(int sd_0) {
        this.sd_0 = sd_0;
    }

    public int getSd_1() {
        return sd_1;
    }

    public void setSd_1(int sd_1) {
        this.sd_1 = sd_1;
    }

    public int getNH3() {
        return NH3;
    }

    public void setNH3(int NH3) {
        this.NH3 = NH3;
    }

    public int getH2S() {
        return H2S;
    }

    public void setH2S(int h2S) {
        H2S = h2S;
    }

    public int getCO2() {
        return CO2;
    }

    public void setCO2(int CO2) {
        this.CO2 = CO2;
    }
}
