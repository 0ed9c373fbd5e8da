package com.dz.business.reader.audio

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.os.Looper
import android.view.View
import app.repository.dao.DaoProvider
import com.dz.business.personal.ui.component.CommonConfirmDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Listening from the reader screen: the menu's listen button, the voice list (1311), synthesis and the player. */
@RunWith(RobolectricTestRunner::class)
class ReaderListenTest {
    private lateinit var app: TestApp
    private val services = mutableMapOf<String, Service>()

    @Before
    fun setUp() {
        app = TestApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        app.openMain()
    }

    @After
    fun tearDown() {
        TtsPlayer.getInstance().stop(false)
        deliverServices()
        app.stop()
    }

    /**
     * Starts and stops the services the app asked for, as the system does: each command runs at once
     * (a service controller would run the main looper's queued tasks first).
     */
    private fun deliverServices() {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = shadow.nextStartedService ?: break
            val name = intent.component!!.className
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().get()
            }
            service.onStartCommand(intent, 0, 1)
        }
        services.values.filter { shadowOf(it).isStoppedBySelf }.forEach { services.values.remove(it); it.onDestroy() }
        while (true) {
            val intent = shadow.nextStoppedService ?: break
            services.remove(intent.component!!.className)?.onDestroy()
        }
    }

    /**
     * Runs the main looper a task at a time until [done] holds with no task due (no broadcast of the
     * service pending), delivering the service commands each task asks for before the next one runs.
     */
    private fun listenUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            deliverServices()
            if (looper.isIdle && done()) return
            assertTrue("waited 15 s in vain", System.currentTimeMillis() < deadline)
            if (looper.isIdle) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(10))
                Thread.sleep(1)
            } else looper.runOneTask()
        }
    }

    /** A tap after the app's double-tap guard window, its service commands delivered at once. */
    private fun tap(view: View) {
        app.tap(view)
        deliverServices()
    }

    private fun openReader(bookId: String, chapterId: String): ReaderActivity {
        runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().insertOrUpdateBooks(BookEntity(bookId).apply { cur_cid = chapterId }) }
        val reader = app.read(app.openDetail(bookId))
        app.waitFor { reader.getXoReader().getCurrentDocInfo().fid == chapterId }
        return reader
    }

    /** The reader's menu, then its listen button, until the first section plays. */
    private fun startListening(reader: ReaderActivity) {
        reader.showMainMenu()
        tap(reader.mViewBinding.menuComp.mViewBinding.ivTts)
        listenUntil { TtsPlayer.getInstance().getState() == 3 } // playing
    }

    @Test
    fun listensSectionBySectionIntoTheNextChapterAndStops() {
        val reader = openReader("11001", "1100101")
        startListening(reader)
        val speech = app.server.speech
        // chapter 1's paragraphs are synthesized and played in turn; at its end the reader opens chapter 2, which is read on
        val chapter1 = reader.getXoReader().getTextSectionList("1100101")!!.map { it.text }
        listenUntil { speech.texts.size > chapter1.size && TtsPlayer.getInstance().getState() == 3 }
        assertEquals("1100102", reader.getXoReader().getCurrentDocInfo().fid)
        // the speech server's thread goes on adding the sections the player asks for next
        assertEquals(chapter1, synchronized(speech.texts) { speech.texts.take(chapter1.size) })
        assertEquals(reader.getXoReader().getTextSectionList("1100102")!!.first().text, speech.texts[chapter1.size])
        assertTrue(services.containsKey(AudioPlayUtilService::class.java.name))

        reader.showMainMenu() // a tap on the page: the listening menu
        tap(reader.mViewBinding.menuTtsComp.mViewBinding.layoutExit)
        listenUntil { services.isEmpty() }
        assertFalse(TtsPlayer.getInstance().isNotStopped())
    }

    /** The listening notification as last posted, if any. */
    private fun notification(): Notification? =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            .activeNotifications.firstOrNull { it.id == 10086100 }?.notification

    @Test
    fun theNotificationsButtonsPauseResumeAndSkipAndItGoesWithListening() {
        val reader = openReader("11001", "1100101")
        startListening(reader)
        val player = TtsPlayer.getInstance()
        fun press(action: Int, until: () -> Boolean) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(600)) // past the play button's double-tap guard
            notification()!!.actions[action].actionIntent.send()
            listenUntil(until)
        }
        press(1) { player.getState() == 4 } // paused
        press(1) { player.getState() == 3 }
        press(2) { player.getState() == 3 && player.getPlayerPresenter().currentSection?.fid == "1100102" }

        reader.showMainMenu() // a tap on the page: the listening menu
        tap(reader.mViewBinding.menuTtsComp.mViewBinding.layoutExit)
        listenUntil { services.isEmpty() }
        assertNull(notification())
    }

    @Test
    fun theNotificationsPlayPauseButtonShowsWhetherItPlays() {
        val reader = openReader("11001", "1100101")
        startListening(reader)
        val player = TtsPlayer.getInstance()
        assertEquals(R.drawable.reader_ic_tts_playing, notification()!!.actions[1].getIcon().resId)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)) // past the play button's double-tap guard
        notification()!!.actions[1].actionIntent.send()
        listenUntil { player.getState() == 4 } // paused
        assertEquals(R.drawable.reader_ic_tts_pause, notification()!!.actions[1].getIcon().resId)
    }

    @Test
    fun aSynthesisTheServerRefusesIsReportedWithTheRetryDialog() {
        val reader = openReader("11001", "1100101")
        startListening(reader)
        // chapter 1's sections are all synthesized ahead of their turn (so none of them is refused, as
        // one would be during the tap's wait before the next chapter)
        val chapter1 = reader.getXoReader().getTextSectionList("1100101")!!.size
        listenUntil { app.server.speech.texts.size >= chapter1 }
        app.server.speech.expireTokens() // the voice list's token runs out
        reader.showMainMenu()
        app.picture(reader, "reader-listen-menu")
        tap(reader.mViewBinding.menuTtsComp.mViewBinding.layoutNextChapter)
        // chapter 2's first synthesis is refused (502): the service reports it, listening is interrupted with a retry offer
        listenUntil { TtsPlayer.getInstance().getState() == 8 }
        assertEquals(6, TtsPlayer.getInstance().getErrorPresenter().errorCode)
        val dialog = app.dialogOn<CommonConfirmDialogComp>(reader)!!
        app.picture(reader, "reader-listen-retry")
        // 重试 plays on from the refused section: with the token still expired, it is refused again and offered anew
        tap(dialog.mViewBinding.btnOk)
        listenUntil { app.dialogOn<CommonConfirmDialogComp>(reader).let { it != null && it !== dialog } }
        assertEquals(8, TtsPlayer.getInstance().getState())
    }
}
