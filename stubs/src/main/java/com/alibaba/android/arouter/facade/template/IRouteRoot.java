// Stand-in for ARouter (com.alibaba.android.arouter) runtime: a root table (ARouter$$Root$$<module>).
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

/** Maps each group name to the class of its group table. */
public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
