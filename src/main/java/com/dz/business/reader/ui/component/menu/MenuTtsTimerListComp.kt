/*
 * Shows a list of read-aloud timer options and starts or stops the player's timer when the user
 * picks one. initData fills the gear minutes and the default "no timer" choice. initView then
 * turns each gear into a TtsTimerGear row through getCellList and createCell. A row's select
 * callback unchecks the old gear, checks the new one and calls the speed presenter. When
 * chapterCount changes, the panel hides and reset puts the checkmark back on "no timer". All
 * selection state sits in selectedTimer, and it always refers to a gear by its list position.
 */
package com.dz.business.reader.ui.component.menu

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import reader.bridge.ReaderService
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderTtsSecondaryMenuCompBinding
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar

class MenuTtsTimerListComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MenuBaseComp<ReaderTtsSecondaryMenuCompBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * Gets every TtsTimerGear built by getCellList. getCellList never clears it, so it starts
     * empty only because initData gives it a new list.
     */
    private lateinit var datas: MutableList<TtsTimerGear>
    /**
     * Minutes per option, where -1 means no timer. A gear's position here is also its
     * TtsTimerGear.index and its row position in rvTts.
     */
    private lateinit var gears: List<Int>
    /**
     * The gear currently shown as checked. onTimerSelected compares it by timer value, and reset
     * replaces it with a new default object.
     */
    private var selectedTimer = getDefaultGear()

    /**
     * removeAllCells runs first so that calling this again does not duplicate rows. getCellList
     * reads gears, so initData must already have run.
     */
    override fun initView() {
        mViewBinding.tvTitle.text = "定时设置"
        mViewBinding.rvTts.removeAllCells()
        mViewBinding.rvTts.addCells(getCellList())
    }

    override fun initListener() {
        registerClickAction(this) {
            hide()
        }
        registerClickAction(mViewBinding.tvClose) {
            hide()
        }
    }

    /**
     * The default gear has index 4 (gears.size - 1) and timer -1, which matches the last entry, so
     * the "不开启" row starts checked.
     */
    override fun initData() {
        gears = listOf(15, 30, 60, 90, -1)
        datas = ArrayList()
        selectedTimer = getDefaultGear()
    }

    /**
     * On each chapterCount emission the panel closes and the checkmark returns to "no timer". This
     * only changes the view and does not stop a running TtsPlayer timer.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderService.holder.service.chapterCount.observe(lifecycleOwner) {
            hide()
            reset()
        }
    }

    /**
     * Sizes the left, right and bottom padding views so the menu clears notches and system bars;
     * the branch depends on window mode, orientation and SDK level.
     */
    override fun resetPadding() {
        val hasNavigationBar = NavigationBarUtils.hasNavigationBar(context)
        val isNavigationBarShowing = NavigationBarUtils.isNavigationBarMinimized(context)
        val activity = context as Activity
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        val statusBarHeightDimens = DisplayUtils.getNavigationBarHeight(activity)
        var isInMultiMode = false
        if (Build.VERSION.SDK_INT >= 24) {
            isInMultiMode = (context as Activity).isInMultiWindowMode
        }
        val viewBinding = mViewBinding

        if (isInMultiMode) {
            viewBinding.leftPaddingView.layoutParams.width = 0
            viewBinding.rightPaddingView.layoutParams.width = 0
            viewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            // In landscape the left padding uses the second element of getNotchSize(). The right
            // padding gets navigationBarSize only when a bar exists and isNavigationBarMinimized
            // returns false.
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {// 屏幕方向 横屏竖屏判断
                viewBinding.bottomPaddingView.layoutParams.height = 0
                viewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                if (hasNavigationBar && !isNavigationBarShowing) {
                    viewBinding.rightPaddingView.layoutParams.width = navigationBarSize
                } else {
                    viewBinding.rightPaddingView.layoutParams.width = 0
                }
            } else {
                // Below Android 10 in portrait, the bottom padding is set once from
                // DisplayUtils.getNavigationBarHeight.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    viewBinding.leftPaddingView.layoutParams.width = 0
                    viewBinding.rightPaddingView.layoutParams.width = 0
                    viewBinding.bottomPaddingView.layoutParams.height = statusBarHeightDimens
                } else {
                    // From Android 10 the listener runs on every insets dispatch, so the bottom
                    // padding follows the system-bars bottom inset as it changes. The insets are
                    // returned unconsumed.
                    setOnApplyWindowInsetsListener { v, insets ->
                        val navigationBars = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                            .getInsets(WindowInsetsCompat.Type.systemBars())
                        viewBinding.leftPaddingView.layoutParams.width = 0
                        viewBinding.rightPaddingView.layoutParams.width = 0
                        viewBinding.bottomPaddingView.layoutParams.height = navigationBars.bottom
                        insets
                    }
                }
            }
        }
    }

    override fun updateTheme() {
        mViewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, ReaderThemeResources.getIconTintColor()))
        mViewBinding.tvClose.setTextColor(ContextCompat.getColor(context, ReaderThemeResources.getIconTintColor()))
        mViewBinding.menuBottom.setBackgroundColor(ContextCompat.getColor(context, ReaderThemeResources.getPanelBackgroundColor()))
        // Rebinds every row so the items can pick up the new theme colors.
        mViewBinding.rvTts.notifyDataSetChanged()
    }

    override fun needHideSysBar(): Boolean = false

    /**
     * For each gear this builds a TtsTimerGear titled "15分钟" for 15 or "不开启" for -1. Only the gear
     * whose index equals selectedTimer.index is marked selected. Each gear is also appended to
     * datas.
     */
    fun getCellList(): List<RecyclerCell<*>> {
        val cells = ArrayList<RecyclerCell<*>>()
        for (i in gears.indices) {
            // 是否是不开启定时
            var timer = gears[i]
            val title = if (gears[i] == -1) "不开启" else "${gears[i]}分钟"
            val selected = i == selectedTimer.index
            val timerInfo = TtsTimerGear(i, timer, title, selected)
            datas.add(timerInfo)
            cells.add(createCell(timerInfo))
        }
        return cells
    }

    fun createCell(data: TtsTimerGear): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(MenuTtsTimerItemComp::class.java)
        cell.setViewData(data)
        cell.setActionListener(object : MenuTtsTimerItemComp.TimerSelectListener {
            override fun onTimerSelected(gear: TtsTimerGear) {
                // Equal timer values mean the checked row was tapped again, so no toast shows and
                // the timer is not restarted.
                if (selectedTimer.timer == gear.timer) return
                // 之前的选中
                selectedTimer.apply {
                    selected = false
                    mViewBinding.rvTts.updateCell(index, this)
                }
                // 更新信息
                gear.apply {
                    selected = true
                    mViewBinding.rvTts.updateCell(index, this)
                }
                // The old gear is unchecked and the new one checked through updateCell at their
                // own indices before the reference is swapped.
                selectedTimer = gear

                // A positive value such as 30 shows "30分钟后…" and calls startTimer(30). The -1 gear
                // falls through to stopTimer(true).
                if (gears[gear.index] > 0) {
                    ToastUtil.show("${gears[gear.index]}分钟后退出语音朗读模式")
                    TtsPlayer.getInstance().getSpeedPresenter().startTimer(gears[gear.index])
                } else {
                    ToastUtil.show("您已关闭定时模式")
                    TtsPlayer.getInstance().getSpeedPresenter().stopTimer(true)
                }
            }
        })

        return cell
    }

    /**
     * Reads gears.size, so gears must already be assigned when this runs.
     */
    private fun getDefaultGear(): TtsTimerGear = TtsTimerGear(gears.size-1, -1, "不开启", true)

    // 重置为默认选中的定时档位
    fun reset() {
        if (selectedTimer.timer != -1) {// 是否是默认档位
            selectedTimer.apply {
                selected = false
                mViewBinding.rvTts.updateCell(index, this)
            }
        }

        // A new default object with selected = true is pushed to the last row. When the timer was
        // already -1, only this step runs.
        selectedTimer = getDefaultGear()
        selectedTimer.apply {
            mViewBinding.rvTts.updateCell(index, this)
        }
    }
}
