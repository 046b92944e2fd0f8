/*
 * Serializable holder for one user's details, nested in LoginBean as its user. Each field is a
 * String with a plain getter and setter and no validation, so any of them may be null.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Identifier kept separate from userName, which holds the login name.
     */
    private String userId;
    /** 登录名 **/
    private String userName;
    /** 姓名 **/
    private String name;
    /** 手机号 **/
    private String iphone;
    /** 所属部门或企业 **/
    private String deptName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
