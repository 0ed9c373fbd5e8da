/*
 * Supplies the coroutine scope for document work: the activity's lifecycle scope when the view's
 * context is a FragmentActivity, otherwise the view's own scope, each combined with the manager's
 * scopeContext.
 */
package reader.book.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import reader.xo.base.viewScope

class ViewScopeProvider(private val manager: DocManager) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return when (val context = manager.view.context) {
            is FragmentActivity -> context.lifecycleScope + manager.scopeContext
            else -> manager.view.viewScope + manager.scopeContext
        }
    }
}
