package app.presenter2

import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * Both self-diagnosis calls take the same ResultSelfDiagnosis type, nested in SupportProduct.
 */
interface SupportView3 : ActivityView {
    fun showCsatAnswer(contents: CsatAnswer, origin: String): Unit
    fun showSelfDiagnosis(result: SupportProduct.ResultSelfDiagnosis): Unit
    fun showSelfDiagnosisResult(result: SupportProduct.ResultSelfDiagnosis): Unit
}
