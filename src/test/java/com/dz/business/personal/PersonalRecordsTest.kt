package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4 and 5: the records pages list the server's ledger a page at a time (1011, 10 a page) and show
 * the empty state when there is none (1010); the 看点 obtained are listed from my account (1003); the
 * activity centre lists the activities (1521).
 */
@RunWith(RobolectricTestRunner::class)
class PersonalRecordsTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        app.openPersonalTab()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun consumeRecordsLoadPageByPage() {
        PersonalMR.get().kdConsumeRecords().start()
        val page = app.startNext(KdConsumeRecordsActivity::class.java)
        val rv = page.mViewBinding.rvList
        app.waitFor { rv.allCells.size == 10 }
        assertEquals(10, rv.allCells.size)
        assertTrue(page.mViewModel.hasMore)
        page.mViewModel.loadMore()
        app.waitFor { rv.allCells.size == 12 }
        assertEquals(12, rv.allCells.size)
        assertEquals(false, page.mViewModel.hasMore)
    }

    @Test
    fun rechargeRecordsWithNoneShowTheEmptyState() {
        PersonalMR.get().kdRechargeRecords().start()
        val page = app.startNext(RechargeRecordsActivity::class.java)
        app.waitFor { page.mViewModel.loadingState.value == 3 }
        assertEquals(3, page.mViewModel.loadingState.value)
        assertEquals(0, page.mViewBinding.rvList.allCells.size)
    }

    @Test
    fun obtainRecordsOpenFromMyAccount() {
        PersonalMR.get().goToMyAccount().start()
        val account = app.startNext(MyAccountActivity::class.java)
        app.tap(account.mViewBinding.itemKdGrantRecords)
        val page = app.startNext(KdObtainRecordsActivity::class.java)
        app.waitFor { page.mViewBinding.rvList.allCells.size == 3 }
        // the data file's three awards, one page
        assertEquals(3, page.mViewBinding.rvList.allCells.size)
        assertEquals(false, page.mViewModel.hasMore)
    }

    @Test
    fun activityCentreListsTheActivities() {
        PersonalMR.get().activityCenter().start()
        val page = app.startNext(ActivityCenterActivity::class.java)
        app.waitFor { page.mViewBinding.rv.allCells.size == 2 }
        assertEquals(2, page.mViewBinding.rv.allCells.size)
        // an activity past its end date is shown as ended (status 0)
        val ended = page.mViewModel.getActivities().value!!.single { it.activityId == "a2" }
        assertEquals(0, ended.status)
    }
}
