package sk.quarofen.core.di

import android.content.Context

/**
 * The INTERMEDIATE version's service registry: each service class is made once, on first request,
 * from its constructor that takes the application context, and then shared.
 */
class ServiceLocator private constructor() {
    private lateinit var context: Context
    private val services = HashMap<Class<*>, Any>()

    /** Must run (in the application's onCreate) before the first get. */
    fun start(context: Context) {
        this.context = context.applicationContext
    }

    @Synchronized
    fun <T> get(type: Class<T>): T =
        type.cast(services.getOrPut(type) { type.getConstructor(Context::class.java).newInstance(context)!! })

    companion object {
        val instance = ServiceLocator()

        fun <T> get(type: Class<T>): T = instance.get(type)
    }
}
