/*
 * Carries one snapshot of many device readings as a serializable JavaBean: a String bh, a Date
 * lastDate, a String dd, then groups of doubles, ints and Strings. Values go in through setters
 * and come out through getters with no conversion, range check or derived field, so each getter
 * returns the last value set, or the Java default (0, 0.0 or null) when nothing was set. Apart
 * from bh, lastDate and dd, every field has package access, so classes in this package can read or
 * write it directly and bypass the accessors. No equals, hashCode or toString is declared, so
 * instances compare by identity and print in the default Object form.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;
import java.util.Date;

public class RealFszdHkBean  implements Serializable {

    /**
     * Same literal as in RealBean and RealMyyzBean. The match matters only within this class, and
     * changing the value makes streams of this class written earlier unreadable.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    private String bh;
    /**
     * The getter and setter pass the same Date reference through without copying, so the caller
     * and the bean share one mutable object.
     */
    private Date lastDate;
    private String dd;	//仓号

    //密闭仓温度
    double mbwd;	//密闭仓仓温

    //充氮系统
    double zgwc;
    /**
     * zgwc and zdwc are doubles with no unit or range enforced, so negatives, NaN or infinities
     * are stored exactly as given.
     */
    double zdwc;

    //余氮系统
    double wd_1;
    /**
     * The wd_ series runs from 0 to 3 as doubles, while the matching sd_ series is int. A
     * fractional sd_ value therefore has to be rounded or truncated by the caller before it can be
     * set.
     */
    double wd_2;
    double wd_3;
    double wd_0;
    /**
     * sd_sx and sd_xx are ints stored next to the numbered sd_ values. Nothing in this class
     * compares the readings against them, so any such comparison is the reader's job.
     */
    int sd_sx;
    int sd_xx;
    int sd_1;
    int sd_2;
    int sd_3;
    int sd_0;

    /**
     * Each of NH3, H2S and CO2 has three numbered ints plus one _sx int. Because they are
     * primitives, a missing reading appears as 0, never null.
     */
    int NH3_1;
    int NH3_2;
    int NH3_3;
    int NH3_sx;
    int H2S_1;
    int H2S_2;
    int H2S_3;
    int H2S_sx;
    int CO2_1;
    int CO2_2;
    int CO2_3;
    int CO2_sx;

    /**
     * The three bj_ values are Strings and default to null, unlike the numeric fields around them
     * that default to 0.
     */
    String bj_1;
    String bj_2;
    String bj_3;

    //风机
    int fj_sj_1;
    /**
     * fj_sj_n and fj_cs_n form six numbered int pairs with no array behind them. The accessors for
     * pairs 5 and 6 sit near the top of the class and those for pairs 1 to 4 further down, but all
     * of them are plain pass-throughs.
     */
    int fj_cs_1;
    int fj_sj_2;
    int fj_cs_2;
    int fj_sj_3;
    int fj_cs_3;
    int fj_sj_4;
    int fj_cs_4;
    int fj_sj_5;
    int fj_cs_5;
    int fj_sj_6;
    int fj_cs_6;

    /**
     * dwlx, cll, dwrl and tfjd are ints while tfl is a double, so only tfl keeps a fractional
     * part.
     */
    int dwlx;
    int cll;
    int dwrl;
    int tfjd;
    double tfl;

    //电压电流功率电能
    double dl_a;
    /**
     * dl_ and dy_ each have a, b and c members. Together with zyggl, dqzygdn and bcyzzdn they are
     * independent doubles, and none is computed from another here, so callers keep any relation
     * between them.
     */
    double dl_b;
    double dl_c;
    double dy_a;
    double dy_b;
    double dy_c;
    double zyggl;
    double dqzygdn;
    double bcyzzdn;

    /**
     * The dgfj_ ints carry no unit, so whatever scale the caller uses is stored unchanged.
     */
    int dgfj_gzms;
    int dgfj_kjsj;
    int dgfj_jgsj;

    double slqdwd;  //手轮气动温度
    double sltzwd;  //手轮调整温度

    /**
     * x_1 to x_3 and y_1 to y_2 are Strings, so numeric content must be formatted before setting.
     * There is no y_3 to match x_3.
     */
    String x_1;
    String x_2;
    String x_3;
    String y_1;
    String y_2;

    public String getX_1() {
        return x_1;
    }

    public void setX_1(String x_1) {
        this.x_1 = x_1;
    }

    public String getX_2() {
        return x_2;
    }

    public void setX_2(String x_2) {
        this.x_2 = x_2;
    }

    public String getX_3() {
        return x_3;
    }

    public void setX_3(String x_3) {
        this.x_3 = x_3;
    }

    public String getY_1() {
        return y_1;
    }

    public void setY_1(String y_1) {
        this.y_1 = y_1;
    }

    public String getY_2() {
        return y_2;
    }

    public void setY_2(String y_2) {
        this.y_2 = y_2;
    }

    public int getFj_sj_5() {
        return fj_sj_5;
    }

    public void setFj_sj_5(int fj_sj_5) {
        this.fj_sj_5 = fj_sj_5;
    }

    public int getFj_cs_5() {
        return fj_cs_5;
    }

    public void setFj_cs_5(int fj_cs_5) {
        this.fj_cs_5 = fj_cs_5;
    }

    public int getFj_sj_6() {
        return fj_sj_6;
    }

    public void setFj_sj_6(int fj_sj_6) {
        this.fj_sj_6 = fj_sj_6;
    }

    public int getFj_cs_6() {
        return fj_cs_6;
    }

    public void setFj_cs_6(int fj_cs_6) {
        this.fj_cs_6 = fj_cs_6;
    }

    public double getSlqdwd() {
        return slqdwd;
    }

    public void setSlqdwd(double slqdwd) {
        this.slqdwd = slqdwd;
    }

    public double getSltzwd() {
        return sltzwd;
    }

    public void setSltzwd(double sltzwd) {
        this.sltzwd = sltzwd;
    }

    public int getDgfj_gzms() {
        return dgfj_gzms;
    }

    public void setDgfj_gzms(int dgfj_gzms) {
        this.dgfj_gzms = dgfj_gzms;
    }

    public int getDgfj_kjsj() {
        return dgfj_kjsj;
    }

    public void setDgfj_kjsj(int dgfj_kjsj) {
        this.dgfj_kjsj = dgfj_kjsj;
    }

    public int getDgfj_jgsj() {
        return dgfj_jgsj;
    }

    public void setDgfj_jgsj(int dgfj_jgsj) {
        this.dgfj_jgsj = dgfj_jgsj;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public double getMbwd() {
        return mbwd;
    }

    public void setMbwd(double mbwd) {
        this.mbwd = mbwd;
    }

    public double getZgwc() {
        return zgwc;
    }

    public void setZgwc(double zgwc) {
        this.zgwc = zgwc;
    }

    public double getZdwc() {
        return zdwc;
    }

    public void setZdwc(double zdwc) {
        this.zdwc = zdwc;
    }

    public double getWd_1() {
        return wd_1;
    }

    public void setWd_1(double wd_1) {
        this.wd_1 = wd_1;
    }

    public double getWd_2() {
        return wd_2;
    }

    public void setWd_2(double wd_2) {
        this.wd_2 = wd_2;
    }

    public double getWd_3() {
        return wd_3;
    }

    public void setWd_3(double wd_3) {
        this.wd_3 = wd_3;
    }

    public double getWd_0() {
        return wd_0;
    }

    public void setWd_0(double wd_0) {
        this.wd_0 = wd_0;
    }

    public int getSd_sx() {
        return sd_sx;
    }

    public void setSd_sx(int sd_sx) {
        this.sd_sx = sd_sx;
    }

    public int getSd_xx() {
        return sd_xx;
    }

    public void setSd_xx(int sd_xx) {
        this.sd_xx = sd_xx;
    }

    public int getSd_1() {
        return sd_1;
    }

    public void setSd_1(int sd_1) {
        this.sd_1 = sd_1;
    }

    public int getSd_2() {
        return sd_2;
    }

    public void setSd_2(int sd_2) {
        this.sd_2 = sd_2;
    }

    public int getSd_3() {
        return sd_3;
    }

    public void setSd_3(int sd_3) {
        this.sd_3 = sd_3;
    }

    public int getSd_0() {
        return sd_0;
    }

    public void setSd_0(int sd_0) {
        this.sd_0 = sd_0;
    }

    public int getNH3_1() {
        return NH3_1;
    }

    public void setNH3_1(int NH3_1) {
        this.NH3_1 = NH3_1;
    }

    public int getNH3_2() {
        return NH3_2;
    }

    public void setNH3_2(int NH3_2) {
        this.NH3_2 = NH3_2;
    }

    public int getNH3_3() {
        return NH3_3;
    }

    public void setNH3_3(int NH3_3) {
        this.NH3_3 = NH3_3;
    }

    public int getNH3_sx() {
        return NH3_sx;
    }

    public void setNH3_sx(int NH3_sx) {
        this.NH3_sx = NH3_sx;
    }

    public int getH2S_1() {
        return H2S_1;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field without this. The other H2S setters follow the same form.
     */
    public void setH2S_1(int h2S_1) {
        H2S_1 = h2S_1;
    }

    public int getH2S_2() {
        return H2S_2;
    }

    public void setH2S_2(int h2S_2) {
        H2S_2 = h2S_2;
    }

    public int getH2S_3() {
        return H2S_3;
    }

    public void setH2S_3(int h2S_3) {
        H2S_3 = h2S_3;
    }

    public int getH2S_sx() {
        return H2S_sx;
    }

    public void setH2S_sx(int h2S_sx) {
        H2S_sx = h2S_sx;
    }

    public int getCO2_1() {
        return CO2_1;
    }

    public void setCO2_1(int CO2_1) {
        this.CO2_1 = CO2_1;
    }

    public int getCO2_2() {
        return CO2_2;
    }

    public void setCO2_2(int CO2_2) {
        this.CO2_2 = CO2_2;
    }

    public int getCO2_3() {
        return CO2_3;
    }

    public void setCO2_3(int CO2_3) {
        this.CO2_3 = CO2_3;
    }

    public int getCO2_sx() {
        return CO2_sx;
    }

    public void setCO2_sx(int CO2_sx) {
        this.CO2_sx = CO2_sx;
    }

    public String getBj_1() {
        return bj_1;
    }

    public void setBj_1(String bj_1) {
        this.bj_1 = bj_1;
    }

    public String getBj_2() {
        return bj_2;
    }

    public void setBj_2(String bj_2) {
        this.bj_2 = bj_2;
    }

    public String getBj_3() {
        return bj_3;
    }

    public void setBj_3(String bj_3) {
        this.bj_3 = bj_3;
    }

    public int getFj_sj_1() {
        return fj_sj_1;
    }

    public void setFj_sj_1(int fj_sj_1) {
        this.fj_sj_1 = fj_sj_1;
    }

    public int getFj_cs_1() {
        return fj_cs_1;
    }

    public void setFj_cs_1(int fj_cs_1) {
        this.fj_cs_1 = fj_cs_1;
    }

    public int getFj_sj_2() {
        return fj_sj_2;
    }

    public void setFj_sj_2(int fj_sj_2) {
        this.fj_sj_2 = fj_sj_2;
    }

    public int getFj_cs_2() {
        return fj_cs_2;
    }

    public void setFj_cs_2(int fj_cs_2) {
        this.fj_cs_2 = fj_cs_2;
    }

    public int getFj_sj_3() {
        return fj_sj_3;
    }

    public void setFj_sj_3(int fj_sj_3) {
        this.fj_sj_3 = fj_sj_3;
    }

    public int getFj_cs_3() {
        return fj_cs_3;
    }

    public void setFj_cs_3(int fj_cs_3) {
        this.fj_cs_3 = fj_cs_3;
    }

    public int getFj_sj_4() {
        return fj_sj_4;
    }

    public void setFj_sj_4(int fj_sj_4) {
        this.fj_sj_4 = fj_sj_4;
    }

    public int getFj_cs_4() {
        return fj_cs_4;
    }

    public void setFj_cs_4(int fj_cs_4) {
        this.fj_cs_4 = fj_cs_4;
    }

    public int getDwlx() {
        return dwlx;
    }

    public void setDwlx(int dwlx) {
        this.dwlx = dwlx;
    }

    public int getCll() {
        return cll;
    }

    public void setCll(int cll) {
        this.cll = cll;
    }

    public int getDwrl() {
        return dwrl;
    }

    public void setDwrl(int dwrl) {
        this.dwrl = dwrl;
    }

    public int getTfjd() {
        return tfjd;
    }

    public void setTfjd(int tfjd) {
        this.tfjd = tfjd;
    }

    public double getTfl() {
        return tfl;
    }

    public void setTfl(double tfl) {
        this.tfl = tfl;
    }

    public double getDy_a() {
        return dy_a;
    }

    public void setDy_a(double dy_a) {
        this.dy_a = dy_a;
    }

    public double getDy_b() {
        return dy_b;
    }

    public void setDy_b(double dy_b) {
        this.dy_b = dy_b;
    }

    public double getDy_c() {
        return dy_c;
    }

    public void setDy_c(double dy_c) {
        this.dy_c = dy_c;
    }

    public double getDl_a() {
        return dl_a;
    }

    public void setDl_a(double dl_a) {
        this.dl_a = dl_a;
    }

    public double getDl_b() {
        return dl_b;
    }

    public void setDl_b(double dl_b) {
        this.dl_b = dl_b;
    }

    public double getDl_c() {
        return dl_c;
    }

    public void setDl_c(double dl_c) {
        this.dl_c = dl_c;
    }

    public double getZyggl() {
        return zyggl;
    }

    public void setZyggl(double zyggl) {
        this.zyggl = zyggl;
    }

    public double getDqzygdn() {
        return dqzygdn;
    }

    public void setDqzygdn(double dqzygdn) {
        this.dqzygdn = dqzygdn;
    }

    /**
     * bcyzzdn has the last accessor pair. Nothing computes it from dqzygdn or the other electrical
     * doubles.
     */
    public double getBcyzzdn() {
        return bcyzzdn;
    }

    public void setBcyzzdn(double bcyzzdn) {
        this.bcyzzdn = bcyzzdn;
    }
}
