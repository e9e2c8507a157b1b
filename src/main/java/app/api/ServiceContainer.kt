package app.api

import app.auth.AuthTokenRefresher
import app.network3.BaseApi

/**
 * Holds the private service and the API client.
 */
public open class ServiceContainer(
    public val privateService: AuthTokenRefresher,
    public val api: BaseApi,
)
