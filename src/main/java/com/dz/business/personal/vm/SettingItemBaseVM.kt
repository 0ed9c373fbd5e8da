/*
 * Base for settings pages shown as a recycler list of six item styles. A subclass fills items with
 * bean objects in buildItems and may register click or switch listeners; buildItemList then calls
 * buildItems, posts defaultState to stateLiveData and maps each bean to a RecyclerCell whose view
 * class matches its style, attaching that style's listener when one is set. Beans of any other
 * type are dropped from the result. Listeners registered after buildItemList has run are not
 * attached to cells already built.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.business.personal.ui.component.SettingItemStyle5Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.RecyclerCell
import androidx.lifecycle.MutableLiveData
import app.ui.model.SettingItemStyle1Bean
import app.ui.model.SettingItemStyle2Bean
import app.ui.model.SettingItemStyle3Bean
import app.ui.model.SettingItemStyle4Bean
import app.ui.model.SettingItemStyle5Bean
import app.ui.model.SettingItemStyle6Bean

abstract class SettingItemBaseVM : PageVM<SettingIntent>() {

    val stateLiveData = MutableLiveData<Int>() // 状态管理livedata
    val spanCount = 1 //单行数量
    private var style3Listener: SettingItemStyle3Comp.SwitchListener? = null // 点击监听
    private var style2Listener: SettingItemStyle2Comp.ClickListener? = null  //点击监听
    private var style4Listener: SettingItemStyle4Comp.ClickListener? = null // 点击监听
    private var style1Listener: SettingItemStyle1Comp.ClickListener? = null // 点击监听
    private var style6Listener: SettingItemStyle6Comp.SettingItemActionListener? = null //点击监听
    var defaultState = 0 //默认状态
    /**
     * Holds beans of mixed types; only the six SettingItemStyle bean types become cells.
     */
    var items = ArrayList<Any>() //组件项

    fun setStyle3Listener(switchListener: SettingItemStyle3Comp.SwitchListener?) {
        this.style3Listener = switchListener
    }

    fun setStyle2Listener(listener: SettingItemStyle2Comp.ClickListener?) {
        this.style2Listener = listener
    }

    fun setStyle4Listener(listener: SettingItemStyle4Comp.ClickListener?) {
        style4Listener = listener
    }

    open fun refreshItems() {}

    /**
     * Buid项
     */
    fun buildItemList(): List<RecyclerCell<*>> {
        // buildItems runs first so a subclass can set items and listeners before mapping; each
        // listener is read when its cell is built.
        buildItems()
        stateLiveData.value = defaultState
        // Item order is kept: PrivacySettingActivityVM's storage, style 5 and camera beans become
        // three cells in that order.
        return items.mapNotNull {
            when (it) {
                is SettingItemStyle1Bean -> buildStyle1Item(it)
                is SettingItemStyle2Bean -> buildStyle2Item(it)
                is SettingItemStyle3Bean -> buildStyle3Item(it)
                is SettingItemStyle4Bean -> buildStyle4Item(it)
                is SettingItemStyle5Bean -> buildStyle5Item(it)
                is SettingItemStyle6Bean -> buildStyle6Item(it)
                else -> null
            }
        }
    }

    abstract fun buildItems()

    /**
     * 获取字符
     */
    fun getString2(id: Int): String {
        // Reads from application resources through AppModule, so no activity is needed.
        return AppModule.getResources().getString(id)
    }

    /**
     * 建造Style6项
     */
    fun buildStyle6Item(it: SettingItemStyle6Bean): RecyclerCell<*> {
        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle6Comp::class.java)
        // The listener is attached only when set, so with a null listener the cell gets none.
        style6Listener?.let { info.setActionListener(it) }
        info.setViewData(it)
        return info
    }

    /**
     * 构建Style5项
     */
    fun buildStyle5Item(it: SettingItemStyle5Bean): RecyclerCell<*> {
        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle5Comp::class.java)
        // Style 5 cells get view data only; no listener is attached.
        info.setViewData(it)
        return info
    }

    /**
     * 构建Style4项
     */
    fun buildStyle4Item(it: SettingItemStyle4Bean): RecyclerCell<*> {
        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle4Comp::class.java)
        info.setViewData(it)
        style4Listener?.let { info.setActionListener(it) }
        return info
    }


    /**
     * 构建Style3项
     */
    fun buildStyle3Item(it: SettingItemStyle3Bean): RecyclerCell<*> {

        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle3Comp::class.java)
        style3Listener?.let { info.setActionListener(it) }
        info.setViewData(it)
        return info
    }

    /**
     * 构建Style2项
     */
    fun buildStyle2Item(it: SettingItemStyle2Bean): RecyclerCell<*> {

        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle2Comp::class.java)
        info.setViewData(it)
        style2Listener?.let { info.setActionListener(it) }
        return info
    }

    /**
     * 构建Style1项
     */
    fun buildStyle1Item(it: SettingItemStyle1Bean): RecyclerCell<*> {

        val info: RecyclerCell<Any> =
            RecyclerCell<Any>()
        info.setViewClass(SettingItemStyle1Comp::class.java)
        info.setViewData(it)
        style1Listener?.let { info.setActionListener(it) }
        return info
    }


}
