// Stand-in for ARouter (com.alibaba.android.arouter) runtime: the request for one route (path, extras, flags).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Built by {@link ARouter#build(String)}; the with* methods collect the extras handed to the
 * destination, navigation() resolves the path through the route tables and goes there.
 */
public final class Postcard extends RouteMeta {
    private Bundle mBundle;
    private int flags;
    private String action;
    private IProvider provider;

    public Postcard(String path, String group) {
        this(path, group, null);
    }

    public Postcard(String path, String group, Bundle bundle) {
        setPath(path);
        setGroup(group);
        this.mBundle = bundle == null ? new Bundle() : bundle;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public int getFlags() {
        return flags;
    }

    public String getAction() {
        return action;
    }

    public IProvider getProvider() {
        return provider;
    }

    public Postcard setProvider(IProvider provider) {
        this.provider = provider;
        return this;
    }

    /** Replaces the extras with the given bundle (null keeps the current ones). */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            mBundle = bundle;
        }
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    /** Sets the Intent flags, replacing earlier ones. */
    public Postcard withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    /** Adds Intent flags to the ones already set. */
    public Postcard addFlags(int flag) {
        this.flags |= flag;
        return this;
    }

    public Postcard withAction(String action) {
        this.action = action;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        // Goes straight to ARouter.navigation with request code -1, so no interceptors run and no
        // NavigationCallback is told of a found or lost route, unlike ARouter, which runs
        // interceptors for routes not on the green channel.
        return ARouter.getInstance().navigation(context, this, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }

    @Override
    public String toString() {
        return "Postcard{path=" + getPath() + ", group=" + getGroup() + ", type=" + getType()
                + ", destination=" + getDestination() + ", extras=" + mBundle + ", flags=" + flags
                + ", action=" + action + '}';
    }
}
