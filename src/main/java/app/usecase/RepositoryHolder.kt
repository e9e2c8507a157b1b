package app.usecase

import app.api.DataRepository

/**
 * Only holds the repository as a public property and adds no behaviour.
 */
open class RepositoryHolder(val repository: DataRepository)
