package com.dz.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.startup.SplashKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does, under Robolectric: first the stand-in API server on loopback, with
 * the app's host settings pointed at it; the Application from the manifest (and so its LibModules);
 * then the launcher activity and each screen it starts in turn. Writes under
 * target/run/: app.log, a text dump of each screen's views, and a PNG of each window when
 * Robolectric draws in NATIVE graphics mode (x86_64 only; the pom's run-app-native profile).
 * Not a *Test, so `mvn verify` skips it: `mvn -B -q test -Dtest=RunApp [-Dapp.activity=<class>]`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunApp {
    private val out = File(System.getProperty("app.out") ?: "target/run").absoluteFile

    @Test
    fun run() {
        out.mkdirs()
        val fixture = TestApp(init = false)
        val server = fixture.server
        // a first launch: the splash asks for the privacy policy
        SplashKV.agreePrivacyPolicy = false
        val app = RuntimeEnvironment.getApplication()
        val report = StringBuilder("api server ${server.baseUrl}\napplication ${app.javaClass.name}\n")
        val native = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE
        var intent: Intent? = System.getProperty("app.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) report.append("no launcher activity in the build yet\n")
        var screens = 0
        while (intent != null && screens < 4) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper()
            val name = cls.simpleName.lowercase()
            val root = activity.window.decorView.rootView
            File(out, "$name.txt").writeText(dump(root, 0, StringBuilder()).toString())
            report.append("screen ${cls.name} -> $out/$name.txt\n")
            if (native && root.width > 0 && root.height > 0) {
                val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bmp))
                File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                report.append("picture $out/$name.png\n")
            } else if (!native) {
                report.append("no picture: NATIVE graphics runs on x86_64 only\n")
            }
            // As a user would: agree to a privacy dialog on screen, then wait (up to 10 s of
            // requests and timers) for the screen to open the next one.
            root.findViewById<View>(R.id.btn_agree)?.takeIf { it.isShown }?.let { TestApp.tap(it) }
            intent = shadowOf(activity).nextStartedActivity
            for (i in 0 until 100) {
                if (intent != null || activity.isFinishing) break
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                intent = shadowOf(activity).nextStartedActivity
            }
            screens++
        }
        File(out, "app.log").writeText(
            ShadowLog.getLogs().joinToString("\n") { "${"VDIWEA"[it.type - 2]}/${it.tag}: ${it.msg}" } + "\n" + report)
        print(report)
        fixture.stop()
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder): StringBuilder {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val vis = when (v.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        sb.append("  ".repeat(depth)).append(v.javaClass.name)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        sb.append(' ').append(vis).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
        return sb
    }
}
