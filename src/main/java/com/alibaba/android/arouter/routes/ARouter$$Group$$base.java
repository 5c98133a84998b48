/*
 * Registers eight activities of the base module in the "base" route group, so that a path such as
 * "/base/WebCommonActivity" resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.activity.WebCommonActivity;
import com.caldatra.base.activity.WebFullCommonActivity;
import com.caldatra.base.activity.WebNewsCommonActivity;
import com.caldatra.base.activity.WikiFullWebViewActivity;
import com.caldatra.base.activity.WikiWebCatViewActivity;
import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.activity.WikiWebViewByLoadingActivity;

import java.util.Map;

/**
 * Route table for the "base" group: the @Route("/base/...") screens of the base module.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are the type, the target class, the path in lower case, and the group, which
    // must equal the "base" key that ARouter$$Root$$base maps to this class, or these routes are
    // never loaded. The null parameter map records no typed fields, and -1 and Integer.MIN_VALUE
    // fill the priority and extra slots, the same for every entry.
    atlas.put("/base/ThemeFullWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeFullWebViewActivity.class, "/base/themefullwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WebCommonActivity", RouteMeta.build(RouteType.ACTIVITY, WebCommonActivity.class, "/base/webcommonactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WebFullCommonActivity", RouteMeta.build(RouteType.ACTIVITY, WebFullCommonActivity.class, "/base/webfullcommonactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WebNewsCommonActivity", RouteMeta.build(RouteType.ACTIVITY, WebNewsCommonActivity.class, "/base/webnewscommonactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WikiFullWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WikiFullWebViewActivity.class, "/base/wikifullwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WikiWebCatViewActivity", RouteMeta.build(RouteType.ACTIVITY, WikiWebCatViewActivity.class, "/base/wikiwebcatviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/WikiWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WikiWebViewActivity.class, "/base/wikiwebviewactivity", "base", null, -1, Integer.MIN_VALUE));
    // A new base screen needs a line in this same form, with a path beginning "/base/" so that it
    // falls in this group.
    atlas.put("/base/WikiWebViewByLoadingActivity", RouteMeta.build(RouteType.ACTIVITY, WikiWebViewByLoadingActivity.class, "/base/wikiwebviewbyloadingactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
