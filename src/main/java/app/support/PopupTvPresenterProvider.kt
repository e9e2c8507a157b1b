package app.support

import android.content.ComponentCallbacks

import app.presenter2.UserSettingsContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/* Called by Fragment.by lazy*/
class PopupTvPresenterProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val parameters: (() -> DefinitionParameters)? = null) :
    Function0<UserSettingsContract> {
    /**
     * Looks up UserSettingsContract in the Koin container of the given component each time it is invoked. A
     * null qualifier selects the default definition.
     */
    override fun invoke(): UserSettingsContract = callbacks.getKoin()
        .get<UserSettingsContract>(qualifier, parameters)
}
