package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.platform.common.toast.ToastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 3: feedback: a problem type must be chosen and a phone left must have 11 digits (the page
 * refuses the rest); chosen type and text go to the server (1016) and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalFeedbackTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        app.openPersonalTab()
    }

    @After
    fun tearDown() = app.stop()

    private fun toast(): String? = ToastManager.getInstance().pendingMessage?.text?.toString()

    private fun openFeedback(): FeedbackActivity {
        PersonalMR.get().feedback().apply { position = 0 }.start()
        return app.startNext(FeedbackActivity::class.java)
    }

    /** Taps the first problem type of the list, as the user picks it. */
    private fun chooseFirstType(page: FeedbackActivity) {
        val rv = page.mViewBinding.typeComp.mViewBinding.rvProblemType
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        app.tap(rv.getChildAt(0))
    }

    @Test
    fun chosenTypeAndTextAreSentAndThePageCloses() {
        val page = openFeedback()
        chooseFirstType(page)
        page.mViewBinding.typeComp.mViewBinding.etProblemDec.setText("翻页太慢")
        app.tap(page.mViewBinding.btnSubmit)
        app.waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(page.getString(R.string.personal_feedback_submit_success), toast())
    }

    @Test
    fun noTypeOrAShortPhoneIsRefused() {
        val page = openFeedback()
        app.tap(page.mViewBinding.btnSubmit)
        assertEquals(page.getString(R.string.personal_feedback_type_error), toast())
        chooseFirstType(page)
        page.mViewBinding.contactInformationComp.mViewBinding.etEnterMobileNumber.setText("1380013800")
        app.tap(page.mViewBinding.btnSubmit)
        assertEquals(page.getString(R.string.personal_feedback_phone_number_error), toast())
        assertFalse(page.isFinishing)
    }
}
