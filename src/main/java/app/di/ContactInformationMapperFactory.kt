package app.di

import app.mapper.ContactInformationMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built without dependencies. The single binding hands every consumer this same
 * ContactInformationMapper.
 */
object ContactInformationMapperFactory : Function2<Scope, DefinitionParameters, ContactInformationMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ContactInformationMapper {
        return ContactInformationMapper()
    }
}
