/*
 * Registers the login group's one route, "/login/activity" pointing to LoginActivity, into the
 * given map; the group name "login" matches the key used for this class in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import cn.oblevia.silo_cc.view.login.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity", "login", null, -1, -2147483648));
  }
}
