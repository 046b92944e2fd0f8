/*
 * Integer codes for GPS provider states, numbered 0 to 4 without gaps: enabled, disabled, out of
 * service, temporarily unavailable and available.
 */
package cn.oblevia.silo_cc.utils.gpsUtil;

public class GPSProviderStatus {

	/**
	 * 开启
	 */
	public static final int GPS_ENABLED = 0; // 开启
	/**
	 * 关闭
	 */
	public static final int GPS_DISABLED = 1; // 关闭
	/**
	 * 中断定位
	 */
	public static final int GPS_OUT_OF_SERVICE = 2; // 中断定位
	/**
	 * 短暂不可用
	 */
	public static final int GPS_TEMPORARILY_UNAVAILABLE = 3; // 短暂不可用
	/**
	 * 可用
	 */
	public static final int GPS_AVAILABLE = 4; // 可用

}
