package viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates item views of a row and hands each to a callback to fill and place.
 */
public final class ItemViewBuilder {

    /**
     * Fills one inflated item view; the callback decides where the view goes.
     */
    public interface SetDataCallback {
        void onSetData(View viewChild, int layoutId, ViewGroup parent, int position);
    }

    private final Context context;

    private ItemViewBuilder(Context context) {
        this.context = context;
    }

    public static ItemViewBuilder create(Context context) {
        return new ItemViewBuilder(context);
    }

    /**
     * Inflates layoutId (not attached to parent) and calls back with the view at once.
     */
    public ItemViewBuilder addView(int layoutId, ViewGroup parent, int position, SetDataCallback callback) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (callback != null) {
            callback.onSetData(view, layoutId, parent, position);
        }
        return this;
    }
}
