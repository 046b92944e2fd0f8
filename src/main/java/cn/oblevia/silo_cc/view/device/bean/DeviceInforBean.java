/*
 * Carries the full record of one terminal: identity, site contact, capacities, up to three current
 * weights, location, AD readings, status codes, signal strengths and creation data. Every field is
 * private and reached only through a getter and setter pair that stores or returns the value as
 * given, with no validation, conversion or link between fields. Fields typed Integer or Double
 * start as null and can stand for a missing reading, while the int fields xtlb, dtuCs, dtuGs and
 * online start at 0 and cannot. toString joins the warehouse name and the terminal number for
 * display.
 */
package cn.oblevia.silo_cc.view.device.bean;

import java.io.Serializable;

/*
* 设备信息
* */
public class DeviceInforBean implements Serializable {
    /**
     * Java checks this number per class when deserializing; changing it makes previously
     * serialized instances of this class fail with InvalidClassException. The same value appears
     * in every bean of this package, which has no effect across classes.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Stored as plain text; nothing here enforces a format or uniqueness.
     */
    private String id;
    private String companyId;
    /** 终端编号 **/
    private String bh;
    /** 终端SIM号码 **/
    private String sim;
    /** 工地名称 **/
    private String gdmc;
    /** 工地负责人 **/
    private String gdfzr;
    /** 工地负责人手机 **/
    private String gdfzrsj;
    /** 设计隔室容积 **/
    private String sjgscqy;
    /** 控制器隔室容积 **/
    private String kzqscqy;
    /** 设计型号 **/
    private String sjgxh;
    /** 总容量 **/
    private Integer rl;
    /** 当前重量 **/
    private Double dqzl;
    /** 当前重量2 **/
    private Double dqzl2;
    /** 当前重量3 **/
    private Double dqzl3;
    /** 当前地址 **/
    private String dqdz;
    /** 经度 **/
    private String jd;
    /** 纬度 **/
    private String wd;
    /** AD值 **/
    private String adVal;
    /** AD值2 **/
    private String adVal2;
    /** 空管AD **/
    private String kgad;
    /** 内部发电压 **/
    private String nbfdz;
    /** 当前编号 **/
    private String dqbh;
    /** 当前名称 **/
    private String dqmc;
    /** 状态  0未接入  1传输中 2已过期 3未激活 4零下 **/
    private Integer zt;
    /** 备用零下状态  0未知 1零上  2零下 **/
    private Integer isOp;
    /** 是否可用0 否  1 是 **/
    private Integer isEnable;
    /** 物理地址 **/
    private String refId;
    /** 产品类型 **/
    private String productType;
    /** 溶剂类型 **/
    private String rqlx;
    /** 系统类别 **/
    private int xtlb;
    /** 物料类型 **/
    private String sclb;
    /** 二维码地址 **/
    private String ewmPath;
    /** 物料类型 **/
    private String mathType;
    /** 仓库编号 **/
    private String companyBh;
    /** 仓库名称 **/
    private String companyName;
    /** DTU CS信号 **/
    private int dtuCs;
    /** DTU GS信号 **/
    private int dtuGs;
    /**最后上传时间**/
    private String lastDate;
    /**
     * 补导通电压
     * **/
    private String bdzt;

