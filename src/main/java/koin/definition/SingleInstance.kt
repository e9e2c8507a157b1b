/*
 * An instance factory that builds its value at most once and returns the cached value afterwards.
 * resolve checks isCreated while holding a lock on this object, calls getOrCreate only when
 * nothing is cached and stores the result. Because of the lock, concurrent first callers share a
 * single creation.
 */
package koin.definition

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

class SingleInstance<T>(koin: Koin, beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(koin, beanDefinition) {

    /**
     * Null until the first resolve stores a value; isCreated reads this field as its flag.
     */
    private var instance: T? = null

    // Creates a new value only while none is cached; storing it is left to resolve().
    override fun getOrCreate(context: ResolutionContext): T {
        return synchronized(this) {
            if (instance == null) {
                super.getOrCreate(context)
            } else {
                instance ?: error("Single instance created couldn't return value")
            }
        }
    }

    fun isCreated(): Boolean = instance != null

    override fun resolve(context: ResolutionContext): T {
        synchronized(this) {
            if (!isCreated()) {
                instance = getOrCreate(context)
            }
        }
        // Every call after the first skips creation and returns the stored value.
        return instance ?: error("Single instance created couldn't return value")
    }
}
