package com.dz.business.teenager.tracker

import androidx.fragment.app.Fragment
import app.bottombar.TabFragmentsApi
import com.dz.business.teenager.ui.page.TeenagerModeFragment
import com.dz.business.teenager.ui.page.TeenagerShelfFragment

/**
 * The teenager screen's two tab pages, which TeenagerModule registers as TabFragmentsApi: the
 * shelf, and the page that leaves teenager mode.
 */
class ActivityTracker2 : TabFragmentsApi {
    override fun getFirstFragment(): Fragment = TeenagerShelfFragment()

    override fun getSecondFragment(): Fragment = TeenagerModeFragment()
}
