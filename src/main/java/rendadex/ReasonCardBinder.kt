/*
 * Fills one recycled card view from the Reason at the given position in a list. There is one bind
 * method for each of six holder types. Each method reads reasonList[position], writes the reason
 * text into the title, and copies the optional parameters into the holder's labels and button.
 * Where the card has a button, its click hands that same Reason to the caller's listener. Most
 * methods end by setting the status icon and the status card. The object keeps no state of its
 * own. Only bindWifi uses the private ReasonWifi constants, which it compares against
 * parameters.wifiType to choose a Wi‑Fi layout.
 */
package rendadex

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReasonListAdapter
import app.domain.HelpProductType
import app.listener.ReasonListener
import app.util2.hideShimmer
import app.util2.makeGone
import app.util2.setButtonText
import app.util2.setInfoText
import app.util2.setLinkText
import app.util2.setStatusCard
import app.util2.setStatusIcon
import app.util2.setupRecyclerView
import app.util2.setWarningMessage
import app.util2.showShimmer
import app.util2.updateCardVisibility
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCard
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardList
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardOutage
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardSpeedTest
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardUptime
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardVT
import br.com.quaroro.netapp.presentation.view.model.ViewHolderReasonCardWifi
import br.com.quaroro.netapp.R

/**
 * Werte von wifiType, mit denen die Parameter verglichen werden.
 */
private object ReasonWifi {
    /**
     * Compared with wifiType by exact string equality, so a value such as "2.4ghz" matches none of
     * the three constants.
     */
    const val TYPE_2_4G = "2.4GHZ"
    /**
     * With bandSteeringEnable false, both BOTH and BAND_STEERING_ENABLE lead to the dual‑band
     * layout in bindWifi.
     */
    const val TYPE_BOTH = "BOTH"
    const val TYPE_BAND_STEERING = "BAND_STEERING_ENABLE"
}

/**
 * Bindet die Daten einer [Reason] an die jeweils passende ViewHolder‑Implementation
 * und führt sämtliche UI‑Updates durch.
 */
object ReasonCardBinder {

    /**
     * position must be a valid index into reasonList, otherwise the list access throws
     * IndexOutOfBoundsException. When parameters is null, this call does not set the subtitle,
     * description, warning, button text or click listener.
     */
    fun bindCard(
        reasonList: List<Reason>,
        position: Int,
        view: Context,
        holder: ViewHolderReasonCard,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)

