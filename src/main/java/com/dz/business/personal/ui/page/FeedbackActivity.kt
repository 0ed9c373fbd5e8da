/*
 * Screen for filing a complaint or feedback: initView fills the title, problem-type picker and
 * submit button from the route intent and the theme. The submit click checks the chosen types and
 * the optional phone number, then hands the description, images, phone, types and route position
 * to the view model. Picked images come back through onActivityResult, are turned into a path and
 * uploaded by the view model, whose image-URL LiveData then refills the picture component. The
 * status LiveData decides the outcome: success closes the screen, anything else toasts a failure
 * and leaves it open. The remaining overrides wrap each lifecycle step in NBS agent calls.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFeedbackActivityBinding
import com.dz.business.personal.vm.FeedbackActivityVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.PermissionHelper
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.login2.AccountRepository

/**
 * @Description 投诉与反馈
 */
@NBSInstrumented
class FeedbackActivity : BaseActivity<PersonalFeedbackActivityBinding, FeedbackActivityVM>() {

    override fun initView() {
        // The route intent may be null, in which case a null title and a null position are passed
        // straight to the components.
        mViewBinding.tvTitle.setTitle(mViewModel.getRouteIntent()?.title)
        mViewBinding.typeComp.bindData(mViewModel.getRouteIntent()?.position)
        // The same 22dp value is passed for all four arguments; the button keeps its layout
        // background and text colour unless the theme returns a value.
        ThemeResourceProvider.commonPositiveBtnDrawable(DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f))?.let {
            mViewBinding.btnSubmit.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnSubmit.setTextColor(it)
        }
    }

    override fun initListener() {
        // Every value emitted by the account repository's extra stream asks the view model to
        // request storage permission for this activity.
        AccountRepository.getInstance().extra.observe(this) {
            mViewModel.requestStoragePermission(this@FeedbackActivity)
        }
        setClickListener(mViewBinding.btnSubmit) {
            val problemTypeList = mViewBinding.typeComp.problemTypeData
            // A null or empty type list blocks the submit; position 0 picks the feedback-type
            // message, and any other position, including a missing one, picks the complaint-type
            // message.
            if (problemTypeList.isNullOrEmpty()) {
                ToastUtil.show(if (mViewModel.getRouteIntent()?.position == 0) R.string.personal_feedback_type_error else R.string.personal_complaint_type_error)
                return@setClickListener
            }
            val phoneNumber = mViewBinding.contactInformationComp.getPhoneNumber()
            // The phone number is optional: an empty one passes, otherwise it must be exactly 11
            // characters, so a 10-character entry is rejected.
            if (phoneNumber.isNotEmpty() && phoneNumber.length != 11) {
                ToastUtil.show(R.string.personal_feedback_phone_number_error)
                return@setClickListener
            }

            val description = mViewBinding.typeComp.problemDec
            // The image list is copied into a mutable list; a null list stays null.
            val imageList = mViewBinding.uploadPicturesComp.getImgList()?.toMutableList()

            // A missing route position is sent as 0.
            mViewModel.submitFeedback(
                description, imageList, phoneNumber,
                problemTypeList, mViewModel.getRouteIntent()?.position ?: 0
            )
        }
        mViewModel.observeEvent(this, object : FeedbackActivityVM.ErrorCallback {
            override fun onError(errorMessage: String?) {
                // A null error message falls back to the generic network-error string.
                ToastUtil.show(errorMessage ?: getString(R.string.personal_network_error))
            }
        })
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.getImageUrlLiveData().observe(owner) {
            // An empty URL list is treated as the picture-limit case: it shows the overrun toast
            // and leaves the picture component unchanged.
            if (it.isEmpty()) {
                ToastUtil.show(getString(R.string.personal_feedback_picture_overrun_tips))
                return@observe
            }
            mViewBinding.uploadPicturesComp.bindData(it)
        }
        mViewModel.getStatusLiveData().observe(owner) {
            // Only a value equal to the view model's success status counts as success; null or any
            // other status shows the failure toast.
            if (it == null || it != mViewModel.getSuccessStatus()) {
                ToastUtil.show(getString(R.string.personal_feedback_submit_failed))
                return@observe
            }
            finish()
            ToastUtil.show(getString(R.string.personal_feedback_submit_success))
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, goes to the view model to be resolved
        // into a path, and that path is passed to the upload unchanged.
        val path = mViewModel.getPathFromActivityResult(this, requestCode, resultCode, data)
        mViewModel.uploadImagePath(path)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // PermissionHelper gets the result before the base class so that its own handling of the
        // request runs first.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The agent is told before and after super.onCreate so that its measurement covers the
        // base class's setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
