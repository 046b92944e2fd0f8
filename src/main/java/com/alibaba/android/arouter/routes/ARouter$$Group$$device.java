/*
 * Registers the device route group: loadInto fills the map it is given with one RouteMeta per
 * path, each pointing at an Activity class. Twenty-two paths are put, all starting with "/device/"
 * and all tagged with group "device", the name under which ARouter$$Root$$app lists this class.
 * The caller owns the map and this class keeps no state, so calling loadInto again just puts the
 * same entries again.
 */
package com.alibaba.android.arouter.routes;

import cn.oblevia.silo_cc.view.device.activity.DeviceCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceDetailActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceHkCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListDzActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceOpLogListActivity;
import cn.oblevia.silo_cc.view.device.activity.DevicePutLogActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealZjjkActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingBjActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingDoActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingLcActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingQhActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingYkzyQhActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceUpdateActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceUseLogActivity;
import cn.oblevia.silo_cc.view.mine.activity.LookUserActivity;
import cn.oblevia.silo_cc.view.mine.activity.UpdatePassActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  /**
   * Adds every device route to atlas, keyed by its camel-case path. Map.put replaces any earlier
   * value for the same key, so if another source puts one of these paths into the same map,
   * whichever is loaded last wins. Every entry passes null for the parameter-type map, -1 as
   * priority and Integer.MIN_VALUE as the extra flags.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path are equal here only because this path is already lower case; in many
    // later entries they differ in casing.
    atlas.put("/device/curve", RouteMeta.build(RouteType.ACTIVITY, DeviceCurveActivity.class, "/device/curve", "device", null, -1, -2147483648));
    atlas.put("/device/detail", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/device/detail", "device", null, -1, -2147483648));
    // Key "/device/khCurve" keeps its capital C while the RouteMeta carries "/device/khcurve", so
    // a lookup in this map must use the key's exact casing to reach DeviceHkCurveActivity.
    atlas.put("/device/khCurve", RouteMeta.build(RouteType.ACTIVITY, DeviceHkCurveActivity.class, "/device/khcurve", "device", null, -1, -2147483648));
    atlas.put("/device/list", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/device/list", "device", null, -1, -2147483648));
    atlas.put("/device/listDz", RouteMeta.build(RouteType.ACTIVITY, DeviceListDzActivity.class, "/device/listdz", "device", null, -1, -2147483648));
    atlas.put("/device/listPutLog", RouteMeta.build(RouteType.ACTIVITY, DevicePutLogActivity.class, "/device/listputlog", "device", null, -1, -2147483648));
    atlas.put("/device/listUseLog", RouteMeta.build(RouteType.ACTIVITY, DeviceUseLogActivity.class, "/device/listuselog", "device", null, -1, -2147483648));
    // Grouping follows the first path segment, not the Java package: LookUserActivity here and
    // UpdatePassActivity below come from the mine package yet are registered under /device/.
    atlas.put("/device/lookUser", RouteMeta.build(RouteType.ACTIVITY, LookUserActivity.class, "/device/lookuser", "device", null, -1, -2147483648));
    atlas.put("/device/opLogList", RouteMeta.build(RouteType.ACTIVITY, DeviceOpLogListActivity.class, "/device/oploglist", "device", null, -1, -2147483648));
    atlas.put("/device/realXxcc", RouteMeta.build(RouteType.ACTIVITY, DeviceRealXxccActivity.class, "/device/realxxcc", "device", null, -1, -2147483648));
    atlas.put("/device/realYkzy", RouteMeta.build(RouteType.ACTIVITY, DeviceRealYkzyActivity.class, "/device/realykzy", "device", null, -1, -2147483648));
    atlas.put("/device/realZjjk", RouteMeta.build(RouteType.ACTIVITY, DeviceRealZjjkActivity.class, "/device/realzjjk", "device", null, -1, -2147483648));
    atlas.put("/device/setting", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingActivity.class, "/device/setting", "device", null, -1, -2147483648));
    atlas.put("/device/settingBj", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingBjActivity.class, "/device/settingbj", "device", null, -1, -2147483648));
    atlas.put("/device/settingDo", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingDoActivity.class, "/device/settingdo", "device", null, -1, -2147483648));
    atlas.put("/device/settingLc", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingLcActivity.class, "/device/settinglc", "device", null, -1, -2147483648));
    atlas.put("/device/settingQh", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingQhActivity.class, "/device/settingqh", "device", null, -1, -2147483648));
    atlas.put("/device/settingXxcc", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingXxccActivity.class, "/device/settingxxcc", "device", null, -1, -2147483648));
    atlas.put("/device/settingYkzy", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingYkzyActivity.class, "/device/settingykzy", "device", null, -1, -2147483648));
    atlas.put("/device/settingYkzyQh", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingYkzyQhActivity.class, "/device/settingykzyqh", "device", null, -1, -2147483648));
    atlas.put("/device/update", RouteMeta.build(RouteType.ACTIVITY, DeviceUpdateActivity.class, "/device/update", "device", null, -1, -2147483648));
    // A new device route needs its own put here with a key not used above, since a repeated key
    // overwrites the earlier entry.
    atlas.put("/device/updatePassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePassActivity.class, "/device/updatepassword", "device", null, -1, -2147483648));
  }
}
