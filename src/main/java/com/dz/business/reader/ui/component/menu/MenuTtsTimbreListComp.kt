/*
 * Bottom panel listing TTS voices, with its list height capped at four and a half rows. show()
 * fetches the voice list from the player's audio presenter and binds it. It then picks the
 * selected voice, preferring the player's current voice, then the list flags, then the first
 * entry, and rebuilds the cells. A click on a cell moves the selection, redraws the old and new
 * rows, stores the voice id and title in VoiceSettings and tells the presenter to switch voice.
 * selectedVoice and selectedIndex carry the selection between building and click handling.
 */
package com.dz.business.reader.ui.component.menu

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreListCompBinding
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.gyf.immersionbar.ImmersionBar
import tabbar.DimenUtils
import settings.VoiceSettings

class MenuTtsTimbreListComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MenuBaseComp<ReaderMenuTtsTimbreListCompBinding, MutableList<VoiceInfo?>>(context, attrs, defStyleAttr) {

    /** 当前选中的音色（弹窗显示时会同步为播放器当前的音色） */
    var selectedVoice: VoiceInfo? = null

    override fun initData() {}

    /**
     * Clicks on the panel's root view and on the close text both dismiss it.
     */
    override fun initListener() {
        registerClickAction(this) {
            hide()
        }
        registerClickAction(mViewBinding.tvClose) {
            hide()
        }
    }

    override fun initView() {}

    override fun needHideSysBar(): Boolean = false

    /**
     * Takes selectedVoice from the list's own flags: if several are flagged the last one wins, and
     * if none is flagged the earlier value is kept.
     */
    override fun bindData(list: MutableList<VoiceInfo?>?) {
        super.bindData(list)
        list?.forEach {
            if (it?.selected == true) {
                selectedVoice = it
            }
        }
        mViewBinding.menuBottom.setBackgroundColor(ContextCompat.getColor(context,
                ReaderThemeResources.getPanelBackgroundColor()))

        list?.let {
            // Each row is 52dp. More than five voices show 4.5 rows, so 8 voices give 52 × 4.5 =
            // 234dp. Three voices give 3 × 52 = 156dp.
            val baseHeight = DimenUtils.dpToPx(context, 52.0)
            val itemCount = if (it.size > 5) 4.5 else it.size.toDouble()
            mViewBinding.rvTts.layoutParams.height = (baseHeight * itemCount).toInt()
        }
    }

