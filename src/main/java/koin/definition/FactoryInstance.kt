/*
 * An instance factory that caches nothing: each resolve delegates straight to getOrCreate and
 * returns whatever the base class produces.
 */
package koin.definition

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

class FactoryInstance<T>(koin: Koin, beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(koin, beanDefinition) {
    override fun resolve(context: ResolutionContext): T {
        return getOrCreate(context)
    }
}
