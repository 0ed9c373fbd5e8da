/*
 * Gives each View one lazily created coroutine scope on the main dispatcher, cached in a view tag
 * and cancelled when the view detaches from its window.
 */
package reader.xo.base

import android.view.View

import androidx.core.view.ViewCompat

import com.dz.foundation.base.utils.Logger2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import reader.xo.R

val View.viewScope: CoroutineScope
    get() {
        // Reuses a scope stored earlier; a non-scope value under the tag is logged and then
        // overwritten.
        getTag(R.id.view_scope)?.let {
            if (it is CoroutineScope) return it
            Logger2.log("check why the value of KEY_VIEW_SCOPE is ${it::class.java.name}")
        }
        // With a SupervisorJob, one failed child does not cancel its siblings.
        val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        setTag(R.id.view_scope, scope)

        if (!ViewCompat.isAttachedToWindow(this)) {
            Logger2.log("Creating a CoroutineScope before ${javaClass.name} attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window.")
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            // Clearing the tag makes the next access after reattachment build a fresh scope
            // instead of returning the cancelled one.
            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                setTag(R.id.view_scope, null)
                scope.close()
            }
        }
        addOnAttachStateChangeListener(listener)
        return scope
    }
