package activeitem;

import android.view.View;

/**
 * Told which row of a list is the active one (the one whose video plays) as the list scrolls.
 */
public interface ActiveItemListener {

    /** While scrolling, with the row that would become active. */
    void activeOnScrolling(View activeView, int position);

    /** A row became active (scrolling stopped on it, or it was selected). */
    void activeOnScrolled(View activeView, int position);

    /** The active row stopped being active; its view is null when it is no longer laid out. */
    void deactivate(View currentView, int position);
}
