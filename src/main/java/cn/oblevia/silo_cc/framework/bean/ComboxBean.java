/*
 * Holds a key and a display value fixed at construction, exposed only through getters, so
 * BaseActivity.getComboxKey can map a shown value back to its key.
 */
package cn.oblevia.silo_cc.framework.bean;

/**
 * One choice of a picker: the key sent to the server and the value shown to the user.
 */
public class ComboxBean {
    private String key;
    private String value;

    public ComboxBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
