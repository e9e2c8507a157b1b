package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArrayFragmentStateAdapter(fragment: Fragment, arrayList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    private val fragments: ArrayList<Fragment> = arrayList

    /**
     * Returns the instance held at this position, so the order of the given list sets the page
     * order.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
