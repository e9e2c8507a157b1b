/*
 * Holds a ServiceContainer and the in-memory cache service for subclasses; it declares no methods
 * of its own.
 */
package app.usecase

import app.api.ServiceContainer

import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService

open class CacheUseCase(
    private val repository: ServiceContainer,
    private val cacheInMemoryService: CacheInMemoryImplService
) : KoinScopedBase()
