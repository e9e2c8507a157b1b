/*
 * Converts reason data from the API into domain reasons and recurses into each reason's nested
 * options. Each item's type text becomes a component type, and its next-step text becomes a flow
 * tag. Its parameters go through the option-parameter mapper. When a LIST item's parameters have
 * the fake-door flag set, an extra option built from the remote config is appended to its options.
 * Missing fields get defaults such as 0, empty text or enable true.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.NeedHelpFakeDoor
import br.com.quaroro.netapp.data.model.ReasonData
import br.com.quaroro.netapp.domain.model.Reason
import app.domain.ComponentType
import app.domain.FlowTag
import app.usecase.RemoteConfigReader

/**
 * Both dependencies are injected through the constructor: one maps option parameters, and the
 * other supplies the fake-door setting from remote config.
 */
open class ReasonMapper(
    private val optionParameterMapper: OptionParametersMapper,
    private val remoteConfigUseCase: RemoteConfigReader
) : MapperBase() {

    /**
     * Delegates entirely to FlowTag.fromValue, so null or unrecognised text is handled by that
     * function.
     */
    private fun parseNextStep(nextStep: String?): FlowTag = FlowTag.fromValue(nextStep)

    /**
     * Matching ignores case because the input is uppercased before it is compared with each
     * constant's toString. Null input, or text that matches no listed constant, falls back to
     * OPTION.
     */
    private fun parseReasonType(type: String?): ComponentType {
        return when (type?.uppercase()) {
            ComponentType.WIFI_STEERING.toString() -> ComponentType.WIFI_STEERING
            ComponentType.RECOMMENDATION.toString() -> ComponentType.RECOMMENDATION
            ComponentType.CARD_VT.toString() -> ComponentType.CARD_VT
            ComponentType.UPTIME.toString() -> ComponentType.UPTIME
            ComponentType.LIST.toString() -> ComponentType.LIST
            ComponentType.CARD_OUTAGE.toString() -> ComponentType.CARD_OUTAGE
            ComponentType.SPEED_TEST.toString() -> ComponentType.SPEED_TEST
            ComponentType.CARD.toString() -> ComponentType.CARD
            else -> ComponentType.OPTION
        }
    }

    /**
     * Null input returns null and an empty list returns an empty list. Otherwise there is one
     * Reason for each input item, in input order.
     */
    open fun map(reasons: List<ReasonData>?): List<Reason>? {

        return reasons?.let { apiReasons ->

            mutableListOf<Reason>().apply {

                // Each element adds exactly one Reason to the list being built by apply. The list
                // that map itself returns is not used.
                apiReasons.map { apiReason ->

                    val componentType = parseReasonType(apiReason.type)
                    // This recursive call maps nested options the same way, so a nested LIST
                    // option can also gain a fake-door entry. Null options stay null.
                    var options = map(apiReason.options)
                    val parameters =
                        optionParameterMapper.toOptionParameters(apiReason.parameters)

                    // The product is kept here because it is used both for this reason and for any
                    // fake-door option appended below.
                    val product = apiReason.product.orEmpty()
                    val nextFlow = parseNextStep(apiReason.nextStep)

                    // The fake door is considered only when the parameters are non-null, the type
                    // is LIST and the fakedoor flag is set. In every other case the options stay
                    // exactly as mapped.
                    parameters?.let {
                        if (componentType == ComponentType.LIST && it.fakedoor)
                            options = appendFakeDoorReason(options, product)
                    }

                    // The defaults are id 0, cost 0.0 and enable true, with empty text for the
                    // string fields. The tooltip and icon stay nullable.
                    add(
                        Reason(
                            id = apiReason.id ?: 0,
                            reason = apiReason.reason.orEmpty(),
                            status = apiReason.status.orEmpty(),
                            product = product,
                            nextStep = nextFlow,
                            codigoOs = apiReason.codOs.orEmpty(),
                            cost = apiReason.cost ?: 0.0,
                            type = componentType,
                            enable = apiReason.enable ?: true,
                            tooltip = apiReason.tooltip,
                            icon = apiReason.icon,
                            parameters = parameters,
                            options = options
                        )
                    )
                }
            }
        }
    }

    // Adds the fake door reason to the options when it is active in the remote config
    private fun appendFakeDoorReason(reasons: List<Reason>?, product: String): List<Reason>? =
        createFakeDoorReason(product)?.let { fakeReason ->
            (reasons?.let { it as MutableList<Reason> } ?: mutableListOf())
                .apply { add(fakeReason) }
        } ?: reasons

    /**
     * Returns null when the remote config has no fake door or it is inactive. Otherwise it returns
     * an enabled OPTION reason with id 999, zero cost and empty status and service-order code. Its
     * text is the config's menu title, and its next step is FAKE_DOOR.
     */
    fun createFakeDoorReason(product: String): Reason? =
        getFakeDoor()?.takeIf { it.active }?.let { fakeDoor ->
            Reason(
                id = 999,
                reason = fakeDoor.titleMenu,
                cost = 0.0,
                status = "",
                product = product,
                codigoOs = "",
                type = ComponentType.OPTION,
                enable = true,
                nextStep = FlowTag.FAKE_DOOR
            )
        }

    /**
     * The remote config reader is queried each time a fake-door reason is requested; this class
     * caches nothing.
     */
    private fun getFakeDoor(): NeedHelpFakeDoor? = remoteConfigUseCase.getNeedHelpFakeDoor()
}
