// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): drives indicators without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/** handlePageSelected moves every attached indicator to the index, as if a pager had settled there. */
public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex = -1;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0.0f, 0);
            indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }
}
