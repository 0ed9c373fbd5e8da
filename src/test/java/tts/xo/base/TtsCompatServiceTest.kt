package tts.xo.base

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.xo.base.TextSection
import server.SpeechServer

@RunWith(RobolectricTestRunner::class)
class TtsCompatServiceTest {
    class Recording : TtsCompatService() {
        override fun showTtsForegroundNotification() {}
        override fun onTtsProgressChange(fid: String, curTtsProgressIndex: Int, totalPages: Int, section: TextSection?) { events += "progress $curTtsProgressIndex" }
        override fun onTtsComplete(fid: String) { events += "complete $fid" }
        override fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) { events += "error $code" }
        companion object { val events = mutableListOf<String>() }
    }

    private lateinit var speech: SpeechServer

    @Before fun start() { speech = SpeechServer.start(0); Recording.events.clear() }
    @After fun stop() = speech.stop()

    @Test
    fun readsSectionsInTurnAndCompletes() {
        val app = RuntimeEnvironment.getApplication()
        XoTts.init(Recording::class.java, false)
        val sections = listOf(TextSection("c1", 0, "第一段。"), TextSection("c1", 1, "第二段文字。"))
        XoTts.startTts(app, SectionInfo("c1", sections), ThirdInfo("tok", "0", "5", speech.url), 0)
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(Recording::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 20_000
        while (Recording.events.none { it.startsWith("complete") || it.startsWith("error") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(listOf("progress 0", "progress 1", "complete c1"), Recording.events)
        assertEquals(listOf("第一段。", "第二段文字。"), speech.texts)
    }
}
