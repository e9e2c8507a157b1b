package app.network3

import br.com.quaroro.netapp.data.model.DataConflictException
import br.com.quaroro.netapp.data.model.DataNotFoundException
import br.com.quaroro.netapp.data.model.ForbiddenException
import br.com.quaroro.netapp.data.model.RequestRejectedException
import br.com.quaroro.netapp.data.model.UnauthorizedException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the HTTP statuses the app reacts to into its own exceptions: 401 and 403 carry the URL
 * (the token refreshers decide from it whether a new token may help), 404 is "no data", 409 a
 * conflict (a slot already taken), 400 a rejected request. Any other status reaches Retrofit,
 * which reports it as HttpException: 422 among them, whose body says why (the debit registration
 * reads its error code from it).
 */
class HttpErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val error = when (response.code) {
            401 -> UnauthorizedException(response.request.url.toString())
            403 -> ForbiddenException(response.request.url.toString())
            404 -> DataNotFoundException()
            409 -> DataConflictException()
            400 -> RequestRejectedException()
            else -> return response
        }
        response.close()
        throw error
    }
}
