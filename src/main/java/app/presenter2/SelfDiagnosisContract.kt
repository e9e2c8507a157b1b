/*
 * Self-diagnosis contract on ActivityView; a CSAT answer is sent together with its campaign id,
 * and both display calls accept a null ResultSelfDiagnosis nested in SupportProduct.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * What the self-diagnosis result screen asks of SelfDiagnosisPresenter.
 */
interface SelfDiagnosisContract : ActivityView {
    fun sendCsatAnswer(answer: CsatAnswer, campaignId: String): Unit
    fun showSelfDiagnosis(diagnosisResult: SupportProduct.ResultSelfDiagnosis?): Unit
    fun showSelfDiagnosisResult(diagnosisResult: SupportProduct.ResultSelfDiagnosis?): Unit
}
