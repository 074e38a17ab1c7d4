// Stand-in for ARouter (com.alibaba.android.arouter) runtime: a group table (ARouter$$Group$$<group>).
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/** Puts every route of one group into the atlas, keyed by path. */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
