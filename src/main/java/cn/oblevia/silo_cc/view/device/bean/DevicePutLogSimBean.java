/*
 * Holds one loading total for a date, as a date string and an int weight.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/*
* 装料记录
* */
public class DevicePutLogSimBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * 日期
     * **/
    private String rq;
    /**
     * 装料重量
     * **/
    private int zl;

    /**
     * Primitive int, so a date with no weight set reads as 0.
     */
    public int getZl() {
        return zl;
    }

    public void setZl(int zl) {
        this.zl = zl;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }
}
