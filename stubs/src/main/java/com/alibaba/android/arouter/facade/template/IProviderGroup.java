// Stand-in for ARouter (com.alibaba.android.arouter) runtime: a provider table (ARouter$$Providers$$<module>).
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/** Maps a provider interface's class name to the route of its implementation. */
public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
