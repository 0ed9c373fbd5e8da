/*
 * Renders the bottom control bar of the short-story reader menu, with progress, day/night,
 * settings and catalog buttons. Each click is forwarded to the optional ActionListener2, and all
 * but catalog also send a tracking event. Progress and settings act as mutually exclusive tabs:
 * the selected one gets a "select" icon variant. updateTheme reads the night-mode flag from
 * ReaderConfigHelper and redraws every icon and text color, so it must run after any change to
 * selection or mode.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackView

class ShortMenuBottomControlComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) :
    UIConstraintComponent<ReaderShortMenuBottomControlCompBinding, BookEntity>(
        context,
        attrs,
        def
    ), ActionListenerOwner<ShortMenuBottomControlComp.ActionListener2> {

    /**
     * Callbacks fired on button taps; the owner decides what each tap opens or toggles.
     */
    interface ActionListener2 : ActionListener {
        fun onNightClick()
        fun onSettingClick()
        fun onProgressClick()
        fun onCatalogClick()
    }

    /**
     * Nullable: with no listener attached, taps still update selection, theme and tracking.
     */
    override var mActionListener: ActionListener2? = null
    override fun initListener() {
        registerClickAction(mViewBinding.llProgress) {
            mActionListener?.onProgressClick()
            setSelectStatus(it)

            it.trackView(
                content = "\u8fdb\u5ea6",
                positionName = "\u9605\u8bfb\u5668\u529f\u80fd\u6d6e\u5c42"
            )
        }

        // The night tap leaves selection alone and only re-reads the mode after the callback, so
        // any mode change the listener makes shows up at once.
        registerClickAction(mViewBinding.llNight) {
            mActionListener?.onNightClick()

            updateTheme()

            it.trackView(
                content = "\u65e5\u95f4/\u591c\u95f4",
                positionName = "\u9605\u8bfb\u5668\u529f\u80fd\u6d6e\u5c42"
            )
        }

        registerClickAction(mViewBinding.llMenuSetting) {
            mActionListener?.onSettingClick()
            setSelectStatus(it)

            it.trackView(
                content = "\u8bbe\u7f6e",
                positionName = "\u9605\u8bfb\u5668\u529f\u80fd\u6d6e\u5c42"
            )
        }

        // Catalog only forwards the tap: it takes no part in selection and sends no tracking
        // event.
        registerClickAction(mViewBinding.llCatalog) {
            mActionListener?.onCatalogClick()
        }
    }

    /**
     * Clears all three selectable rows, then marks the given view, so at most one stays selected.
     * It then redraws the icons, because the theme methods pick icons from these flags.
     */
    private fun setSelectStatus(view: View) {
        mViewBinding.llProgress.isSelected = false
        mViewBinding.llNight.isSelected = false
        mViewBinding.llMenuSetting.isSelected = false

        view.isSelected = true
        updateTheme()
    }

    override fun initData() {
    }

    /**
     * In the light theme only the icon shows selection: both branches set the same text color.
     * Catalog and night always get their plain icons.
     */
    fun applyLightTheme() {
        mViewBinding.run {
            if (llProgress.isSelected) {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select)
                tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
            } else {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress)
                tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
            }

            ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog)
            tvCatalog.setTextColor(getColor(R.color.reader_FF1D242E))

            ivNight.setImageResource(R.drawable.reader_short_ic_moon)
            tvNight.setTextColor(getColor(R.color.reader_FF1D242E))

            if (llMenuSetting.isSelected) {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select)
                tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
            } else {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting)
                tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
            }
        }
    }

    /**
     * Mirrors applyLightTheme with night drawables and a single gray text color, again varying
     * only the icon by selection.
     */
    fun applyNightTheme() {
        mViewBinding.run {
            ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog_night)
            tvCatalog.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

            if (llProgress.isSelected) {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select_night)
                tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            } else {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_night)
                tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            }

            ivNight.setImageResource(R.drawable.reader_short_ic_moon_night)
            tvNight.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

            if (llMenuSetting.isSelected) {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select_night)
                tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            } else {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_night)
                tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            }
        }
    }

    /**
     * Starts with the progress row selected, so the bar never opens with no tab highlighted.
     */
    override fun initView() {
        setSelectStatus(mViewBinding.llProgress)
        updateTheme()
    }

    /**
     * Picks the palette from the reader's short-story night flag each time it runs, so it reflects
     * the current mode rather than a cached value.
     */
    fun updateTheme() {
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightTheme()
        } else {
            applyLightTheme()
        }
    }

    /**
     * The observer is bound to lifecycleOwner, so it stops when that owner's lifecycle ends. Each
     * closeEvent emission redraws the bar with the current mode.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Refresh the menu colors whenever the reader theme changes
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }
}
