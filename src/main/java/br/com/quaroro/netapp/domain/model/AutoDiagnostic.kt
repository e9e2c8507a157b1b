/*
 * Describes a diagnostic result and offers two factory presets: a blank one and a fixed
 * inconclusive one.
 */
package br.com.quaroro.netapp.domain.model

open class AutoDiagnostic(
    val returned: String,
    val description: String,
    var procedure: String,
    val diagnosticType: String,
    val feeFree: Boolean
) {
    companion object {
        /**
         * Every string is empty and feeFree is false.
         */
        fun createEmpty(): AutoDiagnostic {
            return AutoDiagnostic("", "", "", "", false)
        }

        /**
         * The returned value is "-1", and feeFree stays false as in the blank preset.
         */
        fun createInconclusive(): AutoDiagnostic {
            return AutoDiagnostic(
                "-1", "INCONCLUSIVO",
                "RESET", "MULTI_PARAMETRO", false
            )
        }
    }
}
