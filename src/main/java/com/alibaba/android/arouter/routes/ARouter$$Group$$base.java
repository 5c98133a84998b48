package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.activity.WikiFullWebViewActivity;
import com.caldatra.base.activity.WikiWebViewActivity;

import java.util.Map;

/**
 * Route table for the "base" group: the @Route("/base/...") screens of the base module.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/ThemeFullWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeFullWebViewActivity.class, "/base/themefullwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WikiFullWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WikiFullWebViewActivity.class, "/base/wikifullwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WikiWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WikiWebViewActivity.class, "/base/wikiwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
