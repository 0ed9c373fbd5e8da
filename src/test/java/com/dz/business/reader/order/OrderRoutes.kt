package com.dz.business.reader.order

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.R
import com.dz.business.reader.databinding.*
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.foundation.router.RouteBinder
import org.robolectric.util.ReflectionHelpers
import app.service2.InitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.reader.TestApp
import kv.BaseKv

/**
 * What the reader module does for the order dialogs until ReaderModule and the module's binding
 * mapper come into the build: the four order routes bound to their dialogs, and the order layouts
 * handed to their binding classes; and the app's user made once.
 */
object OrderRoutes {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.reader_auto_pay_check_comp to { c, v -> ReaderAutoPayCheckCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_batch_order_dialog_comp to { c, v -> ReaderBatchOrderDialogCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_batch_order_gear_item_comp to { c, v -> ReaderBatchOrderGearItemCompBindingImpl(c, v) },
        R.layout.reader_batch_order_invalid_gear_item_comp to { c, v -> ReaderBatchOrderInvalidGearItemCompBindingImpl(c, v) },
        R.layout.reader_batch_unlock_dialog_comp to { c, v -> ReaderBatchUnlockDialogCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_batch_unlock_gear_item_comp to { c, v -> ReaderBatchUnlockGearItemCompBindingImpl(c, v) },
        R.layout.reader_pay_way_comp to { c, v -> ReaderPayWayCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_pay_way_item_comp to { c, v -> ReaderPayWayItemCompBindingImpl(c, v) },
        R.layout.reader_recharge_comp to { c, v -> ReaderRechargeCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_single_order_dialog_comp to { c, v -> ReaderSingleOrderDialogCompBindingImpl(c, arrayOf(v)) },
        R.layout.reader_vip_order_dialog_comp to { c, v -> ReaderVipOrderDialogCompBindingImpl(c, arrayOf(v)) },
    )
    private val multiRoot: Map<Int, (DataBindingComponent?, Array<View>) -> ViewDataBinding> = mapOf(
        R.layout.reader_batch_order_recharge_comp to { c, v -> ReaderBatchOrderRechargeCompBindingImpl(c, v) },
        R.layout.reader_batch_unlock_recharge_comp to { c, v -> ReaderBatchUnlockRechargeCompBindingImpl(c, v) },
    )

    private object Mapper : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(c, view)
        override fun getDataBinder(c: DataBindingComponent?, views: Array<View>, layoutId: Int) =
            multiRoot[layoutId]?.invoke(c, views) ?: bindings[layoutId]?.invoke(c, views[0])
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    private var added = false

    /**
     * The app with its user, initialised as the splash does it (InitUtil): the interceptor of a
     * response that comes before the user is kept asks InitUtil again, which one running init
     * answers, so no second user replaces the first.
     */
    fun startApp(): TestApp {
        val app = TestApp(init = false)
        var done = false
        InitUtil.doInitRequest(object : InitCallback {
            override fun onInit(initBean: InitBean?) { done = true }
            override fun onError(e: RequestException?) { done = true }
        })
        app.waitFor { done }
        check(BaseKv.userId.isNotEmpty())
        return app
    }

    fun bind() {
        val mr = ReaderMR.get()
        RouteBinder.bind(mr.singleOrder(), SingleOrderDialogComp::class.java)
        RouteBinder.bind(mr.vipOrder(), VipOrderDialogComp::class.java)
        RouteBinder.bind(mr.batchOrder(), BatchOrderDialogComp::class.java)
        RouteBinder.bind(mr.batchUnlock(), BatchUnlockDialogComp::class.java)
        if (!added) {
            added = true
            val merged = ReflectionHelpers.getStaticField<MergedDataBinderMapper>(DataBindingUtil::class.java, "sMapper")
            merged.addMapper(Mapper)
        }
    }
}
