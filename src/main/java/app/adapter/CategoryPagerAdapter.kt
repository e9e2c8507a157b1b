/*
 * Pages through registration categories in a ViewPager2, creating one WhatsappInformNumberFragment
 * per category, with the activity hosting the fragments.
 */
package app.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.support.WhatsappInformNumberFragment
import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo

class CategoryPagerAdapter(
    private var activity: AppCompatActivity,
    private var categories: List<CategoryRegistrationInfo>
) : FragmentStateAdapter(activity) {

    companion object {}

    override fun getItemCount(): Int = categories.size


    override fun createFragment(position: Int): Fragment {
        // Each page's fragment is built from the category at the same index.
        return WhatsappInformNumberFragment.newInstance(categories[position])
    }
}
