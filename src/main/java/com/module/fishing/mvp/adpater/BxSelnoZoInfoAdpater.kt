/*
 * ViewPager2 adapter that serves pages straight from a caller-supplied list of BxSelnoZoFragment
 * instances, where page position i is list index i.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.BxSelnoZoFragment

class BxSelnoZoInfoAdpater(fragmentActivity: FragmentActivity, fragmentList: MutableList<BxSelnoZoFragment>) : FragmentStateAdapter(fragmentActivity) {

  private var mFragmentList: MutableList<BxSelnoZoFragment> = fragmentList

  override fun createFragment(position: Int): Fragment {
    return getItem(position)
  }

  /**
   * An index outside the list throws rather than returning a fallback page.
   */
  fun getItem(i: Int): Fragment {
    return mFragmentList[i]
  }

  override fun getItemCount(): Int {
    Log.e("dongINdex", mFragmentList.size.toString())
    return mFragmentList.size
  }

  /**
   * Only the list reference is swapped, so the adapter shares the caller's list, and every page is
   * then redrawn.
   */
  fun replace(fragmentList: MutableList<BxSelnoZoFragment>) {
    mFragmentList = fragmentList
    notifyDataSetChanged()
  }


}
