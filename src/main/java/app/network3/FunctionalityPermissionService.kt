package app.network3

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** Whether a feature (e.g. "SSO-PING-ANDROID") is switched on. */
interface FunctionalityPermissionService {

    @GET("v1/functionality-permission/{feature}")
    fun isFeatureEnabled(@Path("feature") feature: String): Single<Boolean>
}
