// Stand-in for androidx.databinding runtime (MergedDataBinderMapper): asks several module mappers in turn.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mapper made of module mappers. Adding a mapper adds, once per class, every mapper its
 * collectDependencies() lists, recursively; lookups return the first answer.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "DataBinding";
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mapper == null || !added.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (Throwable t) {
            // a dependency that is not part of this build: the others still count
            Log.w(TAG, mapper.getClass().getName() + ".collectDependencies failed: " + t);
            return;
        }
        for (DataBinderMapper dependency : dependencies) {
            addMapper(dependency);
        }
    }

    /** Adds the mapper of that class name if it is on the class path; false if it is not. */
    protected boolean addMapper(String className) {
        try {
            Class<?> c = Class.forName(className, true, getClass().getClassLoader());
            if (DataBinderMapper.class.isAssignableFrom(c)) {
                addMapper((DataBinderMapper) c.getConstructor().newInstance());
                return true;
            }
        } catch (Throwable t) {
            Log.i(TAG, "mapper " + className + " not available: " + t);
        }
        return false;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
