/*
 * Registers the home group's single route, mapping "/home/activity" to HomeActivity in the
 * caller's map; ARouter$$Root$$app lists this class under the key "home".
 */
package com.alibaba.android.arouter.routes;

import cn.oblevia.silo_cc.view.HomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/activity", "home", null, -1, -2147483648));
  }
}
