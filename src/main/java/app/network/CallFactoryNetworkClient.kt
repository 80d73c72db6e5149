/*
 * Runs HTTP requests as suspending calls. `execute` converts the request with kc.b_2.c, builds a
 * call from the factory with h_2, enqueues it through FirebasePerfOkHttpClient and suspends until
 * the callback resumes the continuation. It then hands the response, converted with kc.b_2.b, to
 * `block`. The class itself only holds a factory and compares and hashes by it.
 */
package app.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import http.r_2
import http.t_2
import http.v_2
import kh.h_2
import kotlinx.coroutines.suspendCancellableCoroutine
import x6.p_2
import x6.q_2

/**
 * A network client that executes HTTP requests using [callFactory].
 */
class CallFactoryNetworkClient(@JvmField val callFactory: r_2) {

    override fun equals(other: Any?): Boolean {
        return other is CallFactoryNetworkClient &&
            callFactory == other.callFactory
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=$callFactory)"
    }

    companion object {

        /**
         * Executes [request] with [callFactory] and passes the response to [block],
         * closing the response afterwards.
         */
        @JvmStatic
        suspend fun <T> execute(
            callFactory: r_2,
            request: p_2,
            block: suspend (q_2) -> T,
        ): T {
            val okHttpRequest: t_2 = kc.b_2.c(request)

            val call = h_2(callFactory, okHttpRequest)

            val response: v_2 = suspendCancellableCoroutine { continuation ->
                val callback = c_2(0, call, continuation)
                FirebasePerfOkHttpClient.enqueue(call, callback)
                // The same object given to `enqueue` is also registered as the cancellation
                // handler, so it is invoked if the waiting coroutine is cancelled.
                continuation.invokeOnCancellation(callback)
            }

            // `use` closes the response once `block` returns or throws, including when the
            // coroutine is cancelled while `block` runs.
            response.use {
                return block(kc.b_2.b(it))
            }
        }
    }
}
