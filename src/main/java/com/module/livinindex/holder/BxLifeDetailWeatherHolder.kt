/*
 * Binds a row that shows one tab per day over a ViewPager2 of day fragments. bindData copies the
 * bean's days into the holder's days list, which the navigator adapter reads, and gives the pager
 * a new DayPagerAdapter over a second copy. The page-change callback, registered once in init,
 * forwards every pager event to the indicator, so a swipe moves the tab highlight. A tab's click
 * listener sets the pager's current item without animation. initIndicator has to run after days is
 * replaced, because the navigator takes its count and its titles from that list.
 */
package com.module.livinindex.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.common_res.holder.CommItemHolder
import com.module.elnolor.databinding.BxLifeIndexDetailTabBinding
import com.module.elnolor.databinding.BxViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.bean.BxLifeDetailWeatherHolderBean
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.fragment.BxLifeIndexDetailFragment
import com.obnolor.shida.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Row of the detail page: a tab per day of the index (今天, 明天, ...) over a pager with one
 * BxLifeIndexDetailFragment per day. A tap on a tab turns the pager, a swipe moves the tabs.
 */
class BxLifeDetailWeatherHolder(
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val mLifecycle: Lifecycle
) : CommItemHolder<BxLifeDetailWeatherHolderBean?>(itemView) {
    /**
     * Bound once to itemView and reused on every later bind of this holder.
     */
    val binding: BxViewLifeDetailWeatherLayoutBinding = BxViewLifeDetailWeatherLayoutBinding.bind(itemView)
    /**
     * Replaced by bindData and read each time the navigator asks for a count or a title, so its
     * size must match the pager adapter's item count.
     */
    private var days: List<LifeIndexDetailBeanItem> = ArrayList()

    init {
        // Registered once per holder rather than once per bind, so rebinding does not stack
        // callbacks; the callback stays attached while the adapter is swapped.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun bindData(bean: BxLifeDetailWeatherHolderBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        // A null bean or a null detailBean returns early and leaves the previous pager and tabs in
        // place.
        val detail = bean?.detailBean ?: return
        days = ArrayList(detail)
        // A new adapter on each bind makes the pager create fresh fragments; the adapter keeps its
        // own copy of the list, separate from days.
        binding.viewPager.adapter = DayPagerAdapter(ArrayList(days))
        // Runs after the adapter is set so the tabs are built from the new days.
        initIndicator()
    }

    private fun initIndicator() {
        val navigator = CommonNavigator(mContext)
        // Up to a week the days share the width; more days keep their own width and the strip scrolls.
        navigator.isAdjustMode = days.size <= 7
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return days.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val tab = BxLifeIndexDetailTabBinding.inflate(LayoutInflater.from(context))
                // index comes from the navigator and stays below getCount, which is days.size.
                val day = days[index]
                tab.dateTitleText.text = day.dateDesc ?: ""
                // Only a positive millisecond time gets a date; 0 or below shows empty text. A
                // time on the 5th of March formats as 03/05.
                tab.dateDescText.text = if (day.date > 0) DATE_FORMAT.format(Date(day.date)) else ""
                titleView.setContentView(
                    tab.root,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // The selected tab gets a coloured background and white text, and its
                        // divider is hidden.
                        tab.root.setBackgroundResource(R.color.color_FF2A81FF)
                        tab.dateTitleText.setTextColor(context.resources.getColor(R.color.white))
                        tab.dateDescText.setTextColor(context.resources.getColor(R.color.white))
                        tab.divider.visibility = View.INVISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tab.root.setBackgroundResource(R.color.white)
                        tab.dateTitleText.setTextColor(context.resources.getColor(R.color.color_black_a80))
                        tab.dateDescText.setTextColor(context.resources.getColor(R.color.color_black_a60))
                        // The last tab never shows its divider: with 5 tabs, index 4 equals 5 - 1
                        // and stays invisible, while indexes 0 to 3 show theirs.
                        tab.divider.visibility = if (index == totalCount - 1) View.INVISIBLE else View.VISIBLE
                    }

                    // Leave and enter progress is ignored, so the colours switch only on select
                    // and deselect.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // false jumps straight to the day's page; the pager callback then moves the tab
                // highlight.
                titleView.setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn; the selected tab's background alone marks it.
                return null
            }
        }
        binding.indicator.navigator = navigator
        // Brings the new navigator in line with the pager's current page, since no page-selected
        // event fires for that page after a rebind.
        binding.indicator.onPageSelected(binding.viewPager.currentItem)
    }

    /**
     * Inner class so it can use the FragmentManager and Lifecycle passed to the holder; each
     * page's fragment is created only when the pager needs that page.
     */
    private inner class DayPagerAdapter(private val pageDays: List<LifeIndexDetailBeanItem>) :
        FragmentStateAdapter(fragmentManager, mLifecycle) {
        override fun getItemCount(): Int {
            return pageDays.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets its own fragment built from its day's item.
            return BxLifeIndexDetailFragment.newInstance(pageDays[position])
        }
    }

    companion object {
        /**
         * One formatter shared by all holders; MM/dd gives the month and the day, two digits each.
         */
        private val DATE_FORMAT = SimpleDateFormat("MM/dd", Locale.getDefault())
    }
}
