/*
 * A dismissible login prompt whose content arrives from operation events rather than from list
 * binding. Once subscribeEvent has run, each operationEvent emission received while the prompt is
 * not visible binds the bean, fills the title and button text, reports exposure and shows the
 * prompt; while it is visible, further emissions are ignored. The login button reports the show,
 * routes to the bean's action and hides the prompt, the close button just hides it, and a login
 * result of 1 hides it too. The view's visibility is the one piece of state these paths share.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.event2.EventHub
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.store.databinding.StoreCompLoginGuideOperaBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.login2.AccountRepository

class LoginGuideOperaComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<
        StoreCompLoginGuideOperaBinding,
        BaseOperationBean
        >(context, attrs, defStyleAttr) {

    /**
     * 组件在屏幕中的暴露情况
     */

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    /**
     * 决定组件所在的RecyclerView
     */
    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Closing only hides the view and keeps the bound bean, so a later event arriving while
        // hidden can rebind and show it again.
        registerClickAction(mViewBinding.ivClose) {
            visibility = GONE
        }
        registerClickAction(mViewBinding.tvLogin) {
            // With no bean bound yet, the tap does nothing and the prompt stays on screen.
            mData?.apply {
                MarketingDialogManager.trackAndReportShow(this)
                SchemeRouter.routeUrl(
                    action
                )
                visibility = GONE
            }

        }

    }

    override fun initView() {
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        EventHub.eventHub.operationEvent.observe(lifecycleOwner) {
            //已显示则不再重新绑定
            if (this@LoginGuideOperaComp.visibility == VISIBLE) {
                return@observe
            }
            // Any exception from binding, setting text or reporting is swallowed. The prompt then
            // stays hidden, though bindData may already have stored the bean before the failure.
            try {
                bindData(it)
                mViewBinding.tvTitle.text = it.showText
                mViewBinding.tvLogin.text = it.buttonText
                MarketingDialogManager.trackAndReportExpose(it)
                visibility = VISIBLE
            } catch (e: Exception) {
            }
        }

        AccountRepository.getInstance().loginResult.observeForeverNamed(getUiId()) {
            // Only the value 1 hides the prompt; any other result leaves visibility unchanged.
            if (it == 1) {
                visibility = GONE
            }
        }
    }
}
