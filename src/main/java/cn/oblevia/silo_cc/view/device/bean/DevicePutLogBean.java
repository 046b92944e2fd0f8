/*
 * Holds one loading record for a terminal: record id, device id, loading time, and total, before
 * and after capacity values as nullable Integers. Each setter stores its value alone, so nothing
 * here keeps the three capacity values consistent with one another. toString returns the record
 * id.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/*
* 装料记录
* */
public class DevicePutLogBean implements Serializable {
    /**
     * Changing this number breaks deserialization of instances already serialized with it.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    private String id;
    /** 设备ID **/
    private String deviceId;
    /** 装货时间 **/
    private String rlsj;
    /** 容量总值 **/
    private Integer rlzl;
    /** 容量前值 **/
    private Integer rlqzl;
    /** 容量后值 **/
    private Integer rlhzl;
    /** 创建时间 **/
    private String createDate;

    @Override
    public String toString() {
        // Returns id unchanged, so a record without an id prints as null.
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Device id is plain text; nothing here checks that it refers to an existing terminal.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRlsj() {
        return rlsj;
    }

    public void setRlsj(String rlsj) {
        this.rlsj = rlsj;
    }

    /**
     * Nullable Integer, as are the before and after values; unboxing any of them when unset throws
     * NullPointerException.
     */
    public Integer getRlzl() {
        return rlzl;
    }

    public void setRlzl(Integer rlzl) {
        this.rlzl = rlzl;
    }

    public Integer getRlqzl() {
        return rlqzl;
    }

    public void setRlqzl(Integer rlqzl) {
        this.rlqzl = rlqzl;
    }

    public Integer getRlhzl() {
        return rlhzl;
    }

    public void setRlhzl(Integer rlhzl) {
        this.rlhzl = rlhzl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