    /**
     * The context must be an Activity, since it is cast without a check; multi-window mode sets
     * all three padding views to zero.
     */
    override fun resetPadding() {
        val navigationBarExists = NavigationBarUtils.hasNavigationBar(context)
        val navigationBarShouldMinimized = NavigationBarUtils.isNavigationBarMinimized(context)
        ImmersionBar.getStatusBarHeight(context as Activity)
        val isInMultiWindowMode: Boolean = android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.N &&
                (context as Activity).isInMultiWindowMode

        if (isInMultiWindowMode) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            // Only an explicit SCREEN_ORIENTATION_LANDSCAPE request takes this branch; every other
            // orientation uses the portrait layout.
            if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // 横屏：底部不加 padding
                mViewBinding.bottomPaddingView.layoutParams.height = 0
                if (navigationBarExists && navigationBarShouldMinimized) {
                    // Every landscape case uses the second value of getNotchSize() for the left
                    // side. The right side gets navigationBarSize only when the bar exists and is
                    // not minimized.
                    mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                } else if (navigationBarExists && !navigationBarShouldMinimized) {
                    mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                    mViewBinding.rightPaddingView.layoutParams.width = navigationBarSize
                } else {
                    mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    // Below Android Q the bottom padding is the navigation bar height, while the
                    // bar is shown and not minimized.
                    mViewBinding.bottomPaddingView.layoutParams.height =
                        if (navigationBarExists && !navigationBarShouldMinimized) NavigationBarUtils.getNavigationBarHeight(context) else 0
                } else {
                    // From Android Q on, the bottom padding follows the system-bar inset given to
                    // this view each time insets are applied; the insets are returned unchanged.
                    setOnApplyWindowInsetsListener { view, windowInsets ->
                        val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
                            .getInsets(
                                WindowInsetsCompat.Type.systemBars()
                            )
                        mViewBinding.leftPaddingView.layoutParams.width = 0
                        mViewBinding.rightPaddingView.layoutParams.width = 0
                        mViewBinding.bottomPaddingView.layoutParams.height = insets.bottom

                        windowInsets
                    }
                }
            }
        }
    }

    /**
     * 弹窗显示前调用：加载音色列表，并同步播放器当前的音色到内存
     */
    override fun show() {
        // While the player is stopped, the panel is not shown and the data is left as it was.
        if (!TtsPlayer.getInstance().isNotStopped()) return

        val voiceListConf = TtsPlayer.getInstance().getAudioPresenter().getVoiceList()
        bindData(voiceListConf?.voiceInfoList?.toMutableList())

        val items = mData
        // A missing or empty voice list also leaves the panel hidden and the old cells in place.
        if (items.isNullOrEmpty()) return

        // The player's current voice takes priority over flags in the config list. It is set before
        // the cells are built, so the cells below are marked using the player's voice.
        val currentFromTts = TtsPlayer.getInstance().getAudioPresenter().currentVoice
        if (currentFromTts != null) {
            selectedVoice = currentFromTts
        }

        // The cells are rebuilt on every show, so their flags follow the current selectedVoice.
        mViewBinding.rvTts.removeAllCells()
        mViewBinding.rvTts.addCells(buildTimbreCells())
        super.show()
    }

    override fun updateTheme() {
        mViewBinding.tvTitle.setTextColor(ContextCompat.getColor(context,
                ReaderThemeResources.getIconTintColor()))
        mViewBinding.tvClose.setTextColor(ContextCompat.getColor(context,
                ReaderThemeResources.getIconTintColor()))
    }

    /**
     * 基于 selectedVoice 构建音色项的 RecyclerCell 列表
     */
    fun buildTimbreCells(): List<RecyclerCell<*>> {
        // Returns an empty list when no data is bound. With no voice chosen, the first entry is
        // used. For example, three voices with no flag and no player voice mark the first one.
        val cellList = ArrayList<RecyclerCell<*>>()
        val timbreList = mData ?: return cellList

        if (selectedVoice == null) {
            if (timbreList.isEmpty()) {
                return cellList
            }
            selectedVoice = timbreList[0]
        }

        // Null entries get no cell. selectedIndex stores the list index i, not the cell count.
        for (i in timbreList.indices) {
            val timbre = timbreList[i] ?: continue
            // Matched by id, so a VoiceInfo instance from the player still marks the list entry.
            // Rows that do not match have their old selected flag cleared.
            if (selectedVoice != null && timbre.id == selectedVoice!!.id) {
                timbre.selected = true
                // If two entries share the id, the later one sets selectedIndex, and both stay
                // flagged.
                selectedIndex = i
            } else {
                timbre.selected = false
            }
            cellList.add(createTimbreCell(timbre))
        }
        return cellList
    }

    /** 当前选中项在列表中的下标，初始化为 -1 表示尚未选中 */
    private var selectedIndex = -1

    /**
     * 创建单个音色选项的 RecyclerCell
     */
    fun createTimbreCell(data: VoiceInfo): RecyclerCell<*> {
        // Each cell draws through MenuTtsTimbreItemComp with this VoiceInfo and a listener that
        // reads and writes this panel's selection state.
        return RecyclerCell<VoiceInfo>().apply {
            viewClass = MenuTtsTimbreItemComp::class.java
            viewData = data
            setActionListener(object : MenuTtsTimbreItemComp.TimbreSelectListener {
                override fun onTimbreSelected(bookInfo: VoiceInfo) {
                    // The VoiceInfo's own index field is both compared with selectedIndex and
                    // passed to updateCell as the row position. Clicking the row already selected
                    // does nothing further.
                    if (selectedIndex == bookInfo.index) return
                    val timbreList = mData ?: return
                    // If selectedIndex is still -1, there is no previous row to clear.
                    val oldData = timbreList.getOrNull(selectedIndex)
                    if (oldData != null) {
                        oldData.selected = false
                        // The cleared data goes back to the old row's position so its check and
                        // highlight can be dropped.
                        mViewBinding.rvTts.updateCell(selectedIndex, oldData)
                    }

                    selectedIndex = bookInfo.index
                    bookInfo.selected = true
                    mViewBinding.rvTts.updateCell(bookInfo.index, bookInfo)

                    // 更新内存中的选中音色
                    selectedVoice = bookInfo
                    bookInfo.let {
                        // The voice is saved and the player switches only when it has an id; a
                        // null title is saved as an empty string.
                        it.id?.let { id ->
                            VoiceSettings.instance.saveVoiceId(id)
                            VoiceSettings.instance.saveVoiceTitle(it.title ?: "")
                            TtsPlayer.getInstance().getAudioPresenter().selectVoice(it)
                        }
                    }
                }
            })
        }
    }

}
