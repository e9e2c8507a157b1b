/*
 * Supplies a fixed number of name-entry pages to a ViewPager2. Each fragment is created with its
 * position, the page count, the current name list and the shared callback, and setNames replaces
 * the list used from then on.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import app.namelist.FillNameInListFragment

class FillNamePagerAdapter(
    private val fa: FragmentActivity,
    private val count: Int,
    private val callBack: (key: String, position: Int) -> Unit
) : FragmentStateAdapter(fa) {

    private var names: List<String> = listOf()

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): FillNameInListFragment {
        return FillNameInListFragment.create(
            position,
            count,
            names,
            callBack
        )
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        saveNamesToFragment(position)
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * FragmentStateAdapter tags fragments "f" plus the item id, which is the position here. So
     * this writes the names into the arguments of the page before the one being bound, and for
     * position 0 the lookup of "f-1" finds nothing.
     */
    private fun saveNamesToFragment(position: Int) {
        val oldPosition = position - 1
        fa.supportFragmentManager.findFragmentByTag("f$oldPosition")?.arguments
            ?.putStringArray("NAME_LIST_KEY", names.toTypedArray())
    }

    fun setNames(names: List<String>) {
        this.names = names
    }
}
