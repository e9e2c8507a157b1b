package app.di

import app.main.core.common.presentation.feature.LicenseAgreementPresenterImpl
import app.main.core.common.presentation.feature.LicenseAgreementView
import org.koin.core.definition.Definition

/**
 * The licence-agreement screen passes itself as the view; the presenter needs nothing else.
 */
val licenseAgreementPresenterDefinition: Definition<LicenseAgreementPresenterImpl> = { (view: LicenseAgreementView) ->
    LicenseAgreementPresenterImpl(view)
}
