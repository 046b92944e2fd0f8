/*
 * Holds one point of a line chart: a text x label and a float y value.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 曲线信息
 */
public class LinChartBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Parameter x in setX differs from field X only by case, which Java treats as two names, so
     * the assignment needs no this qualifier.
     */
    private String X;
    private float Y;

    public String getX() {
        return X;
    }

    public void setX(String x) {
        X = x;
    }

    public float getY() {
        return Y;
    }

    public void setY(float y) {
        Y = y;
    }
}
