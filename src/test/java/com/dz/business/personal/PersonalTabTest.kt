package com.dz.business.personal

import android.view.View
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.SettingActivity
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
        // the page asks the server for the user (1013) on resume; a guest sees the login entry and its id
        val page = app.openPersonalTab()
        val header = page.mViewBinding.layoutHeader.mViewBinding
        assertEquals(View.VISIBLE, header.btnLogin.visibility)
        assertTrue(BaseKv.userId.isNotEmpty())
        assertTrue(header.tvId.text.toString().endsWith(BaseKv.userId))
        app.picture(page.requireActivity(), "personal_tab")

        app.tap(page.mViewBinding.itemSettingSystem)
        app.startNext(SettingActivity::class.java)
        app.tap(page.mViewBinding.itemSettingAboutUs)
        app.startNext(AboutUsActivity::class.java)
    }
}
