/*
 * Shows each dialog of the main module by starting its MainMR route over an opened MainActivity,
 * finds it with dialogOn and checks its texts, then taps its buttons and counts what they report:
 * dismiss callbacks in a shared counter, agree and refuse lambdas, the captured reader intent and
 * the ids the test shelf service records. State that outlives a test is cleared before the tests
 * that read it: the update package name in BaseKv, the shelf service's list and the Room tables.
 * The home dialog queue is fed straight through HomeDialogManager's caches, and the keep-read card
 * is bound directly with a read record.
 */
package com.dz.business.main

import android.view.View
import android.widget.TextView
import app.repository.dao.DaoProvider
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.main.MainMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.vm.UpdateAppDialogVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.router.RouteBinder
import com.dz.platform.common.router.withDismissCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The main module's dialogs through their MainMR routes, shown over the home page, and the
 * keep-read card: each shows what its intent or data carries and reports its buttons.
 */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    private lateinit var app: MainApp
    private lateinit var main: MainActivity
    /**
     * Counts dismiss callbacks. JUnit 4 makes a new instance per test, so each test starts at
     * zero, and a test that opens a second dialog without a callback still expects 1.
     */
    private var dismissed = 0

    @Before
    fun setUp() {
        app = MainApp()
        // Cleared before the home page opens, because a package name left by
        // bothUpdateDialogsFindTheDownloadedPackage would make later update dialogs offer to
        // install instead of update.
        BaseKv.updateAppName = ""
        // The list lives in a companion object and so survives between tests, while the OCPC test
        // expects exactly one entry.
        TestShelfService.added.clear()
        main = app.openMain()
    }

    @After
    fun tearDown() {
        app.stop()
        // Cleared again so that a name written by a test does not reach the next test class.
        BaseKv.updateAppName = ""
    }

    /**
     * Reads a TextView child's text as a String, so the id must resolve to a TextView under this
     * view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun updateDialogsShowTheVersionAndCloseOrStayForAForcedUpdate() {
        MainMR.get().updateAppDialog().apply {
            title = "发现新版本 2.0.0"
            content = "修复了阅读器的问题"
            // The download address points at the test's local server, on whichever port it took.
            address = "http://127.0.0.1:${app.server.port}/app.apk"
            version = "2.0.0"
            // 0 keeps the dialog closable, so the cancel view is expected to be visible below.
            isForceUpdate = 0
        }.withDismissCallback { dismissed++ }.start()
        app.idle()
        val dialog = app.dialogOn<UpdateAppDialogComp>(main)!!
        assertEquals("发现新版本 2.0.0", dialog.text(R.id.tv_title))
        assertEquals("修复了阅读器的问题", dialog.text(R.id.tv_content))
        assertEquals("立即更新", dialog.text(R.id.tv_determine))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
        app.tap(dialog.findViewById(R.id.tv_cancel))
        app.idle(1000)
        assertNull(app.dialogOn<UpdateAppDialogComp>(main))
        // Exactly one dismiss shows that the cancel tap ran the callback once.
        assertEquals(1, dismissed)

        // a forced update leaves no way to close
        MainMR.get().updateAppDialog().apply { title = "必须更新"; version = "3.0.0"; isForceUpdate = 1 }.start()
        // This start has no dismiss callback, so dismissed stays 1.
        app.idle()
        val forced = app.dialogOn<UpdateAppDialogComp>(main)!!
        // With isForceUpdate 1, both the cancel text and the close icon are GONE, which leaves the
        // user no way out of the dialog.
        assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun noWifiDialogOffersToContinueAndCloses() {
        MainMR.get().updateAppNoWifiDialog().apply {
            version = "2.0.0"
            address = "http://127.0.0.1:${app.server.port}/app.apk"
        }.withDismissCallback { dismissed++ }.start()
        app.idle()
        val dialog = app.dialogOn<UpdateAppNoWifiDialogComp>(main)!!
        // With no downloaded package, the confirm button offers to continue the download; compare
        // bothUpdateDialogsFindTheDownloadedPackage, where the same button offers to install.
        assertEquals("继续下载", dialog.text(R.id.tv_determine))
        app.tap(dialog.findViewById(R.id.tv_cancel))
        app.idle(1000)
        assertNull(app.dialogOn<UpdateAppNoWifiDialogComp>(main))
        assertEquals(1, dismissed)
    }

    /** A login popup waits for the store page; off it, it is dropped and the home dialog after it still shows. */
    @Test
    fun aLoginPopupOffTheStoreLetsTheNextHomeDialogShow() {
        // Index 0 is the first tab, not the store (MainActivityTest lands the store at 1), so the
        // login popup has no store page to wait on.
        app.tap(main.mViewBinding.bottomBar.tabContainer.getChildAt(0))
        val login = BaseOperationBean().apply { type = BaseOperationBean.DIALOG_TYPE_LOGIN }
        // The constructor arguments are positional: the login popup goes in third place and the
        // version update in sixth, and each call caches one part of the home dialog answer.
        HomeDialogManager.cacheHomeDialogs(HomeDialogInfoBean(null, null, login, null, null, null, null))
        val update = VersionUpdateBean("", "", 0, "发现新版本 2.0.0", "2.0.0")
        HomeDialogManager.cacheVersionUpdate(HomeDialogInfoBean(null, null, null, null, null, update, null))
        // Builds the queue from both caches. The update dialog is found only if the dropped login
        // popup did not hold up the queue; otherwise the !! below throws.
        main.mViewModel.queueHomeDialogs()
        app.idle()
        assertEquals("发现新版本 2.0.0", app.dialogOn<UpdateAppDialogComp>(main)!!.text(R.id.tv_title))
    }

    /** A package already downloaded is the same file for both update dialogs: both offer to install it. */
    @Test
    fun bothUpdateDialogsFindTheDownloadedPackage() {
        val vm = UpdateAppDialogVM()
        // The name is derived from the context and the version, so the dialogs, given the same
        // version, look for the same file.
        val name = vm.buildApkName(main, "2.0.0")
        // The directory may not exist yet in a fresh test environment; mkdirs creates it, or does
        // nothing if it already exists.
        File(vm.getApkDir()).mkdirs()
        // The contents do not matter; only a file with that name has to be present.
        File(vm.getApkDir(), name).writeText("apk")
        BaseKv.updateAppName = name

        // No address is given, so the install label below can come only from the package already
        // present.
        MainMR.get().updateAppNoWifiDialog().apply { version = "2.0.0" }.start()
        app.idle()
        assertEquals("立即安装", app.dialogOn<UpdateAppNoWifiDialogComp>(main)!!.text(R.id.tv_determine))
        MainMR.get().updateAppDialog().apply { version = "2.0.0" }.start()
        app.idle()
        assertEquals("立即安装", app.dialogOn<UpdateAppDialogComp>(main)!!.text(R.id.tv_determine))
    }

    @Test
    fun privacyPolicyUpdateReportsAgreeAndRefuse() {
        var agreed = 0
        var refused = 0
        MainMR.get().privacyPolicyUpdate().apply {
            // The counters record which callback each button runs.
            agree = { agreed++ }
            refuse = { refused++ }
        }.withDismissCallback { dismissed++ }.start()
        app.idle()
        val dialog = app.dialogOn<PrivacyPolicyUpdateDialog>(main)!!
        // The second content line must carry both the user agreement title and the privacy policy
        // title.
        assertTrue(dialog.text(R.id.tv_content2).contains("《用户协议》"))
        assertTrue(dialog.text(R.id.tv_content2).contains("《隐私政策》"))
        app.tap(dialog.findViewById(R.id.btn_agree))
        app.idle(1000)
        assertEquals(1, agreed)
        assertEquals(0, refused)
        // Agreeing also closes the dialog.
        assertNull(app.dialogOn<PrivacyPolicyUpdateDialog>(main))

        // A second dialog without a dismiss callback checks the refuse button on its own.
        MainMR.get().privacyPolicyUpdate().apply {
            agree = { agreed++ }
            refuse = { refused++ }
        }.start()
        app.idle()
        app.tap(app.dialogOn<PrivacyPolicyUpdateDialog>(main)!!.findViewById(R.id.btn_refuse))
        app.idle(1000)
        assertEquals(1, agreed)
        // Refuse ran once, and agree was not run again.
        assertEquals(1, refused)
    }

    /**
     * The OCPC book dialog shows the book; continue adds it to the shelf and opens the reader at
     * the chapter the app stored for that book (Room), which wins over the OCPC chapter.
     */
    @Test
    fun ocpcBookDialogShowsTheBookAndContinuesAtTheStoredChapter() {
        // Room tables outlive a test, so clearing them first leaves only the book inserted below.
        // Each runBlocking runs on Dispatchers.IO, off the test thread, and waits for the DAO to
        // finish.
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        runBlocking(Dispatchers.IO) {
            DaoProvider.getBookDao().insertOrUpdateBook(BookEntity("b1").apply {
                book_name = "Book One"
                // c7 is the stored chapter that the reader intent is expected to carry.
                cur_cid = "c7"
            })
        }
        var reader: ReaderIntent? = null
        // Captures the reader route's intent when it is started, so that bookId and chapterId can
        // be checked.
        RouteBinder.bindCallback(ReaderMR.get().reader()) { reader = it }
        var jumped = 0
        MainMR.get().ocpcBookDialog().apply {
            bookInfo = OcpcBookInfo(readNumTips = "1万人在读").apply {
                bookId = "b1"
                bookName = "Book One"
            }
            // jump is expected to run once when continue is tapped.
            jump = { jumped++ }
        }.withDismissCallback { dismissed++ }.start()
        app.idle()
        val dialog = app.dialogOn<OCPCBookDialog>(main)!!
        assertEquals("Book One", dialog.text(R.id.tv_name))
        assertEquals("你刚刚看过的书", dialog.text(R.id.tv_title))
        assertEquals("继续阅读", dialog.text(R.id.tv_continue))
        assertEquals("1万人在读", dialog.text(R.id.tv_person_num))

        app.tap(dialog.findViewById(R.id.tv_continue))
        // The reader intent arrives asynchronously, so the test waits for it before checking.
        app.waitFor { reader != null }
        app.idle(1000)
        assertEquals(1, jumped)
        // The test shelf service recorded b1 exactly once, which shows that continue added the
        // book to the shelf.
        assertEquals(listOf("b1"), TestShelfService.added)
        assertNotNull(reader)
        assertEquals("b1", reader!!.bookId)
        // The chapter is c7 from the Room row, not a chapter from the OCPC info.
        assertEquals("c7", reader!!.chapterId)
        assertNull(app.dialogOn<OCPCBookDialog>(main))
        assertEquals(1, dismissed)
    }

    /** The keep-read card for the last book read: shows it, opens it in the reader, hides after its time. */
    @Test
    fun keepReadCardShowsTheLastBookOpensItAndHidesAfterItsTime() {
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        val book = BookEntity("b2").apply { book_name = "Book Two"; cur_cid = "c3" }
        runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().insertOrUpdateBook(book) }
        // Read back so that the card is bound with the values the DAO stores, not with the entity
        // built above.
        val stored = runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().getBookById("b2") }!!
        var reader: ReaderIntent? = null
        RouteBinder.bindCallback(ReaderMR.get().reader()) { reader = it }

        val card = main.mViewBinding.compKeepRead
        // displayDuration 5 pairs with the idle(5000) below, after which the card is expected to
        // be GONE.
        card.bindData(UserReadRecordVo(bookId = stored.bid, bookName = stored.book_name,
            chapterId = stored.cur_cid, continueReadText = "读到第3章", displayDuration = 5))
        app.idle()
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Book Two", card.text(R.id.tvTitle))
        assertEquals("读到第3章", card.text(R.id.tvDesc))

        // Tapping the card's root opens the reader at the book the card shows.
        app.tap(card.mViewBinding.clKeepReadRoot)
        app.idle()
        assertEquals("b2", reader?.bookId)

        app.idle(5000)
        assertEquals(View.GONE, card.visibility)
    }
}
