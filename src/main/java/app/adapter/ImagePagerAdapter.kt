/*
 * Gives ViewPager2 one WalkthroughCardFragment per entry of images, passing each page its position
 * and the whole array; each item ID equals its position.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.support.WalkthroughCardFragment

class ImagePagerAdapter(fa: FragmentActivity, private val images: IntArray) :
    FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment =
        WalkthroughCardFragment.newInstance(position, images)

    override fun getItemCount(): Int = images.size

    override fun getItemId(position: Int): Long = position.toLong()
}
