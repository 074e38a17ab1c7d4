// Stand-in for ARouter (com.alibaba.android.arouter) runtime: a service that ARouter creates once and init()s.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service reachable through ARouter by its path or by its interface. */
public interface IProvider {
    /** Called once, right after ARouter creates the provider. */
    void init(Context context);
}
