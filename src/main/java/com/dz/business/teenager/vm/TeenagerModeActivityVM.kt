/*
 * Supplies the bottom bar of the teenager-mode screen: it builds up to two tab descriptions (shelf
 * and personal) and gets each fragment from TabFragmentsApi. It also maps the route intent's
 * selectTab name to a position in that tab list. Both findSelectedTabIndex and collectTabFragments
 * go through buildTabBeans, which fills the shared tabBeans cache on first use, so indices and
 * fragments always refer to the same list.
 */
package com.dz.business.teenager.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.bottombar.TabFragmentsApi
import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.R
import com.dz.foundation.ui.view.navigation.BottomBarLayout

class TeenagerModeActivityVM : PageVM<TeenagerIntent>() {
    /**
     * Cache filled once by buildTabBeans; later calls return this same list instance.
     */
    private val tabBeans = arrayListOf<BottomBarLayout.TabItemBean>()

    /**
     * Scans every tab and keeps the last index whose tabName equals selectTab, so the result is 0
     * when there is no intent, no match or a null selectTab. For example, selectTab "personal"
     * gives 1 with both tabs built, but 0 if the shelf fragment was null and its tab was skipped.
     */
    fun findSelectedTabIndex(): Int {
        var selectIndex = 0
        getRouteIntent()?.let { intent ->
            val selectTab = intent.selectTab
            buildTabBeans().forEachIndexed { index, tabItemBean ->
                if (TextUtils.equals(tabItemBean.tabName, selectTab)) {
                    selectIndex = index
                }
            }
        }
        return selectIndex
    }

    /**
     * Fragments come out in tab order, so list position matches the index from
     * findSelectedTabIndex.
     */
    fun collectTabFragments(): MutableList<Fragment> {
        val tabFragments = mutableListOf<Fragment>()
        buildTabBeans().forEach {
            tabFragments.add(it.tab_fragment)
        }
        return tabFragments
    }

    fun buildTabBeans(): ArrayList<BottomBarLayout.TabItemBean> {
        // Only a non-empty cache is reused; if every fragment came back null, each call tries the
        // build again.
        if (tabBeans.size > 0) {
            return tabBeans
        }
        val textArray = arrayOf("书架", "我的")
        val nameArray = arrayOf("shelf", "personal")
        val selectResArray = intArrayOf(
            R.drawable.teenager_ic_bookshelf_selected,
            R.drawable.teenager_ic_personal_selected
        )
        val unselectResArray = intArrayOf(
            R.drawable.teenager_ic_bookshelf_normal,
            R.drawable.teenager_ic_personal_normal
        )
        val textColorSelect = R.color.common_FF121212
        val textColorUnselect = R.color.common_FF999999
        // The five arrays are read by the same index i, so they must keep the same length and
        // order.
        for (i in textArray.indices) {
            val fragment = createTabFragment(nameArray[i])
            // A tab with no fragment is left out, which moves every later tab down one position.
            if (fragment != null) {
                val tabItemBean = BottomBarLayout.TabItemBean()
                tabItemBean.tabText = textArray[i]
                tabItemBean.tabName = nameArray[i]
                tabItemBean.tab_fragment = fragment
                tabItemBean.text_color_selected = textColorSelect
                tabItemBean.text_color_unselected = textColorUnselect
                tabItemBean.icon_res_selected = selectResArray[i]
                tabItemBean.icon_res_unselected = unselectResArray[i]
                tabBeans.add(tabItemBean)
            }
        }
        return tabBeans
    }

    /**
     * Only "shelf" and "personal" map to a fragment; any other name, including null, gives null.
     */
    private fun createTabFragment(name: String?): Fragment? {
        return if (name == "shelf") {
            TabFragmentsApi.getApi().getFirstFragment()
        } else if (name == "personal") {
            TabFragmentsApi.getApi().getSecondFragment()
        } else {
            null
        }
    }
}