    /**
     * 版本
     * **/
    private String version;
    /** 当前状态 1停止 2运行 **/
    private Integer runState;
    /** 备用情报值 **/
    private Integer shortValue;
    /** 备用情报状态 0为短线 1 为正常 **/
    private Integer shortState;
    /**
     * 在线状态 0掉线 1在线
     * **/
    private int online;
    /**
     * 创建日期
     * **/
    private String createDate;
    /**
     * 创建人名称
     * **/
    private String createUserName;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text "null", so companyName null with
        // bh "A01" gives "null,编号：A01".
        return companyName+",编号："+bh;
    }

    /**
     * Primitive int, so a bean whose signal was never set reports 0 rather than an absent value.
     */
    public int getDtuCs() {
        return dtuCs;
    }

    public void setDtuCs(int dtuCs) {
        this.dtuCs = dtuCs;
    }

    public int getDtuGs() {
        return dtuGs;
    }

    public void setDtuGs(int dtuGs) {
        this.dtuGs = dtuGs;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getNbfdz() {
        return nbfdz;
    }

    public void setNbfdz(String nbfdz) {
        this.nbfdz = nbfdz;
    }

    public String getKgad() {
        return kgad;
    }

    public void setKgad(String kgad) {
        this.kgad = kgad;
    }

    public String getAdVal2() {
        return adVal2;
    }

    public void setAdVal2(String adVal2) {
        this.adVal2 = adVal2;
    }

    /**
     * May return null; unboxing the result into a double throws NullPointerException, the same for
     * dqzl and dqzl3.
     */
    public Double getDqzl2() {
        return dqzl2;
    }

    public void setDqzl2(Double dqzl2) {
        this.dqzl2 = dqzl2;
    }

    public Double getDqzl3() {
        return dqzl3;
    }

    public void setDqzl3(Double dqzl3) {
        this.dqzl3 = dqzl3;
    }

    public String getBdzt() {
        return bdzt;
    }

    public void setBdzt(String bdzt) {
        this.bdzt = bdzt;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getMathType() {
        return mathType;
    }

    public void setMathType(String mathType) {
        this.mathType = mathType;
    }

    /**
     * Defaults to 0 when never set, because the field is a primitive int.
     */
    public int getXtlb() {
        return xtlb;
    }

    public void setXtlb(int xtlb) {
        this.xtlb = xtlb;
    }

    public String getRqlx() {
        return rqlx;
    }

    public void setRqlx(String rqlx) {
        this.rqlx = rqlx;
    }

    public String getSclb() {
        return sclb;
    }

    public void setSclb(String sclb) {
        this.sclb = sclb;
    }

    /**
     * Wrapper type, so null can mark a weight that was never filled in; callers doing arithmetic
     * must check for null first.
     */
    public Double getDqzl() {
        return dqzl;
    }

    public void setDqzl(Double dqzl) {
        this.dqzl = dqzl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getGdmc() {
        return gdmc;
    }

    public void setGdmc(String gdmc) {
        this.gdmc = gdmc;
    }

    public String getGdfzr() {
        return gdfzr;
    }

    public void setGdfzr(String gdfzr) {
        this.gdfzr = gdfzr;
    }

    public String getGdfzrsj() {
        return gdfzrsj;
    }

    public void setGdfzrsj(String gdfzrsj) {
        this.gdfzrsj = gdfzrsj;
    }

    public String getSjgscqy() {
        return sjgscqy;
    }

    public void setSjgscqy(String sjgscqy) {
        this.sjgscqy = sjgscqy;
    }

    public String getKzqscqy() {
        return kzqscqy;
    }

    public void setKzqscqy(String kzqscqy) {
        this.kzqscqy = kzqscqy;
    }

    public String getSjgxh() {
        return sjgxh;
    }

    public void setSjgxh(String sjgxh) {
        this.sjgxh = sjgxh;
    }

    /**
     * Returns null when capacity was never set; assigning it to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getRl() {
        return rl;
    }

    public void setRl(Integer rl) {
        this.rl = rl;
    }

    public String getDqdz() {
        return dqdz;
    }

    public void setDqdz(String dqdz) {
        this.dqdz = dqdz;
    }

    public String getDqbh() {
        return dqbh;
    }

    public void setDqbh(String dqbh) {
        this.dqbh = dqbh;
    }

    public String getDqmc() {
        return dqmc;
    }

    public void setDqmc(String dqmc) {
        this.dqmc = dqmc;
    }

    /**
     * Integer rather than int, so three states are possible: null, 0 and 1; a check like
     * getIsEnable() == 1 unboxes and throws on null.
     */
    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * Longitude is kept as text; numeric use needs Double.parseDouble and handling of null or
     * malformed strings, and the same holds for getWd.
     */
    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    /**
     * Status code as an Integer; it is null until set, so compare with equals or check for null
     * before unboxing.
     */
    public Integer getZt() {
        return zt;
    }

    public void setZt(Integer zt) {
        this.zt = zt;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEwmPath() {
        return ewmPath;
    }

    public void setEwmPath(String ewmPath) {
        this.ewmPath = ewmPath;
    }

    public String getCompanyBh() {
        return companyBh;
    }

    public void setCompanyBh(String companyBh) {
        this.companyBh = companyBh;
    }

    /**
     * Nullable Integer; switch statements on it unbox and throw NullPointerException when it was
     * never set.
     */
    public Integer getRunState() {
        return runState;
    }

    public void setRunState(Integer runState) {
        this.runState = runState;
    }

    /**
     * Primitive int that starts at 0, so a freshly built bean reads the same as one explicitly set
     * to 0.
     */
    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Nullable Integer; the same holds for getShortState below.
     */
    public Integer getShortValue() {
        return shortValue;
    }

    public void setShortValue(Integer shortValue) {
        this.shortValue = shortValue;
    }

    public Integer getShortState() {
        return shortState;
    }

    public void setShortState(Integer shortState) {
        this.shortState = shortState;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Nullable Integer; null is a separate state from any code stored in it.
     */
    public Integer getIsOp() {
        return isOp;
    }

    public void setIsOp(Integer isOp) {
        this.isOp = isOp;
    }

    /**
     * AD value kept as a String, so it must be parsed before any numeric comparison.
     */
    public String getAdVal() {
        return adVal;
    }

    public void setAdVal(String adVal) {
        this.adVal = adVal;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Time of the last upload kept as a formatted string; no parsing or time-zone handling happens
     * in this class.
     */
    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }
}
