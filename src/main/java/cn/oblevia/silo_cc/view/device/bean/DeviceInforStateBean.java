/*
 * Holds the current state of one terminal: number, work status, last time as both a Date and a
 * display string, run and short states, signal values, two weights, online flag, controller output
 * and level state. Each field has a plain getter and setter and nothing keeps related fields in
 * step, so the two time fields must be set together by the caller. toString returns only the
 * terminal number.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 终端当前信息
 */
public class DeviceInforStateBean implements Serializable {
    /**
     * Changing this number breaks deserialization of instances already serialized with it.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    /*　设备编号 **/
    private String bh;
    /**
     *工作状态
     * **/
    private String gz;
    /**
     * 最后时刻
     * **/
    private Date lastDate;
    /**
     * 当前状态
     * 1 停止  运行  未定义  未定义
     * **/
    private Integer runState;
    /**
     * 当前短线 1正常 0为短线
     * **/
    private Integer shortState;
    /**
     * 最后时刻显示
     * **/
    private String lastDateStr;
    /**
     * 质量
     * **/
    private String zt;
    /**
     * GPRS电压
     * **/
    private int dl;
    /**
     * GPRS信号
     * **/
    private int gdfs;
    /*电容重量**/
    private float dqzl;
    /*空管重量**/
    private float dqzl2;
    /**
     * 在线状态 0掉线 1在线
     * **/
    private int online;

    /**
     * 控制启输出
     * 0 停止
     * 1 运行
     * **/
    private int kzqzt;
    /**
     * 电平状态
     * 0 断电
     * 1 上电
     * **/
    private String io;

    @Override
    public String toString() {
        // Returns bh unchanged, so toString yields null when the terminal number was never set.
        return bh;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Primitive int, reading 0 when never set.
     */
    public int getKzqzt() {
        return kzqzt;
    }

    public void setKzqzt(int kzqzt) {
        this.kzqzt = kzqzt;
    }

    /**
     * Level state is held as a String here rather than a number.
     */
    public String getIo() {
        return io;
    }

    public void setIo(String io) {
        this.io = io;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public Date getLastDate() {
        return lastDate;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show through
     * this bean; lastDateStr is not updated.
     */
    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Nullable Integer; unboxing it when unset throws NullPointerException, as does getShortState.
     */
    public Integer getRunState() {
        return runState;
    }

    public void setRunState(Integer runState) {
        this.runState = runState;
    }

    public Integer getShortState() {
        return shortState;
    }

    public void setShortState(Integer shortState) {
        this.shortState = shortState;
    }

    public String getLastDateStr() {
        return lastDateStr;
    }

    /**
     * Independent of lastDate; setting one never changes the other.
     */
    public void setLastDateStr(String lastDateStr) {
        this.lastDateStr = lastDateStr;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    public int getGdfs() {
        return gdfs;
    }

    public void setGdfs(int gdfs) {
        this.gdfs = gdfs;
    }

    public int getDl() {
        return dl;
    }

    public void setDl(int dl) {
        this.dl = dl;
    }

    /**
     * Primitive float, 0.0f when never set, unlike the nullable Double weights in the other
     * terminal beans.
     */
    public float getDqzl() {
        return dqzl;
    }

    public void setDqzl(float dqzl) {
        this.dqzl = dqzl;
    }

    public float getDqzl2() {
        return dqzl2;
    }

    public void setDqzl2(float dqzl2) {
        this.dqzl2 = dqzl2;
    }
}
