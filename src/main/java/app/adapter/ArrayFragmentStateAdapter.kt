package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArrayFragmentStateAdapter(fragment: Fragment, arrayList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    private val fragments: ArrayList<Fragment> = arrayList

    private val handedOut = HashSet<Int>()

    /**
     * Returns the instance held at this position the first time, and a new instance of its class
     * with a copy of its arguments after that, so the order of the given list sets the page
     * order.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        if (handedOut.add(position)) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = fragment.arguments?.let { Bundle(it) }
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
