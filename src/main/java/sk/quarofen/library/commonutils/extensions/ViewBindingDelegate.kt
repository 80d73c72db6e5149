/*
 * Lazily builds a view binding for a fragment on first read and caches it until the fragment's
 * view lifecycle is destroyed. At that point the observer clears the cache, so a read after a new
 * view is created builds a fresh binding. Reads that build a binding must come from the main
 * thread.
 */
package sk.quarofen.library.commonutils.extensions

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class ViewBindingDelegate(
  private val initializer: (View) -> Any?
) : ReadOnlyProperty<Fragment, ViewBinding> {

  // Public so the view-lifecycle observers can drop it (LifecycleCleanupObserver sets it to null).
  public var binding: ViewBinding? = null
  private val lifecycleObserver = BindingLifecycleObserver()

  public override operator fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
    if (binding == null) {
      check(Looper.myLooper() == Looper.getMainLooper()) { "This must be called from the main thread only!" }

      val viewLifecycleOwner = thisRef.viewLifecycleOwner
      // DESTROYED is the only state ordered below INITIALIZED, so the check below rejects only a
      // view lifecycle that has already been destroyed.
      val viewLifecycleLifecycleRegistry = viewLifecycleOwner.lifecycle

      // Bindings are only available while the view lifecycle has not been destroyed.
      check(viewLifecycleLifecycleRegistry.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) { "Should not attempt to get bindings when Fragment views are destroyed." }

      viewLifecycleLifecycleRegistry.addObserver(lifecycleObserver)

      // The cast throws ClassCastException if the initializer returns anything other than a
      // ViewBinding, null included.
      binding = initializer(thisRef.requireView()) as ViewBinding
    }
    return binding!!
  }

  private inner class BindingLifecycleObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * Removing the observer first lets a later read for a new view register on that view's
     * lifecycle; dropping the binding stops it outliving its view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
      owner.lifecycle.removeObserver(this)
      binding = null
    }
  }
}
