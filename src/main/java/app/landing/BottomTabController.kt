/*
 * Decorates one bottom-bar tab, at position tabIndex, from a server bean. updateTabs chooses the
 * tab's icons and state colors, using style-provider values when present and built-in resources
 * otherwise, then shows either a guide bubble or a new-message dot. The dot depends on two
 * yyyy-MM-dd dates in MainKvStore: the day it was first shown and the day it was last marked read.
 * today and isExpired use the same format, so those dates compare as plain strings. When tabIndex
 * is null, updateTabs and the listener do nothing.
 */
package app.landing

import com.dz.business.base.data.bean.Opera1030Bean
import com.dz.business.main.R
import com.dz.business.main.databinding.MainActivityBinding
import listener.StateListener
import mainstore.MainKvStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class BottomTabController(
    private val tabIndex: Int?,
    private val mViewBinding: MainActivityBinding
) {

    /**
     * Counts whole days from the date's local midnight to now, rounding down, and reports expiry
     * only when the count is above 10; a null or empty date is never expired. Example: a date 10
     * days and 20 hours ago gives 10, so the result is false.
     */
    fun isExpired(date: String?): Boolean {
        if (date.isNullOrEmpty()) return false
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parsed = sdf.parse(date)
        val time = parsed?.time ?: 0L
        val now = System.currentTimeMillis()
        val diff = now - time
        val days = diff / (1000 * 60 * 60 * 24)
        return days > 10
    }

    fun today(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }

    fun updateTabs(bean: Opera1030Bean) {
        val index = tabIndex ?: return
        val config = StyleProviderDelegate
        val normalIcon = config.getNormalIconRes() ?: R.drawable.main_ic_vip_normal
        val selectedIcon = config.getSelectedIconRes() ?: R.drawable.main_ic_vip_selected
        val personalIcon = config.getPersonalIconRes() ?: R.drawable.main_ic_personal_selected_vip
        val personalIcon2 = config.getPersonalIconRes2() ?: R.drawable.main_ic_personal_selected_vip2
        val normalTextColor = config.getNormalTextColorRes() ?: R.color.common_FF555555_FF666666
        val selectedTextColor = config.getSelectedTextColorRes() ?: R.color.common_FFD38204
        val textColorOther = config.getTextColorOther() ?: R.color.common_FFD38204
        val otherColorRes = config.getOtherColorRes() ?: R.color.common_FFD38204
        val bar = mViewBinding.bottomBar

        // 动态设置图标和颜色
        if (bean.hitRules == 1) {
            // With hitRules == 1 the selected state uses personal icons: vipInDate == 1 gives
            // personalIcon with textColorOther, and any other value gives personalIcon2 with
            // otherColorRes.
            if (bean.vipInDate == 1) {
                bar.setTabIconRes(index, normalIcon, personalIcon)
                bar.setTabStateColorRes(index, normalTextColor, textColorOther)
            } else {
                bar.setTabIconRes(index, normalIcon, personalIcon2)
                bar.setTabStateColorRes(index, normalTextColor, otherColorRes)
            }
        } else {
            bar.setTabIconRes(index, normalIcon, selectedIcon)
            bar.setTabStateColorRes(index, normalTextColor, selectedTextColor)
        }

        // Bubble and New Message display
        val bubbleWords = bean.bubbleGuildWords
        // Showing the bubble also marks the dot read for today, so showNewMessage stays silent
        // until the next day.
        if (!bubbleWords.isNullOrEmpty()) {
            bar.showBubble(index, bean.bubbleGuildWords)
            markMessageRead(index)
        } else {
            bar.hideBubble(index)
            if (bean.hasRedDot == 1) {
                showNewMessage(index)
            }
        }
    }

    fun addTabListener() {
        mViewBinding.bottomBar.addOnTabSelectedListener(object : StateListener {
            override fun onPositionChanged(index: Int) {}
            override fun onItemInserted(index: Int) {}
            override fun onItemRemoved(index: Int) {
                // Only a removal at this controller's own tab index marks that tab read.
                val mineIndex = tabIndex
                if (mineIndex != null) {
                    if (mineIndex == index) {
                        markMessageRead(index)
                    }
                }
            }
            override fun onItemMoved(index: Int) {}
        })
    }

    fun markMessageRead(i: Int) {
        MainKvStore.lastShowVipRedDotDate = today()
        mViewBinding.bottomBar.hideNewMessage(i)
    }

    fun showNewMessage(i: Int) {
        val first = MainKvStore.firstShowVipRedDotDate
        // Once more than 10 days have passed since the first showing, the dot never appears again,
        // and a read mark dated today also suppresses it. The first call, when no date is stored,
        // records today as the first day.
        if (isExpired(first)) return

        val lastShow = MainKvStore.lastShowVipRedDotDate
        if (lastShow == today()) return

        if (first.isEmpty()) MainKvStore.firstShowVipRedDotDate = today()

        mViewBinding.bottomBar.showNewMessage(i)
    }
}
