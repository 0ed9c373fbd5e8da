/*
 * A divider row for the settings list: bindData paints the line view with the bound bean's colour.
 * Every exposure and layout hook passes this component straight to RecyclerExposeHelper. The init
 * hooks are empty, so the row has no listeners and holds no state beyond the bound bean.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.model.SettingItemStyle5Bean

class SettingItemStyle5Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle5CompBinding, SettingItemStyle5Bean>(
    context, attrs, defStyleAttr
) {

    override fun onExpose(subExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, subExpose)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * The !! makes a non-null bean and colour a precondition: if either is null this throws,
     * rather than leaving the line unpainted.
     */
    override fun bindData(data: SettingItemStyle5Bean?) {
        super.bindData(data)
        // 颜色取自当前的 mData
        mViewBinding.viewLine.setBackgroundColor(mData?.color!!)
    }

    /**
     * Layout params come from the shared helper, unlike UploadPicturesAddComp, which builds its
     * own fixed size.
     */
    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(
        this
    )

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }
}
