package com.dz.reader

import android.widget.FrameLayout
import app.repository.dao.DaoProvider
import com.dz.business.base.personal.PersonalMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pages brought back with a new intent (issue 25, point 3) read that intent, as Android hands it
 * to them (onNewIntent) when the page is already open: the reader after a catalogue jump, the
 * home page after the account is left.
 */
@RunWith(RobolectricTestRunner::class)
class NewIntentTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun tearDown() = app.stop()

    /** The intent the app asked for last, handed to the open page of its class as Android does. */
    private fun bringBack(page: android.app.Activity) {
        app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(page.javaClass.name, intent.component?.className)
        app.controllerOf(page).newIntent(intent).resume()
        app.idle()
    }

    @Test
    fun aCatalogueJumpLandsTheOpenReaderAtTheChapter() {
        app.openMain()
        val reader = app.read(app.openDetail("11001"))
        app.waitFor { reader.getXoReader().getCurrentDocInfo().contentPageCount > 0 }
        assertEquals("1100101", reader.getXoReader().getCurrentDocInfo().fid)

        // the menu's catalogue entry, then the third chapter's row
        app.tapMiddle(reader)
        // (the reader's menu is not yet laid out for a finger: issue 26)
        app.tap(reader.mViewBinding.menuComp.mViewBinding.compSwitchChapter.mViewBinding.clCatalog)
        val catalog = app.startNext(ReaderCatalogActivity::class.java)
        app.controllerOf(reader).pause().stop()
        val rv = catalog.mViewBinding.rv
        app.waitFor(100) { rv.childCount >= 3 }
        app.idle(500)
        app.tap(rv.getChildAt(2) as CatalogItemComp)
        app.idle(500)
        bringBack(reader)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().let { it.fid == "1100103" && it.contentPageCount > 0 } }
        assertEquals("1100103", reader.mViewModel.currentChapterId)
    }

    @Test
    fun leavingTheAccountBringsTheHomePageBackOnTheStoreTab() {
        val main = app.openMain()
        val bar = main.mViewBinding.bottomBar
        app.tap(bar.tabContainer.getChildAt(0))
        assertEquals(0, main.mViewBinding.viewPager.currentItem)

        val vm = LoginPhoneCodeVM()
        vm.getVerCode("13900139000", 0)
        app.waitFor { app.server.codeSentTo("13900139000") != null }
        vm.tryToLogin(app.server.codeSentTo("13900139000")!!, "test")
        app.waitFor { BaseKv.token.isNotEmpty() }
        PersonalMR.get().setting().start()
        val settings = app.startNext(SettingActivity::class.java)
        app.tap(settings.mViewBinding.btnExitAccount)
        val decor = settings.window.decorView as FrameLayout
        val dialog = (0 until decor.childCount).mapNotNull { (decor.getChildAt(it) as? FrameLayout)?.getChildAt(0) }
            .filterIsInstance<ExitAccountDialogComp>().single()
        app.tap(dialog.mViewBinding.btnOk)
        app.waitFor { BaseKv.token.isEmpty() }
        bringBack(main)
        assertEquals(1, bar.currentTabPosition)
        assertEquals(1, main.mViewBinding.viewPager.currentItem)
    }
}
