/*
 * Registers the mine group's only route. The map key "/mine/feedBack" keeps its capital B while
 * the stored path is lowercased, so lookups must use the key's casing.
 */
package com.alibaba.android.arouter.routes;

import cn.oblevia.silo_cc.view.mine.activity.FeedBackActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine/feedback", "mine", null, -1, -2147483648));
  }
}
