/*
 * Feeds a ViewPager2 with BroadbandInformationFragment pages, each built from the page type and
 * its position.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.support.BroadbandInformationFragment

class PagerStateAdapter(
    fa : FragmentActivity,
    private val pageType : Int
): FragmentStateAdapter(fa) {
    // Page types 1, 2 and 3 show three pages, all others two
    override fun getItemCount(): Int =
        when(pageType) {
            1, 2, 3 -> 3
            else -> 2
        }

    /**
     * Called once for each position. For example, page type 2 creates pages for positions 0, 1 and
     * 2.
     */
    override fun createFragment(position: Int) : BroadbandInformationFragment =
        BroadbandInformationFragment.newInstance(pageType, position)
}
