/*
 * Callback contract for a location source: provider status changes with extras, new location fixes
 * (which may throw), and integer GPS provider status updates.
 */
package cn.oblevia.silo_cc.utils.gpsUtil;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {

	void UpdateStatus(String provider, int status, Bundle extras);

	void UpdateLocation(Location location) throws Exception;

	void UpdateGPSProviderStatus(int gpsStatus);

}
