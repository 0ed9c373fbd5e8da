package com.dz.business.personal

import android.view.View
import app.click.ThrottledClickListener
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.foundation.ui.view.navigation.NavigationTabView
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: from the start, the bottom bar's personal tab shows the personal page (PersonalModule's
 * entry): the guest's login entry and id, and the entries, each opening its screen through PersonalMR.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalTabTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun personalTabShowsTheGuestAndOpensItsEntries() {
        val main = app.openMain()
        val bar = main.mViewBinding.bottomBar
        assertEquals("personal", bar.tabItems[2].tabName)
        (bar.tabContainer.getChildAt(2) as NavigationTabView).performClick()
        app.idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        // the page asks the server for the user (1013) on resume; a guest sees the login entry and its id
        app.waitFor { page.mViewModel.userInfoLoaded.value == true }
        val header = page.mViewBinding.layoutHeader.mViewBinding
        assertEquals(View.VISIBLE, header.btnLogin.visibility)
        assertTrue(BaseKv.userId.isNotEmpty())
        assertTrue(header.tvId.text.toString().endsWith(BaseKv.userId))

        page.mViewBinding.itemSettingSystem.performClick()
        app.startNext(SettingActivity::class.java)
        ThrottledClickListener.lastGlobalClickTime = 0L   // a later tap, past the double-tap guard
        page.mViewBinding.itemSettingAboutUs.performClick()
        app.startNext(AboutUsActivity::class.java)
    }
}
