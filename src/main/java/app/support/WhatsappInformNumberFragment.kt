package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BenefitCategoryAdapter
import app.binding.CategoriesInfoBinding
import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo

/**
 * One page of the club categories pager: the category's name and the list of its benefits.
 */
class WhatsappInformNumberFragment : Fragment() {

    private var binding: CategoriesInfoBinding? = null

    private val category: CategoryRegistrationInfo? by lazy {
        arguments?.getSerializable(CATEGORY_KEY) as? CategoryRegistrationInfo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CategoriesInfoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            title.text = category?.category
            benefitsRecyclerView.layoutManager = LinearLayoutManager(view.context)
            benefitsRecyclerView.adapter = BenefitCategoryAdapter(category?.benefits)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val CATEGORY_KEY = "CATEGORY"

        fun newInstance(category: CategoryRegistrationInfo): WhatsappInformNumberFragment =
            WhatsappInformNumberFragment().apply {
                arguments = Bundle().apply { putSerializable(CATEGORY_KEY, category) }
            }
    }
}
