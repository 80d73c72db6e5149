package n.a

import timber.log.Timber

/**
 * Timber as the INTERMEDIATE widget service names it (its shrunk form): a() is the tree count, d
 * the logging facade (a error, b warning).
 */
object a_2 {
    fun a(): Int = Timber.treeCount

    object d {
        fun a(t: Throwable, message: String) = Timber.e(t, message)

        fun b(t: Throwable, message: String) = Timber.w(t, message)
    }
}
