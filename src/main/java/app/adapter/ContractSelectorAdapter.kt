/*
 * Lists contracts with radio buttons for selection, in one of three LoadType modes. FULL_CONTENT
 * puts a header at adapter position 0 and shifts every contract index by one; HEADER_CONTENT shows
 * only the header; LIST_CONTENT shows contracts with no header. When contractLimit is 5 or less, a
 * contract with an empty street name shows a shimmer and is handed once to
 * ContractSelectorActivity.selectContract; the activity reports back through replaceContract or
 * markLoadFailed, and both rebind every row. Selection lives in adapter fields that
 * handleSelection updates and that each bind reapplies, because rows are recycled. The context
 * must be a ContractSelectorActivity.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.util2.check
import app.util2.disableClick
import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.makeInvisible
import app.util2.makeVisible
import app.util2.uncheck
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.presentation.view.activity.ContractSelectorActivity

class ContractSelectorAdapter(
    private val context: Context,
    contractList: MutableList<Contract>,
    private val loadType: LoadType = LoadType.FULL_CONTENT,
    private val selectorPhase: SelectorPhase = SelectorPhase.MAIN,
    private val contractLimit: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, so hasLoadBegan, hasLoadFailed and replaceContract all write
     * into that shared list.
     */
    private var contracts = contractList
    /**
     * Set only by selectFullContent or selectListContent. Calling getSelectedContract before
     * either runs throws, because the property is lateinit.
     */
    private lateinit var contractSelected: Contract
    private var selectedButton: RadioButton? = null
    /**
     * Adapter position of the selection, or -1 for none. In FULL_CONTENT it includes the header
     * offset, so contract index 0 is stored as 1.
     */
    private var selectedPosition = -1
    private var selectedView: View? = null

    // Contract to select again when the list items are bound
    private var selectedContractNumber: String? = null
    /**
     * Compared together with selectedContractNumber in restoreListSelection.
     */
    private var selectedCompleteAddress: String? = null


    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getSelectedContract() = contractSelected

    @Suppress("MagicNumber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContractViewHolder) {
            if (loadType == LoadType.FULL_CONTENT) {
                bindFullContent(holder, position = position - 1)
            } else if (loadType == LoadType.LIST_CONTENT) {
                bindListContent(holder, position = position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (loadType) {
            LoadType.FULL_CONTENT -> createContentViewHolder(parent, viewType)
            LoadType.HEADER_CONTENT -> createHeaderViewHolder(parent)
            LoadType.LIST_CONTENT -> createItemViewHolder(parent)
        }
    }

    /**
     * Only FULL_CONTENT reads the type. The other modes create one kind of holder regardless of
     * it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    /**
     * For example, 3 contracts give 4 rows in FULL_CONTENT and 3 in LIST_CONTENT.
     */
    override fun getItemCount(): Int {
        return when (loadType) {
            LoadType.FULL_CONTENT -> contracts.size + 1
            LoadType.HEADER_CONTENT -> 1
            LoadType.LIST_CONTENT -> contracts.size
        }
    }

    /**
     * position is the tapped adapter position and selectPosition is the one selected before, or
     * -1. In FULL_CONTENT, a tap at 2 selects contract index 1. HEADER_CONTENT ignores taps.
     */
    fun handleSelection(
        position: Int,
        view: View?,
        selectPosition: Int
    ) {
        when (loadType) {
            LoadType.FULL_CONTENT -> {
                deselectPrevious(position, selectPosition)
                selectFullContent(view, position = position - 1)
            }
            LoadType.LIST_CONTENT -> {
                deselectPrevious(position, selectPosition)
                selectListContent(view, position)
            }
            LoadType.HEADER_CONTENT -> { // Empty Block
            }
        }

    }

    private fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            createHeaderViewHolder(parent)
        } else createItemViewHolder(parent)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_contract_selector_header, parent, false)
        return EmptyViewHolder(view)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_contract_selector, parent, false)
        return ContractViewHolder(view)
    }

    /**
     * Failed loads and lists with contractLimit above 5 skip the address fetch. Only the lazy-load
     * path leaves the radio id unset while the shimmer is shown. The id is set to the adapter
     * position so that selectFullContent can find the button with findViewById.
     */
    private fun bindFullContent(holder: ContractViewHolder, position: Int) {
        holder.contractNumberText?.text = contracts[position].formattedContractNumber

        if (contracts[position].hasLoadFailed) {
            holder.selectRadioButton?.id = position + 1
            showFailedItem(holder, position)
            restoreFullSelection(position + 1, holder)
        } else if (contractLimit > 5) {
            holder.selectRadioButton?.id = position + 1
            showContractItem(holder, position)
            restoreFullSelection(position + 1, holder)
        } else {
            holder.contractNumberText?.text = contracts[position].formattedContractNumber
            if (contracts[position].streetName.isEmpty()) {
                showShimmer(holder)
                // The flag stops a second request when the row is rebound by scrolling or by
                // notifyDataSetChanged before the load finishes.
                if (!contracts[position].hasLoadBegan) {
                    contracts[position].hasLoadBegan = true
                    (context as ContractSelectorActivity).selectContract(
                        contracts[position],
                        position
                    )
                }
            } else {
                holder.selectRadioButton?.id = position + 1
                showAddressItem(holder, position)
                restoreFullSelection(position + 1, holder)
            }
        }
    }

    /**
     * Same branching as bindFullContent, except that radio ids equal the contract index, since
     * there is no header.
     */
    private fun bindListContent(holder: ContractViewHolder, position: Int) {
        holder.contractNumberText?.text = contracts[position].formattedContractNumber

        if (contracts[position].hasLoadFailed) {
            holder.selectRadioButton?.id = position
            showFailedItem(holder, position)
            restoreListSelection(position, holder)
        } else if (contractLimit > 5) {
            holder.selectRadioButton?.id = position
            showContractItem(holder, position)
            restoreListSelection(position, holder)
        } else {
            if (contracts[position].streetName.isEmpty()) {
                showShimmer(holder)
                if (!contracts[position].hasLoadBegan) {
                    contracts[position].hasLoadBegan = true
                    (context as ContractSelectorActivity).selectContract(
                        contracts[position],
                        position
                    )
                }
            } else {
                holder.selectRadioButton?.id = position
                showAddressItem(holder, position)
                restoreListSelection(position, holder)
            }
        }
    }

    /**
     * Converts dp to px with rounding. For example, 24 dp at density 2.0 gives 48.5, truncated to
     * 48 px. Inactive contracts get the larger 88 dp right padding while canceledText is shown.
     */
    private fun setItemPadding(holder: ContractViewHolder, isContractActive: Boolean) {
        val scale = context.resources.displayMetrics.density
        if (isContractActive) {
            holder.canceledText?.makeGone()
            val pixels = (24 * scale + 0.5f)
            holder.addressText?.setPadding(0, 0, pixels.toInt(), 0)
            holder.productsText?.setPadding(0, 0, pixels.toInt(), 0)
            holder.errorText?.setPadding(0, 0, pixels.toInt(), 0)
        } else {
            holder.canceledText?.makeVisible()
            val pixels = (88 * scale + 0.5f)
            holder.addressText?.setPadding(0, 0, pixels.toInt(), 0)
            holder.productsText?.setPadding(0, 0, pixels.toInt(), 0)
            holder.errorText?.setPadding(0, 0, pixels.toInt(), 0)
        }
    }

    /**
     * The row is disabled and not clickable while its address loads, so it cannot be selected in
     * that state.
     */
    private fun showShimmer(holder: ContractViewHolder) {
        holder.shimmer?.makeVisible()
        holder.selectRadioButton?.makeGone()
        holder.addressText?.makeInvisible()
        holder.productsText?.makeInvisible()
        holder.errorText?.makeGone()
        holder.itemView.disable()
        holder.itemView.isClickable = false
    }

    private fun showContractItem(holder: ContractViewHolder, position: Int) {
        setItemPadding(holder, isContractActive(position))
        holder.shimmer?.makeGone()
        holder.selectRadioButton?.makeVisible()
        holder.itemView.enable()
        holder.itemView.isClickable = true
    }

    private fun showFailedItem(holder: ContractViewHolder, position: Int) {
        setItemPadding(holder, isContractActive(position))
        holder.errorText?.makeVisible()
        holder.addressText?.makeGone()
        holder.productsText?.makeGone()
        holder.selectRadioButton?.makeVisible()
        holder.selectRadioButton?.enable()
        holder.itemView.enable()
        holder.shimmer?.makeGone()
        holder.itemView.isClickable = true
    }

    /**
     * The products line is hidden when it would be empty, after first being made visible above.
     */
    private fun showAddressItem(holder: ContractViewHolder, position: Int) {
        setItemPadding(holder, isContractActive(position))
        holder.addressText?.text = contracts[position].completeAddress
        holder.productsText?.text = contracts[position].stringProducts
        holder.addressText?.makeVisible()
        holder.productsText?.makeVisible()
        holder.errorText?.makeGone()
        holder.selectRadioButton?.makeVisible()
        holder.itemView.enable()
        holder.itemView.isClickable = true
        holder.selectRadioButton?.disableClick()
        holder.shimmer?.makeGone()

        if (contracts[position].stringProducts.isEmpty()) {
            holder.productsText?.makeGone()
        }
    }

    /**
     * Unchecks the previously stored button only when something is selected and the tap is on a
     * different position. Re-tapping the selected row leaves it checked.
     */
    private fun deselectPrevious(position: Int, selectPosition: Int) {
        if (selectPosition != -1 && position != selectPosition) {
            selectedButton?.uncheck()
        }
    }

    /**
     * An inactive status takes the branch of setItemPadding that shows canceledText.
     */
    private fun isContractActive(position: Int) =
        !(contracts[position].status.isInactive)

    /**
     * An exact position match wins. Otherwise, with a filter set, a row matches on contract number
     * plus either the same address or a still-empty street name. Every other row is unchecked
     * explicitly, so a recycled view does not keep a stale check.
     */
    private fun restoreListSelection(
        adapterPosition: Int,
        holder: ContractViewHolder
    ) {
        when {
            selectedPosition != -1 && selectedPosition == adapterPosition ->
                selectListContent(holder.itemView, adapterPosition)
            selectedContractNumber != null -> {
                if (contracts[adapterPosition].contractNumber == selectedContractNumber &&
                    contracts[adapterPosition].completeAddress == selectedCompleteAddress ||
                    contracts[adapterPosition].contractNumber == selectedContractNumber &&
                    contracts[adapterPosition].streetName.isEmpty()
                ) {
                    selectListContent(holder.itemView, adapterPosition)
                } else {
                    holder.selectRadioButton?.uncheck()
                }
            }
            else -> holder.selectRadioButton?.uncheck()
        }
    }

    /**
     * Matches on position only; setFilter has no effect in FULL_CONTENT.
     */
    private fun restoreFullSelection(
        adapterPosition: Int,
        holder: ContractViewHolder
    ) {
        when (selectedPosition != -1 && selectedPosition == adapterPosition) {
            true -> selectFullContent(holder.itemView, position = adapterPosition - 1)
            else -> holder.selectRadioButton?.uncheck()
        }
    }

    /**
     * position is the contract index. The radio id and selectedPosition are both index + 1,
     * matching the ids set in bindFullContent.
     */
    private fun selectFullContent(
        view: View?,
        position: Int
    ) {
        view?.findViewById<RadioButton>(position + 1)?.check()
        contractSelected = contracts[position]
        selectedButton = view?.findViewById(position + 1)
        selectedPosition = position + 1
        selectedView = view
    }

    /**
     * Unlike selectFullContent, this also calls hideContinueButton on the activity.
     */
    private fun selectListContent(
        view: View?,
        adapterPosition: Int
    ) {
        view?.findViewById<RadioButton>(adapterPosition)?.check()
        contractSelected = contracts[adapterPosition]
        selectedButton = view?.findViewById(adapterPosition)
        selectedPosition = adapterPosition
        selectedView = view
        (context as ContractSelectorActivity).hideContinueButton()
    }

    // Stores the contract to select again when the list items are bound
    fun setFilter(contractNumber: String?, completeAddress: String?) {
        // No rebind is triggered here; the stored values take effect on the next bind.
        selectedContractNumber = contractNumber
        selectedCompleteAddress = completeAddress
    }

    /**
     * position is the contract index that was passed to selectContract. After the rebind, the row
     * takes the failed branch.
     */
    fun markLoadFailed(position: Int){
        contracts[position].hasLoadFailed = true
        notifyDataSetChanged()
    }
    /**
     * A replacement with a non-empty streetName moves the row out of the shimmer branch on the
     * rebind that follows.
     */
    fun replaceContract(contract: Contract, position: Int) {
        contracts[position] = contract
        notifyDataSetChanged()
    }

    enum class SelectorPhase {
        MAIN,
        FILTER
    }

    @Suppress("MagicNumber")
    enum class LoadType {
        FULL_CONTENT,
        HEADER_CONTENT,
        LIST_CONTENT
    }

}
