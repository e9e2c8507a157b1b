/*
 * Shows a summary card of the user's signatures in a RecyclerView backed by SignatureAdapter. It
 * can switch to an error or empty state by hiding the list and showing
 * container_error_my_signatures with a message. Callers choose the state: setSignatures for data,
 * or showApiError or showEmptyState. Neither setSignatures nor setupRecyclerView makes the list
 * visible again after an error state. Click handlers go either to the buttons or to the adapter.
 * Every view lookup uses a safe call, so a missing id is skipped silently.
 */
package br.com.quaroro.netapp.presentation.view.components.signatures

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ViewIds
import app.signature.ui.SignatureAdapter
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setOnClickDelayListener
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.R.id as ResourceIds
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.domain.model.Signatures
import br.com.quaroro.netapp.presentation.view.components.CustomRecyclerViewEmptySupport

class MySignaturesHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is created along with the view, so data and item listeners can be set at any
     * time. setupRecyclerView attaches it during init.
     */
    private val signaturesAdapter = SignatureAdapter()
    private val serviceImageIds = mapOf(
        0 to ResourceIds.image_first_service,
        1 to ResourceIds.image_second_service,
        2 to ResourceIds.image_third_service
    )

    init {
        inflate(context, R.layout.layout_my_signatures, this)
        setupRecyclerView()
    }

    /**
     * This hides the subscribe-more block and the list, then shows the error container with the
     * API error text.
     */
    fun showApiError() {
        hideSubscribeMore()
        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.my_signatures_custom_recyclerview)?.makeGone()
        findViewById<ConstraintLayout>(ViewIds.container_error_my_signatures)?.makeVisible()

        setErrorMessage(context.getString(R.string.my_signatures_api_error_message))
    }

    /**
     * showSubscribeNowState sets its subscribe-now text, and the setErrorMessage call below
     * replaces it at once. The final message is my_signatures_empty_signatures_list. The
     * management button is hidden as well.
     */
    fun showEmptyState() {
        hideSubscribeMore()
        showSubscribeNowState()

        val description = context.getString(R.string.my_signatures_empty_signatures_list)

        setErrorMessage(description)

        findViewById<Button>(ViewIds.my_signatures_button_management)?.makeGone()
    }

    fun hideSubscribeMore() {
        findViewById<ConstraintLayout>(ViewIds.container_subscribe_more_services)?.makeGone()
    }

    /**
     * This hides the list and shows the error container with the subscribe-now message; it leaves
     * the subscribe-more block as it is.
     */
    private fun showSubscribeNowState() {

        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.my_signatures_custom_recyclerview)?.makeGone()

        val description = context.getString(R.string.my_signatures_empty_signatures_list_subscribe_now)

        setErrorMessage(description)

        findViewById<ConstraintLayout>(ViewIds.container_error_my_signatures)?.makeVisible()

    }

    /**
     * setHasFixedSize(true) tells the RecyclerView that its own size does not change with adapter
     * contents. A vertical LinearLayoutManager is used.
     */
    fun setupRecyclerView() {
        findViewById<CustomRecyclerViewEmptySupport>(ViewIds.my_signatures_custom_recyclerview)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = signaturesAdapter
        }
    }


    private fun setErrorMessage(description: String) {
        findViewById<TextView>(ViewIds.text_view_description_error_my_signatures)?.text = description
    }

    /**
     * The list is filtered through Signatures.topThreeOrLess before it reaches the adapter. Only
     * the adapter's data changes; view visibility stays as it is.
     */
    fun setSignatures(data: Signatures) {
        val topThree = Signatures.topThreeOrLess(data.signatures)
        signaturesAdapter.setSignatures(topThree)

    }

    /**
     * If the management button is missing, this does nothing.
     */
    fun setOnClickDelayButtonManagementListener(action: () -> Unit) {
        findViewById<Button>(ViewIds.my_signatures_button_management)?.apply {
            setOnClickDelayListener(action)
        }
    }

    fun setOnClickDelayItemSignatureListener(listener: (Signature) -> Unit) {
        signaturesAdapter.setOnItemClickListener(listener)
    }

    fun setOnClickListenerSubscribeMoreService(action: () -> Unit) {
        findViewById<Button>(ViewIds.btn_subscribe_more_service)?.apply {
            setOnClickDelayListener(action)
        }
    }

    /**
     * This replaces the subscribe-more button label with subscribe_service_button_text.
     */
    fun setTextSubscribeMoreServicesButtonWithoutSignatures() {
        findViewById<Button>(ViewIds.btn_subscribe_more_service)?.text =
            context.getString(R.string.subscribe_service_button_text)
    }
}
