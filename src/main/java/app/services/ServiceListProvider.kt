/*
 * Returns one of four values chosen by caseIndex: the immediate main dispatcher, the default
 * component, a factory list for the registered fetchers, or a factory list for the registered
 * decoders. Each list is sorted with ServiceComparator before mapping, so its order follows that
 * comparator.
 */
package app.services

import android.os.Build
import clients.ClientProvider
import components.Component
import components.ComponentDefaults
import decoding.LegacyDecoderFactory
import decoding.ModernDecoderFactory
import fetching.FetcherTarget
import kotlinx.coroutines.Dispatchers
import registry.ServiceRegistry
import support.FetcherFactory
import targets.DecoderTarget

class ServiceListProvider(private val caseIndex: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (caseIndex) {
		0 -> {
			Dispatchers.Main.immediate
		}
		1 -> {
			ComponentDefaults.instance.value as Component
		}
		2 -> {
			(ServiceRegistry.fetchers.value as List<*>).sortedWith(ServiceComparator(0)).map { service ->
				@Suppress("UNCHECKED_CAST")
				service as FetcherTarget<Any>
				// Every fetcher entry maps to the same kind of pair.
				Pair(FetcherFactory(ClientProvider(24)), ServiceData::class)
			}
		}
		else -> {
			(ServiceRegistry.decoders.value as List<*>).sortedWith(ServiceComparator(1)).map { list ->
				(list as DecoderTarget).javaClass.let {
					// One factory per decoder: SDK 28 and above gets the modern one, so SDK 27
					// gets the legacy one.
					if (Build.VERSION.SDK_INT >= 28) {
						ModernDecoderFactory()
					} else {
						LegacyDecoderFactory()
					}
				}
			}
		}
	}
}