        val parameters = reasonList[position].parameters
        parameters?.let {
            setInfoText(parameters.subtitle, subtitle)
            setInfoText(parameters.description, textInfo)
            setWarningMessage(parameters.warning, warning)
            setButtonText(parameters.textButton, button)
            // The lambda reads reasonList[position] when the button is clicked, not when the card
            // is bound. With a null listener the click does nothing.
            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }
        }
        // Icon and status card are set whether or not parameters exists.
        setStatusIcon(reasonList[position].icon, context = view, iconImageView = icon)
        setStatusCard(
            reasonList[position].status,
            icon = status,
            cardLayout = cardLayout,
            resources = view.resources
        )

    }


    /**
     * Binds a card whose body is a nested list of the reason's options. The shimmer is shown first
     * and hidden last, within this same synchronous call. No button or click listener is wired
     * here, because option clicks go through the nested adapter.
     */
    fun bindCardList(
        reasonList: List<Reason>,
        position: Int,
        view: Context,
        holder: ViewHolderReasonCardList,
        adapterListener: ReasonListener?,
        productToSupport: HelpProductType
    ) = with(holder) {
        showShimmer(shimmerLayout)

        setInfoText(reasonList[position].reason, title)

        val parameters = reasonList[position].parameters
        // Runs even when parameters is null, in which case it passes a null warning.
        setWarningMessage(parameters?.warning, warning)

        // adapterListener is force‑unwrapped. Whenever the reason has options, it must be non‑null
        // or this throws NullPointerException. Without options, no nested list is set up.
        reasonList[position].options?.let {
            setupRecyclerView(
                LinearLayoutManager(view),
                ReasonListAdapter(it, adapterListener!!, productToSupport),
                cardLayout,
                recyclerView,
                shimmerLayout,
            )
        }

        setStatusIcon(reasonList[position].icon, context = view, iconImageView = icon)
        // Runs after the title, icon and warning have been filled, so it receives those views with
        // their content already set.
        updateCardVisibility(
            cardLayout = cardLayout,
            title = title,
            icon = icon,
            warning = warning
        )

        // Pairs with showShimmer at the top of this method.
        hideShimmer(shimmerLayout)
    }

    /**
     * Same steps as bindCard, but for the outage holder.
     */
    fun bindOutage(
        reasonList: List<Reason>,
        position: Int,
        context: Context,
        holder: ViewHolderReasonCardOutage,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)
        val parameters = reasonList[position].parameters
        parameters?.let {
            setInfoText(parameters.subtitle, subtitle)
            setInfoText(parameters.description, textInfo)
            setWarningMessage(reasonList[position].parameters?.warning, warning)
            setButtonText(parameters.textButton, button)
            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }
        }

        setStatusIcon(reasonList[position].icon, context = context, iconImageView = icon)
        setStatusCard(
            reasonList[position].status,
            icon = status,
            cardLayout = cardLayout,
            resources = context.resources
        )

    }


    /**
     * The button and the link layout call the same listener with the same Reason, so the listener
     * cannot tell which of the two was tapped. This card has no warning view to fill.
     */
    fun bindSpeedTest(
        reasonList: List<Reason>,
        position: Int,
        context: Context,
        holder: ViewHolderReasonCardSpeedTest,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)
        val parameters = reasonList[position].parameters
        parameters?.let {
            setInfoText(parameters.subtitle, subtitle)
            setInfoText(parameters.description, textInfo)
            setButtonText(parameters.textButton, button)
            setLinkText(parameters.textLink, linkLayout, linkText)
            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }
            linkLayout.setOnClickListener {
                listener?.invoke(reasonList[position])
            }
        }

        setStatusIcon(reasonList[position].icon, context = context, iconImageView = icon)
        setStatusCard(
            reasonList[position].status,
            icon = status,
            cardLayout = cardLayout,
            resources = context.resources
        )

    }

    /**
     * Like bindCard but without a warning. It also passes the four duration parts from parameters
     * to the uptime view.
     */
    fun bindUptime(
        reasonList: List<Reason>,
        position: Int,
        context: Context,
        holder: ViewHolderReasonCardUptime,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)

        val parameters = reasonList[position].parameters
        parameters?.let {
            setInfoText(parameters.subtitle, subtitle)
            setInfoText(parameters.description, textInfo)
            setButtonText(parameters.textButton, button)
            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }
            // day, hour, min and seg are passed in that order and are not converted here.
            uptime.setUptime(parameters.day, parameters.hour, parameters.min, parameters.seg)
        }

        setStatusIcon(reasonList[position].icon, context = context, iconImageView = icon)
        setStatusCard(
            reasonList[position].status,
            icon = status,
            cardLayout = cardLayout,
            resources = context.resources
        )
    }

    /**
     * Shows an appointment‑style card with separate date, time and reason values and no subtitle.
     */
    fun bindVT(
        reasonList: List<Reason>,
        position: Int,
        context: Context,
        holder: ViewHolderReasonCardVT,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)
        val parameters = reasonList[position].parameters
        parameters?.let {
            setInfoText(parameters.description, textInfo)

            // For example, a date of "" or null sets dayLabel with null and hides dayIcon.
            // dayValue is still set below with that same empty value.
            if (parameters.date.isNullOrEmpty()) {
                setInfoText(null, dayLabel)
                dayIcon.makeGone()
            }

            if (parameters.time.isNullOrEmpty()) {
                setInfoText(null, hourLabel)
                hourIcon.makeGone()
            }

            setInfoText(parameters.date, dayValue)
            setInfoText(parameters.time, hourValue)
            setInfoText(parameters.reason, reasonValue)

            setButtonText(parameters.textButton, button)

            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }
        }

        setStatusIcon(reasonList[position].icon, context = context, iconImageView = icon)
        // icon is null here, so this card's status is shown only through cardLayout.
        setStatusCard(reasonList[position].status, icon = null, cardLayout = cardLayout, resources = context.resources)
    }

    /**
     * Chooses among three Wi‑Fi layouts from wifiType and bandSteeringEnable. Unlike the other
     * cards, it sets no status icon.
     */
    fun bindWifi(
        reasonList: List<Reason>,
        position: Int,
        context: Context,
        holder: ViewHolderReasonCardWifi,
        listener: ((Reason) -> Unit)?
    ) = with(holder) {
        setInfoText(reasonList[position].reason, title)
        val parameters = reasonList[position].parameters

        parameters?.let { params ->
            setInfoText(params.subtitle, subtitle)
            setInfoText(params.description, textInfo)
            setButtonText(params.textButton, button)

            button.setCustomButtonClickListener {
                listener?.invoke(reasonList[position])
            }

            when {
                // This branch matches first, so "2.4GHZ" uses the single‑band layout whatever
                // bandSteeringEnable is. A null ssid leaves the wifi view unchanged, and a null
                // ssidStatus becomes "".
                params.wifiType == ReasonWifi.TYPE_2_4G -> {
                    params.ssid?.let { ssid ->
                        wifi.setSingleband(networkName = ssid, networkStatus = params.ssidStatus ?: "")
                    }
                }

                (params.wifiType == ReasonWifi.TYPE_BOTH || params.wifiType == ReasonWifi.TYPE_BAND_STEERING) &&
                        !params.bandSteeringEnable -> {
                    // The dual‑band layout is set only when both ssid and ssid5 are non‑null. If
                    // either is missing, nothing happens.
                    params.ssid?.let { ssid1 ->
                        params.ssid5?.let { ssid2 ->
                            wifi.setDualband(
                                network2Name = ssid1,
                                network2Status = params.ssidStatus ?: "",
                                network5Name = ssid2,
                                network5Status = params.ssid5Status ?: ""
                            )
                        }
                    }
                }

                // For example, BAND_STEERING_ENABLE with the flag true lands here, while BOTH with
                // the flag true matches no branch. The shown name comes from a string resource
                // formatted with ssid and ssid5 as arguments, and the status text comes from a
                // fixed resource.
                params.wifiType == ReasonWifi.TYPE_BAND_STEERING && params.bandSteeringEnable -> {
                    wifi.setDualbandSteering(
                        networkName = String.format(
                            context.getString(R.string.need_help_wifi_dualband_network_name),
                            params.ssid,
                            params.ssid5
                        ),
                        networkStatus = context.getString(R.string.need_help_wifi_dualband_active)
                    )
                }
                // Any other wifiType leaves the wifi view as it is.
                else -> Unit
            }
        }

        // Runs even when parameters is null, after any wifi layout has been applied.
        setStatusCard(
            reasonList[position].status,
            icon = status,
            cardLayout = cardLayout,
            resources = context.resources
        )
    }
}
