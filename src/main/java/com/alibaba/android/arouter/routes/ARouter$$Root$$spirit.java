package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the spirit module: the route groups it declares, loaded by ARouter.init.
 */
public class ARouter$$Root$$spirit implements IRouteRoot {
  /**
   * ARouter.init calls this to register the spirit group by name; the group's own routes load
   * later.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group name, the first path segment of a route (e.g. "/spirit/...").
    routes.put("spirit", ARouter$$Group$$spirit.class);
  }
}
