/*
 * Holds one operation log entry: identifier, name, operation content and type, creator name, a
 * nullable Integer status and a creation date kept as text. Each field is reached through a getter
 * and setter that store and return the value unchanged.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/*
* 操作日志
* */
public class DeviceOpLogBean implements Serializable {
    /**
     * Changing this number breaks deserialization of instances already serialized with it.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Plain text identifier with no format check here.
     */
    private String id;
    /** 名称 **/
    private String name;
    /** 操作内容 **/
    private String cznr;
    /** 操作类型 **/
    private String czlx;
    /** 创建人姓名 **/
    private String createUserName;
    /** 状态 0停用 1 启用 **/
    private Integer zt;
    /** 创建日期 **/
    private String createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCznr() {
        return cznr;
    }

    public void setCznr(String cznr) {
        this.cznr = cznr;
    }

    public String getCzlx() {
        return czlx;
    }

    public void setCzlx(String czlx) {
        this.czlx = czlx;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Nullable Integer; check for null before comparing it with an int.
     */
    public Integer getZt() {
        return zt;
    }

    public void setZt(Integer zt) {
        this.zt = zt;
    }

    /**
     * Creation date kept as text, so sorting by it depends on a consistent string format.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
