/*
 * Sets up the reader feature when the module is created. It binds each reader route key from
 * ReaderMR to its activity or dialog component and registers ReaderServiceImpl as the
 * ReaderNavigator implementation. It then initialises the reader engine and reader configuration,
 * in that order, within onCreate. The app-exit and protocol-consent callbacks do nothing.
 */
package com.dz.business.reader

import reader.bridge.ReaderNavigator
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.RouteBinder
import engine.ReaderEngine
import registry.ModuleRegistry
import app.reader2.ReaderServiceImpl

class ReaderModule : LibModule() {
    override fun onCreate() {
        val mr = ReaderMR.get()
        // Seven routes are bound, two to activities and five to dialog components, each keyed by
        // the matching ReaderMR method.
        RouteBinder.bind(
            mr.reader(),
            ReaderActivity::class.java
        )
        RouteBinder.bind(
            mr.readerCatalog(),
            ReaderCatalogActivity::class.java
        )
        RouteBinder.bind(
            mr.singleOrder(),
            SingleOrderDialogComp::class.java
        )
        RouteBinder.bind(
            mr.vipOrder(),
            VipOrderDialogComp::class.java
        )
        RouteBinder.bind(
            mr.batchOrder(),
            BatchOrderDialogComp::class.java
        )
        RouteBinder.bind(
            mr.batchUnlock(),
            BatchUnlockDialogComp::class.java
        )
        RouteBinder.bind(
            mr.storyCatalog(),
            StoryCatalogDialog::class.java
        )
        //注册跳转
        ModuleRegistry.register(ReaderNavigator::class.java, ReaderServiceImpl::class.java)
        //初始化阅读器
        initReaderConfig()
    }

    /**
     * 初始化阅读器配置
     */
    private fun initReaderConfig() {
        // The engine's debug mode follows Logger2.isDebug(), and the second argument is passed as
        // given.
        ReaderEngine.init(Logger2.isDebug(), 3)
        // Uses the module's application context, so it can only run once the module is attached,
        // as it is in onCreate.
        ReaderConfigHelper.init(getApplication())
    }

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(agree: Boolean) {
    }
}
