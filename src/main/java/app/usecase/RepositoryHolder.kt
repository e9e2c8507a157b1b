/*
 * Keeps an OffersApi instance in a public, read-only property.
 */
package app.usecase

import app.network3.OffersApi

open class RepositoryHolder(val repository: OffersApi)
