/*
 * Maps failure code strings to the texts and flags used to present each failure. Each constant
 * keeps its code in value and overrides every abstract property: string resource ids for a title
 * and a body, an optional second title and body, two retry flags, and a tracking tag taken from
 * the private constants. Lookup goes through fromString, which compares against value rather than
 * the constant name. Callers pass the raw code and get null when nothing matches.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.R

/**
 * Tracking tags shared between constants: 02 is used by both absence-of-equipment entries, and 05
 * by the six contract-style entries, DEFAULT_SCENARIO included.
 */
private const val SCENARIO_TRACKING_TITLE_01 = "ops-houve-uma-falha-tentar-novamente"
private const val SCENARIO_TRACKING_TITLE_02 = "ops-houve-uma-falha-tecnica"
private const val SCENARIO_TRACKING_TITLE_03 = "nao-conseguimos-identificar-seu-smart-card"
private const val SCENARIO_TRACKING_TITLE_04 = "resgate-nao-concluido-similar"
private const val SCENARIO_TRACKING_TITLE_05 = "resgate-nao-concluido-contrato-nao-permite"

enum class DecoderFailType(val value: String) {

    /**
     * Only entry with a non-null title2 and bodyText2. Its value differs from the constant name,
     * so fromString("NET_EXCEEDED_NUMBER_OF_SESSIONS") returns null; only the exact value string
     * matches.
     */
    NET_EXCEEDED_NUMBER_OF_SESSIONS("NET_EXEDED_NUMBER_OF_SESSIONS") {
        override val title: Int = R.string.ops_we_had_a_problem
        override val title2: Int? = R.string.ops_rescue_not_concluded
        override val bodyText: Int = R.string.we_found_a_problem_concluding_your_rescue_try_again
        override val bodyText2: Int? = R.string.fail_contract_not_allowed
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = true
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_01
    },
    /**
     * NET_TERMINAL_ABSENCE and NET_DECODER_ABSENCE have identical properties, and they are the
     * only entries with both tryAgainAlways and defaultTryAgain true.
     */
    NET_TERMINAL_ABSENCE("NET_TERMINAL_ABSENCE") {
        override val title: Int = R.string.ops_there_was_a_technical_glitch
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_on_decoder_device
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = true
        override val defaultTryAgain: Boolean = true
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_02
    },
    NET_DECODER_ABSENCE("NET_DECODER_ABSENCE") {
        override val title: Int = R.string.ops_there_was_a_technical_glitch
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_on_decoder_device
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = true
        override val defaultTryAgain: Boolean = true
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_02
    },
    /**
     * Only entry where tryAgainAlways is true while defaultTryAgain is false.
     */
    NET_SMART_CARD_ABSENCE("NET_SMART_CARD_ABSENCE") {
        override val title: Int = R.string.ops_we_could_not_identify_your_smart_card
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_smart_card_entered_wrong
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = true
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_03
    },

    /**
     * Has its own body text and tracking tag (04), while sharing its title with the contract-style
     * entries; both retry flags are false.
     */
    NET_OPEN_REQUEST("NET_OPEN_REQUEST") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_similar_rescue
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_04
    },
    /**
     * This entry and the next four have identical titles, bodies, flags and tag 05, so changing
     * one screen means editing each of them.
     */
    NET_POINT_NOT_ALLOW("NET_POINT_NOT_ALLOW") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    },
    NET_NO_PACKAGES_DEFINED("NET_NO_PACKAGES_DEFINED") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    },
    NET_CONTRACT_NOT_ALLOW("NET_CONTRACT_NOT_ALLOW") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    },
    NET_POINT_REMOVED("NET_POINT_REMOVED") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    },
    NET_CONTRACT_NOT_FOUND("NET_CONTRACT_NOT_FOUND") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    },

    /**
     * Carries the same resources, flags and tag as the contract-style entries above it.
     */
    DEFAULT_SCENARIO("") {
        override val title: Int = R.string.ops_rescue_not_concluded
        override val title2: Int? = null
        override val bodyText: Int = R.string.fail_contract_not_allowed
        override val bodyText2: Int? = null
        override val tryAgainAlways: Boolean = false
        override val defaultTryAgain: Boolean = false
        override val tagTitle: String = SCENARIO_TRACKING_TITLE_05
    };

    /**
     * Every constant must override all of these. The Int values are Android R.string ids, and
     * title2 and bodyText2 are null wherever there is no second text.
     */
    abstract val title: Int
    abstract val title2: Int?
    abstract val bodyText: Int
    abstract val bodyText2: Int?
    abstract val tryAgainAlways: Boolean
    abstract val defaultTryAgain: Boolean
    abstract val tagTitle: String

    companion object {
        /**
         * Linear scan of values(), returning the first constant whose value equals s. Because no
         * value is null, a null s or an unknown code yields null, so the result type is nullable
         * and callers must handle that case.
         */
        fun fromString(s: String?) = values().firstOrNull { it.value == s }
    }
}
