package com.dz.business.personal

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dz.business.base.view.DzTitleBar
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.dialog.CommonTipsDialog
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.personal.ui.widget.DzSwitchView
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.web.ui.page.WebActivity
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.net.URL

/**
 * Job 2: the settings page from the personal tab: the personalized recommendation switch goes to the
 * server (1018) and is kept (BaseKv.personalizeDefault); the push switch shows the system's state and
 * leads to the system's settings, or with notifications on tells how to close them; privacy settings
 * and about us list their rows: the service telephone's dialog, the user agreement's page.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalSettingsTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() = app.stop()

    private fun openSettings(): SettingActivity {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.itemSettingSystem)
        return app.startNext(SettingActivity::class.java)
    }

    private fun switchOf(settings: SettingActivity): DzSwitchView =
        settings.mViewBinding.itemIndividuation.mViewBinding.vSwitch

    @Test
    fun personalizationSwitchIsSentAndKeptAndTheOtherSettingsOpen() {
        val settings = openSettings()
        val switch = switchOf(settings)
        assertEquals(View.VISIBLE, switch.visibility)
        app.picture(settings, "personal_settings")
        val before = BaseKv.personalizeDefault
        assertEquals(before == "1", switch.isOpen)

        app.tap(switch)
        app.waitFor { BaseKv.personalizeDefault != before }
        assertEquals(if (before == "1") "0" else "1", BaseKv.personalizeDefault)
        assertEquals(BaseKv.personalizeDefault == "1", switch.isOpen)
        // the personal tab's next user answer (1013) carries the setting the server keeps
        val chosen = BaseKv.personalizeDefault
        val tab = PersonalVM().apply { getUserInfo() }
        app.waitFor { tab.userInfoLoaded.value == true }
        assertEquals(chosen, BaseKv.personalizeDefault)
        app.tap(settings.mViewBinding.itemPrivacy)
        val privacy = app.startNext(PrivacySettingActivity::class.java)
        // storage and camera permission rows around one divider
        assertEquals(3, privacy.mViewBinding.rv.allCells.size)
        app.picture(privacy, "personal_privacy")
    }

    @Test
    fun pushSwitchShowsTheSystemStateAndItsTapOpensTheSystemSettings() {
        val settings = openSettings()
        val push = settings.mViewBinding.itemPush
        // the system's notification service (Robolectric's) answers that notifications are off
        assertFalse(push.mViewBinding.vSwitch.isOpen)
        app.tap(push)
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.action)
        assertEquals(settings.packageName, opened.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun switchGoesBackWhenTheServerCannotBeReached() {
        val settings = openSettings()
        val switch = switchOf(settings)
        val before = BaseKv.personalizeDefault
        val was = switch.isOpen
        app.server.stop()
        app.tap(switch)
        app.waitFor { switch.isOpen == was }
        assertEquals(was, switch.isOpen)
        assertEquals(before, BaseKv.personalizeDefault)
    }

    @Test
    fun aboutUsListsTheAgreementsAndTheServiceTelephone() {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.itemSettingAboutUs)
        val about = app.startNext(AboutUsActivity::class.java)
        val cells = about.mViewBinding.rv.allCells
        assertTrue(cells.size >= 12)
        val tel = cells.mapNotNull { it.viewData as? app.ui.model.SettingItemStyle2Bean }.single { it.details.isNotEmpty() }
        assertEquals(BaseKv.tel, tel.details)
        assertFalse(tel.title.isEmpty())

        // its row shows the number in a dialog, a panel in the middle of the screen, that its button closes
        app.tap(row(about, tel.title))
        val dialog = app.dialogOn<TelephoneNumDialogComp>(about)!!
        assertEquals(BaseKv.tel, dialog.mViewBinding.tvDec.text.toString())
        val panel = dialog.mViewBinding.root
        assertEquals(dialog.height / 2f, panel.top + panel.height / 2f, 1f)
        app.picture(about, "personal_telephone_dialog")
        app.tap(dialog.mViewBinding.tvDetermine)
        assertNull(app.dialogOn<TelephoneNumDialogComp>(about))
    }

    private fun row(about: AboutUsActivity, title: String): SettingItemStyle2Comp {
        val rows = about.mViewBinding.rv
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<SettingItemStyle2Comp>().single { it.mData?.title == title }
    }

    /** The user agreement's and the 未成年人保护 rows: each opens the page it names. */
    @Test
    fun agreementRowsOpenThePagesTheyName() {
        app.tap(app.openPersonalTab().mViewBinding.itemSettingAboutUs)
        val about = app.startNext(AboutUsActivity::class.java)
        for (name in listOf(R.string.personal_user_agreement, R.string.personal_child_protection).map(about::getString)) {
            app.tap(row(about, name))
            val web = app.startNext(WebActivity::class.java)
            val view = views(web.window.decorView).filterIsInstance<WebView>().single()
            val url = shadowOf(view).lastLoadedUrl
            // the page at that address, as the web view loads it: its title goes to the bar
            val title = Regex("<title>(.*)</title>").find(URL(url).readText())!!.groupValues[1]
            shadowOf(view).webChromeClient.onReceivedTitle(view, title)
            assertEquals(name, web.findViewById<DzTitleBar>(com.dz.business.web.R.id.titleBar).titleText)
            web.finish()
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun withNotificationsOnThePushTapTellsHowToCloseThem() {
        val settings = openSettings()
        // the system's notification service answers that the app's notifications are on (Robolectric's says off)
        val service = Class.forName("android.app.INotificationManager")
        val on = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, m, _ -> if (m.name == "areNotificationsEnabledForPackage") true else null }
        ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", on)
        try {
            app.tap(settings.mViewBinding.itemPush)
        } finally {
            ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", null)
        }
        val tip = app.dialogOn<CommonTipsDialog>(settings)!!
        assertEquals(settings.getString(R.string.personal_close_push), tip.mViewBinding.tvTitle.text.toString())
        // the title above its text, not over it
        assertTrue(tip.mViewBinding.tvDec.top >= tip.mViewBinding.tvTitle.bottom)
        app.picture(settings, "personal_push_tip")
        app.tap(tip.mViewBinding.tvDetermine)
        assertNull(app.dialogOn<CommonTipsDialog>(settings))
    }
}
