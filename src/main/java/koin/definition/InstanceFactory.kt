package koin.definition

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

/**
 * Base of the instance holders here: resolve decides whether to reuse or build, getOrCreate
 * builds a new value by running the bean's definition in the context's scope with its parameters.
 */
abstract class InstanceFactory<T>(val koin: Koin, val beanDefinition: BeanDefinition<T>) {

    abstract fun resolve(context: ResolutionContext): T

    open fun getOrCreate(context: ResolutionContext): T {
        return beanDefinition.definition.invoke(context.scope, context.parameters)
    }
}
