/*
 * Serializable data holder for one record row. DeviceUseLogAdapter reads ylsj as the row's time
 * text, and ylzl, ylqzl and ylhzl as weights shown with a kg suffix. The three weights are Integer
 * rather than int, so each stays null until it is set, and the adapter then prints it as "null".
 * There are no checks; every field is a plain getter and setter pair.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/**
 * 用料记录
 */
public class DeviceUseLogBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Never read by DeviceUseLogAdapter, which uses only the time and weight fields.
     */
    private String id;
    /** 设备ID **/
    private String deviceId;
    /** 用料时间 **/
    private String ylsj;
    /** 用料总值 **/
    private Integer ylzl;
    /** 用料前值 **/
    private Integer ylqzl;
    /** 用料后值 **/
    private Integer ylhzl;
    /** 创建时间 **/
    private String createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getYlsj() {
        return ylsj;
    }

    public void setYlsj(String ylsj) {
        this.ylsj = ylsj;
    }

    public Integer getYlzl() {
        return ylzl;
    }

    public void setYlzl(Integer ylzl) {
        this.ylzl = ylzl;
    }

    public Integer getYlqzl() {
        return ylqzl;
    }

    public void setYlqzl(Integer ylqzl) {
        this.ylqzl = ylqzl;
    }

    public Integer getYlhzl() {
        return ylhzl;
    }

    public void setYlhzl(Integer ylhzl) {
        this.ylhzl = ylhzl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
