@file:JvmName("FragmentViewBindingKt")

package sk.quarofen.library.commonutils.extensions

import android.view.View
import androidx.fragment.app.Fragment

/** Binds the Fragment's view through [initializer] on first access; see [ViewBindingDelegate]. */
public fun Fragment.viewBinding(initializer: (View) -> Any?): ViewBindingDelegate = ViewBindingDelegate(initializer)
