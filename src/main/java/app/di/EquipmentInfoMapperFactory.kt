package app.di

import app.mapper.EquipmentInfoMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain construction. The single binding shares this EquipmentInfoMapper instance.
 */
object EquipmentInfoMapperFactory : Function2<Scope, DefinitionParameters, EquipmentInfoMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EquipmentInfoMapper {
        return EquipmentInfoMapper()
    }
}
