/*
 * Serializable holder for a login result that combines the token and the user type with a nested
 * UserBean and a list of UserRolesBean. It has getters and setters only, with no checks. The
 * nested types also implement Serializable, as serializing this object requires.
 */
package cn.oblevia.silo_cc.view.login;

import cn.oblevia.silo_cc.view.mine.activity.UserBean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录结果：token、用户类型、用户及其角色
 */
public class LoginBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    private String token;
    /** 用户类型，平台用户为 sys **/
    private String userType;
    private UserBean user;
    /**
     * May hold several roles; it stays null until set.
     */
    private List<UserRolesBean> userRoles;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<UserRolesBean> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<UserRolesBean> userRoles) {
        this.userRoles = userRoles;
    }
}
