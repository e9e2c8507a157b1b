/*
 * Supplies three pager pages. Each page is a DidYouKnowFragment built from the title, description
 * and icon at the same index of three parallel lists.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.support.DidYouKnowFragment

import br.com.quaroro.netapp.R

class OverviewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    companion object {
        private val titleIds = arrayListOf(R.string.overview_title_covid, R.string.overview_title_edit_data, R.string.overview_title_change_address)
        private val descriptionIds = arrayListOf(R.string.overview_description_covid, R.string.overview_description_edit_data, R.string.overview_description_change_address)
        private val iconIds = arrayListOf(R.drawable.ic_informative, R.drawable.ic_edit, R.drawable.ic_pin)
    }

    override fun getItem(position: Int): Fragment {
        // The three lists must stay as long as getCount, or a position past the end of a list
        // throws.
        return DidYouKnowFragment.newInstance(titleIds[position], descriptionIds[position], iconIds[position], position)
    }

    override fun getCount(): Int {
        return 3
    }
}
