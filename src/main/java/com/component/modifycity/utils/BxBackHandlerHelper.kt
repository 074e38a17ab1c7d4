/*
 * Dispatches a back press to fragments, offering it to the manager's fragments from last to first.
 * The first fragment that is visible, has its user-visible hint set, implements
 * BxFragmentBackHandler and returns true consumes the event. If none does, a non-empty back stack
 * is popped. A false result means nothing handled the back press.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.component.modifycity.callbacks.BxFragmentBackHandler

class BxBackHandlerHelper {

    companion object {

        /**
         * 传递后退事件
         * 传递给Fragment后退事件【如果没有处理直接退出，有处理直接返回】
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager): Boolean {
            val fragmentList = fragmentManager.fragments

            var i = fragmentList.size - 1
            while (i >= 0) {
                // The post-decrement reads index i and then moves down, so with three fragments
                // the indexes tried are 2, 1, 0.
                val fragment = fragmentList[i--]
                if (isFragmentBackHandled(fragment)) {
                    return true
                }

                if (i < 0) {
                    break
                }
            }
            // popBackStack only enqueues the pop, yet true is returned at once.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }
            return false
        }

        @JvmStatic
        fun isFragmentBackHandled(fragment: Fragment?): Boolean {
            // The checks short-circuit, so onBackPressed runs only on a non-null, visible fragment
            // that implements the interface. If it returns false, the search goes on to the next
            // fragment.
            return fragment != null
                    && fragment.isVisible
                    && fragment.userVisibleHint
                    && fragment is BxFragmentBackHandler
                    && (fragment as BxFragmentBackHandler).onBackPressed()
        }

        /**
         * 传递后退事件
         * 传递给Fragment后退事件【如果没有处理直接退出，有处理直接返回】
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
            // Uses the activity's support fragment manager, so only its own fragments are offered
            // the event, not child fragments nested inside them.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return handleBackPress(fragmentManager)
        }
    }
}
