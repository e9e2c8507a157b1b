package app.di

import android.content.res.Resources
import app.auth.AesEncryptor
import app.mapper.CryptResourceMapper
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves three unqualified definitions from the scope. If any one is absent, creation fails, and
 * so does every dependent lookup.
 */
object CryptResourceMapperFactory : Function2<Scope, DefinitionParameters, CryptResourceMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CryptResourceMapper {
        return CryptResourceMapper(
            scope.get(Resources::class, null, null),
            scope.get(AesEncryptor::class, null, null),
            scope.get(Gson::class, null, null)
        )
    }
}
