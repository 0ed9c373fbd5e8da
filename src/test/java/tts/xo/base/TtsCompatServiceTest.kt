/*
 * Runs listening end to end under Robolectric. listen() initialises XoTts with the Recording
 * subclass and starts TTS for chapter "c1". It then starts the service from the Intent XoTts asked
 * to start, and pumps the main looper until a complete or error event arrives or 20 seconds pass.
 * Recording does nothing for the foreground notification and logs progress, completion and errors
 * into a companion list that start() clears before each test. Each test also gets a fresh
 * SpeechServer, which issues tokens and records the texts it was asked to speak.
 */
package tts.xo.base

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import reader.xo.base.TextSection
import server.SpeechServer
import java.time.Duration

/**
 * Listening: XoTts starts the audio service, which has each section synthesized by the speech
 * server through BdTtsManager and played by ExoPlayer, in order, until the chapter ends or it is
 * stopped. (The app's own service, AudioPlayUtilService, comes with the reader UI; this one only
 * records what the base service reports.)
 */
@RunWith(RobolectricTestRunner::class)
class TtsCompatServiceTest {
    class Recording : TtsCompatService() {
        override fun showTtsForegroundNotification() {}
        override fun onTtsProgressChange(fid: String, curTtsProgressIndex: Int, totalPages: Int, section: TextSection?) { events += "progress $curTtsProgressIndex" }
        override fun onTtsComplete(fid: String) { events += "complete $fid" }
        override fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) { events += "error $code ${section?.paragraphIndex}" }
        /**
         * Shared by every service instance. Within one test, events accumulate across listen calls
         * unless cleared, as the refused-token check does before its second listen.
         */
        companion object { val events = mutableListOf<String>() }
    }

    private lateinit var speech: SpeechServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { speech = SpeechServer.start(0); Recording.events.clear() }
    @After fun stop() = speech.stop()

    /**
     * Takes the next Intent the application was asked to start and delivers it with flags 0 and
     * start id 1. Given null, it builds and creates a new service; otherwise it reuses the given
     * controller, so a stop request reaches the running instance.
     */
    private fun command(service: ServiceController<Recording>?): ServiceController<Recording> {
        val intent: Intent = shadowOf(app).nextStartedService
        return (service ?: Robolectric.buildService(Recording::class.java, intent).create()).withIntent(intent).startCommand(0, 1)
    }

    private fun listen(token: String, vararg texts: String): ServiceController<Recording> {
        XoTts.init(Recording::class.java, false)
        val sections = texts.mapIndexed { i, t -> TextSection("c1", i, t) }
        // The last argument is the paragraph index to start from; the own-audio test passes 1 and
        // expects that paragraph's first timing.
        XoTts.startTts(app, SectionInfo("c1", sections), ThirdInfo(token, "0", "5", speech.url), 0)
        val service = command(null)
        val end = System.currentTimeMillis() + 20_000
        while (Recording.events.none { it.startsWith("complete") || it.startsWith("error") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return service
    }

    @Test
    fun readsEachSectionInTurnThenStopsOnRequest() {
        val service = listen(speech.issueToken("u1"), "第一段。", "第二段文字。")
        // Each section reports its index as progress before completion. The server must have
        // received both texts in order.
        assertEquals(listOf("progress 0", "progress 1", "complete c1"), Recording.events)
        assertEquals(listOf("第一段。", "第二段文字。"), speech.texts)

        XoTts.stopTts(app)
        command(service)
        // The stop Intent must reach the same service, which then stops itself and clears
        // isPlaying.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertFalse(XoTts.isPlaying)
        service.destroy()
    }

    @Test
    fun sectionTheServerCannotSpeakIsSkippedAndARefusedTokenIsReported() {
        listen(speech.issueToken("u1"), "第一段。", "  ", "第三段。").destroy()
        // The blank middle section still reports progress 1 but raises no error, and reading goes
        // on to index 2 and completes.
        assertEquals(listOf("progress 0", "progress 1", "progress 2", "complete c1"), Recording.events)

        Recording.events.clear()
        listen("not-issued", "第一段。").destroy()
        // A token the server never issued produces a single error, code 502 at paragraph 0, and no
        // completion.
        assertEquals(listOf("error 502 0"), Recording.events)
    }

    /** Own audio timed in several entries per paragraph: starting at a paragraph plays from its first entry. */
    @Test
    fun ownAudioStartsAtTheFirstTimingOfTheParagraph() {
        XoTts.init(Recording::class.java, false)
        val sections = listOf(TextSection("c1", 0, "第一段。"), TextSection("c1", 1, "第二段。"))
        // Only the third entry has 1 as its third value, and it starts at 1500. Starting at
        // paragraph 1 must therefore seek past both entries at 0 and 800.
        val mrc = listOf(Mrc(0, 800, 0, "第一", 0, ""), Mrc(800, 1500, 0, "段", 2, ""), Mrc(1500, 2600, 1, "第二", 0, ""))
        XoTts.startTts(app, SectionInfo("c1", sections), PlatInfo(speech.url, mrc), 1)
        val service = command(null)
        // Read right after the start command with no looper pumping, so the seek must happen
        // within the command itself.
        assertEquals(1500L, service.get().exoPlayer.currentPosition)
        service.destroy()
    }
}
