package com.dz.business.base.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import java.lang.reflect.ParameterizedType

/**
 * 基准弹窗: a dialog made of its data binding (VB) and its ViewModel (VM). Opened through the
 * router: doInitByIntent creates the ViewModel (scoped to the host activity, keyed by the dialog's
 * uiId), hands it the route intent, then runs the dialog's init hooks.
 */
abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out RouteIntent>>(context: Context) :
    PDialogComponent<VB>(context) {

    lateinit var mViewModel: VM

    override fun doInitByIntent(intent: RouteIntent) {
        initViewModel()
        mViewModel.setRouteIntent(intent)
        super.doInitByIntent(intent)
    }

    /**
     * The class is the second type argument of the direct generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val vmClass = type[1] as Class<VM>
        val activity = getFragmentActivity(this) as FragmentActivity
        mViewModel = ViewModelProvider(activity).get(uiId, vmClass).apply {
            viewTag = activityPageId
            viewRId = uiId
            viewLabel = activityPageId
        }
    }

    /**
     * Dialogs whose views are not tracked automatically return true.
     */
    open fun isTrackDisabled(): Boolean {
        return false
    }
}
