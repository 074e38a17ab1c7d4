// Stand-in for androidx.databinding runtime (DataBinderMapper): maps a layout to its generated binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** One module's table of data-binding layouts; generated DataBinderMapperImpl classes extend it. */
public abstract class DataBinderMapper {
    /** A new binding for the root of layoutId, or null when layoutId is not one of this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose root is a merge (several root views). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/foo_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are consulted as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
