/*
 * Handles two consent requests: it fetches the consent modal for a preference id and saves the
 * chosen options for a collection point. Each method only builds its query from the repository and
 * hands it to RequestExecutor.execute with the caller's success, failure and loader callbacks.
 */
package app.usecase

import app.api.OptionsQueryApi
import app.resources.ConsultarModalConsentimentoMutation
import app.resources.InserirConsentimentoMutation
import app.util2.RequestExecutor
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import br.com.quaroro.netapp.domain.model.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

open class ConsentUseCase(private val consentDataRepository: OptionsQueryApi) :
        KoinScopedBase() {

    /**
     * The coroutineScope default creates a new MainScope plus Job on every call, so a caller that
     * wants the request tied to its own lifecycle must pass its own scope.
     */
    open fun getAgreements(
        preferenceId: String,
        onSuccess: (data: ConsultarModalConsentimentoMutation.ConsentModalData) -> Unit,
        onFail: (error: GraphQlErrorResponse?) -> Unit,
        showLoader: (show: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        val query = consentDataRepository.queryOptionDetails(preferenceId)
        RequestExecutor.execute(coroutineScope, query, onSuccess, onFail, showLoader)
    }

    open fun saveAgreements(
        options: List<Option>,
        collectionPointId: String,
        onSuccess: (data: InserirConsentimentoMutation.ConsentimentoData) -> Unit,
        onFail: (error: GraphQlErrorResponse?) -> Unit,
        showLoader: (show: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        val query = consentDataRepository.queryOptions(options, collectionPointId)
        RequestExecutor.execute(coroutineScope, query, onSuccess, onFail, showLoader)
    }
}
