package app.bind

import org.koin.core.definition.BeanDefinition
import kotlin.reflect.KClass

/**
 * Returns a new definition rather than this, so callers must keep the returned value.
 */
fun <T> BeanDefinition<T>.bindToClass(
    clazz: KClass<*>
): BeanDefinition<T> {
    // Copy of this definition with clazz added to its bound classes
    val model = copy(secondaryTypes = secondaryTypes + clazz)
    scopeDefinition.remove(this)
    scopeDefinition.save(model)
    return model
}
