/*
 * Holds one point of a data curve: a primitive long x value and up to two nullable Double y
 * values, set through one of three constructors or the setters and serializable as a whole.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 数据曲线简报
 */
public class CurveSimBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public CurveSimBean(){

    }

    /**
     * Leaves yval2 null, so code that reads a second series from points built this way must handle
     * a missing value.
     */
    public CurveSimBean(long xval, Double yval) {
        this.xval = xval;
        this.yval = yval;
    }

    public CurveSimBean(long xval, Double yval,Double yval2) {
        this.xval = xval;
        this.yval = yval;
        this.yval2 = yval2;
    }

    private Double yval;
    private long xval;
    private Double yval2;

    public Double getYval() {
        return yval;
    }

    public void setYval(Double yval) {
        this.yval = yval;
    }

    public long getXval() {
        return xval;
    }

    public void setXval(long xval) {
        this.xval = xval;
    }

    public Double getYval2() {
        return yval2;
    }

    public void setYval2(Double yval2) {
        this.yval2 = yval2;
    }
}
