/*
 * Plain Serializable holder for two int counts, each with a getter and a setter; both are 0 until
 * set.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 设备统计：在线数与总数
 */
public class DeviceStateSumBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    /** 在线数 **/
    private int online;
    /** 总数 **/
    private int all;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }
}
