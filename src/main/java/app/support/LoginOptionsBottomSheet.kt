/*
 * Bottom sheet offering two login options: signing up and sending a link by SMS. The choice goes
 * back to the caller through the constructor callback. After the view is created, the injected
 * presenter's updateToggle() can call back into the ToggleView methods. Those methods wire the
 * menu clicks, restyle the sheet or hide the SMS entry.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetVerticalMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.layout_modal_dialog_menu_other_options.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.LoginType
import app.presenter2.MenuPresenter
import app.presenter2.ToggleView

class LoginOptionsBottomSheet(
    private val onOptionSelected: ((LoginType) -> Unit)? = null
) : BottomSheetDialogFragment(), ToggleView {

    /**
     * Resolved lazily by Koin with this sheet as the presenter's view.
     */
    val presenter: MenuPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (a rotation), the sheet has lost its callback: it closes.
        if (onOptionSelected == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.updateToggle()
    }

    override fun showBaseMessage(message: String?) {
        (activity as? app.presenter2.BaseView)?.showBaseMessage(message)
    }

    override fun enableToggle() {
        (minha_net_service_want_to_sign_up as MinhaNetVerticalMenu?)?.setOnClickListener {
            // Dismissing before invoking lets the caller open other UI without the sheet still
            // showing.
            dismiss()
            onOptionSelected?.invoke(LoginType.SIGN_UP)
        }
        (minha_net_service_send_link_by_sms as MinhaNetVerticalMenu?)?.setOnClickListener {
            dismiss()
            onOptionSelected?.invoke(LoginType.LINK_SEND_SMS)
        }
    }

    override fun disableToggle() {
        applyBottomSheetBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_modal_dialog_menu_other_options, container, false)
    }

    fun applyBottomSheetBackground() {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog, but it
        // needs the dialog to exist, so it runs after onCreateDialog.
        val bottomSheet =
            dialog as BottomSheetDialog
        // The Material library's internal container is restyled, since this fragment's own root
        // view sits inside it.
        val internalBottomSheet = bottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        internalBottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    override fun setToggleState(show: Boolean) {
        (minha_net_service_send_link_by_sms as RelativeLayout?)?.let {
            // GONE rather than INVISIBLE, so the remaining option moves up into the freed space.
            it.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }
}
