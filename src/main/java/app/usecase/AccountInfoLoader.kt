/*
 * Wraps each GraphQL repository call in RequestExecutor.execute and passes the caller's success,
 * failure and loader callbacks through unchanged. onGetRegistration is the exception: it also
 * writes or clears registration data and the balance in the in-memory cache before it calls back.
 * Every method builds its request from repo at call time and hands it, with the coroutine scope,
 * to RequestExecutor. The only shared state is cacheInMemoryService. Failures reach callers as an
 * Int? code, except in onRegisterNewUser, whose callback receives a GraphQlErrorResponse?.
 */
package app.usecase

import app.api.GraphQueryApi
import app.resources.FaqQuery
import app.resources.PartnerListVTwoQuery
import app.resources.PointExtractQuery
import app.resources.RegisterClaroClubeMutation
import app.resources.RegistrationQuery
import app.resources.RsvpQuery
import app.resources.SelectedForYouQuery
import app.util2.RequestExecutor
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

/**
 * Open so it can be subclassed; repo supplies every request, and only onGetRegistration touches
 * cacheInMemoryService.
 */
open class AccountInfoLoader(
    private val repo: GraphQueryApi,
    private val cacheInMemoryService: CacheInMemoryImplService
) : KoinScopedBase() {

    /**
     * Unlike the other loaders, the success type here is nullable FaqQuery.Data?, so onSuccess
     * must accept null; the request comes from repo.queryServices().
     */
    fun loadUserInfo(
        onSuccess: (sucessData: FaqQuery.Data?) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryServices(),
            onSuccess,
            onFail,
            { showLoader(it) }
        )
    }

    fun loadPlanInfo(
        onSuccess: (sucessData: PartnerListVTwoQuery.Data) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryDevices(),
            { onSuccess(it) },
            onFail,
            { showLoader(it) }
        )
    }

    /**
     * Both dates go to repo.queryInvoices as plain strings with no checking here. When the caller
     * gives no scope, the default is MainScope() plus a new Job(), which replaces MainScope's
     * SupervisorJob, and this class keeps no reference to it.
     */
    fun onGetPointExtract(
        initDate: String,
        endDate: String,
        onSuccess: (sucessData: PointExtractQuery.PointExtractData) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryInvoices(initDate, endDate),
            onSuccess,
            onFail,
            showLoader
        )
    }

    fun loadBalance(
        onSuccess: (sucessData: RsvpQuery.RsvpData) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryNotifications(),
            onSuccess,
            onFail,
            { showLoader(it) }
        )
    }

    /**
     * The default scope is built the same way as in onGetPointExtract.
     */
    fun onGetRegistration(
        onSuccess: (sucessData: RegistrationQuery.RegistrationData) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryPlans(),
            { successData ->
                // Cache the balance (-1 when missing) and the registration data
                successData.club?.cadastro?.balancePoints?.available?.let {
                    cacheInMemoryService.setClaroClubeBalance(it)
                } ?: cacheInMemoryService.setClaroClubeBalance(-1)

                // The cache is filled before onSuccess runs, so a callback that reads the cache
                // sees this response.
                cacheInMemoryService.setRegisterInfo(RegistrationInfo.from(successData))

                onSuccess(successData)
            },
            {
                // Drop cached registration data when the request fails
                cacheInMemoryService.removeRegisterInfo()
                cacheInMemoryService.removeClaroClubeBalance()
                onFail(it)
            },
            { showLoader(it) }
        )
    }

    /**
     * Both contact-channel flags go straight into repo.queryFeatures unchanged.
     */
    fun onRegisterNewUser(
        isContactChannelByEmail: Boolean,
        isContactChannelBySms: Boolean,
        onSuccess: (sucessData: RegisterClaroClubeMutation.Data) -> Unit,
        onFail: (error: GraphQlErrorResponse?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope = MainScope() + Job()
    ) {
        // The mutation form of execute gives onFail the GraphQlErrorResponse instead of an Int code.
        RequestExecutor.execute(
            coroutineScope,
            repo.queryFeatures(isContactChannelByEmail, isContactChannelBySms),
            onSuccess,
            onFail,
            showLoader
        )
    }

    fun loadContractInfo(
        onSuccess: (sucessData: SelectedForYouQuery.SelectedForYouData) -> Unit,
        onFail: (error: Int?) -> Unit,
        showLoader: (showLoader: Boolean) -> Unit,
        coroutineScope: CoroutineScope
    ) {
        RequestExecutor.execute(
            coroutineScope,
            repo.queryCampaigns(),
            onSuccess,
            onFail,
            { showLoader(it) }
        )
    }
}
