/*
 * Runs the request through registry.execute in mode 0 when caseIndex is 0 and in mode 1 for every
 * other value.
 */
package app.services

import app.tasks.LoadRequest
import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(private val caseIndex: Int, private val registry: RequestRunner, private val input: LoadRequest) {
	suspend operator fun invoke(scope: CoroutineScope): Any? =
		when (caseIndex) {
			0 -> {
				registry.execute(input, 0)
			}
			else -> {
				registry.execute(input, 1)
			}
		}
}
