package com.dz.business.personal

import com.dz.business.personal.ui.PersonalFragment
import com.dz.reader.TestApp

/**
 * The app as the splash leaves it (TestApp); the personal module's own tab service (PersonalModule
 * registers PersonalModuleEntry) gives the personal page.
 */
class PersonalApp : TestApp() {
    /** MainActivity with its personal tab selected, and the personal page once its user has loaded. */
    fun openPersonalTab(): PersonalFragment {
        val main = openMain()
        val bar = main.mViewBinding.bottomBar
        bar.tabContainer.getChildAt(bar.tabItems.indexOfFirst { it.tabName == "personal" }).performClick()
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        waitFor { page.mViewModel.userInfoLoaded.value == true }
        // the page asks for its user more than once: an answer from before a sign-in must not come after it
        settle()
        return page
    }
}
