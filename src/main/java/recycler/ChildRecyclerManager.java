package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.service.news.BxNewsServerDelegate;

/**
 * Finds the child lists (news lists) that an outer list hands its scrolling to. A page wires the
 * hand-over only while an enable listener is set here.
 */
public final class ChildRecyclerManager {

    private static final ChildRecyclerManager INSTANCE = new ChildRecyclerManager();

    private ParentRecyclerView.EnableListener enableListener;

    private ChildRecyclerManager() {
    }

    public static ChildRecyclerManager getInstance() {
        return INSTANCE;
    }

    public ParentRecyclerView.EnableListener getEnableListener() {
        return enableListener;
    }

    public void setEnableListener(ParentRecyclerView.EnableListener enableListener) {
        this.enableListener = enableListener;
    }

    /**
     * The news list registered under flag, when the news module has one and it is a child list.
     */
    public ChildRecyclerView getChildRecyclerView(String flag) {
        BxNewsServerDelegate delegate = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        if (delegate == null) {
            return null;
        }
        RecyclerView recyclerView = delegate.getNewsRecyclerView(flag);
        return recyclerView instanceof ChildRecyclerView ? (ChildRecyclerView) recyclerView : null;
    }
}
