/*
 * Groups the support enums: self-diagnosis result codes and the two help-protocol types.
 */
package br.com.quaroro.netapp.domain.model

open class SupportProduct {
    enum class ResultSelfDiagnosis {
        VT, IE, FALE_CONOSCO, SO, SINGLE, DUAL, FACTORY_SETTINGS, SINGLE_FACTORY_RESET, DUAL_FACTORY_RESET
    }

    enum class NeedHelpProtocolType {
        SELF_DIAGNOSIS, SEND_HIT
    }
}
