/*
 * Registers the web group's one route, "/web/activity" leading to WebActivity, into the caller's
 * map under group "web", the name ARouter$$Root$$app uses for this class.
 */
package com.alibaba.android.arouter.routes;

import cn.oblevia.silo_cc.view.WebActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/activity", "web", null, -1, -2147483648));
  }
}
