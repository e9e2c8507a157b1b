package app.di

import app.mapper.EquipmentInfoDiagnosticMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. The EquipmentInfoDiagnosticMapper returned here is reused by every consumer.
 */
object EquipmentInfoDiagnosticMapperFactory : Function2<Scope, DefinitionParameters, EquipmentInfoDiagnosticMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EquipmentInfoDiagnosticMapper {
        return EquipmentInfoDiagnosticMapper()
    }
}
