/*
 * Serializable holder for one role that carries only its id, used as an element of LoginBean's
 * userRoles.
 */
package cn.oblevia.silo_cc.view.login;

import java.io.Serializable;

/**
 * 用户角色
 */
public class UserRolesBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
