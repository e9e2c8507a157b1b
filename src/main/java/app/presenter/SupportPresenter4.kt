/*
 * Declares a support presenter that holds a view, a support use case, an in-memory support store
 * and Firebase Analytics, with no members of its own.
 */
package app.presenter

import app.presenter2.SupportPresenterContract
import app.presenter2.SupportView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class SupportPresenter4(
    private val view: SupportView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), SupportPresenterContract
