/*
 * Plugs the store into the module lifecycle. On creation it registers StoreFragmentFactory as the
 * FragmentHost implementation and binds the short-book-list detail route to its activity. The
 * other callbacks do nothing.
 */
package com.dz.business.store

import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.ShortBookListDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import app.event2.FragmentHost
import app.fragment2.StoreFragmentFactory
import registry.ModuleRegistry

/**
 * 书城模块
 */
class StoreModule : LibModule() {

    override fun onCreate() {
        // 注册接口实现
        ModuleRegistry.instance.register(FragmentHost::class.java, StoreFragmentFactory::class.java)
        RouteBinder.bind(StoreMR.get().shortBookListDetail(), ShortBookListDetailActivity::class.java)
    }

    /**
     * Left empty, so agreeing to or refusing the protocol changes nothing in this module.
     */
    override fun onAgreeProtocol(agreed: Boolean) {

    }

    override fun onAppExit() {

    }
}
