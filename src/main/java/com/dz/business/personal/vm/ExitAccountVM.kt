/*
 * Logs the user out from a dialog. exitAccount shows a loading state, starts the logout and keeps
 * the request so cancelExit can abort it. On success the dialog is dismissed; on error a
 * network-failure toast is shown; both restore the content state.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.util.ExitLoginUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.toast.ToastUtil
import account.ExitLoginCallback
import app.personal.request.ExitLoginRequest

class ExitAccountVM : PageVM<DialogRouteIntent>() {
    /**
     * Null until exitAccount runs, so cancelExit does nothing before then.
     */
    private var exitRequest: ExitLoginRequest?=null
    fun exitAccount(dialog: PDialogComponent<*>) {
        statusController.showWithDelay().dispatch()
        exitRequest = ExitLoginUtil.doExitLogin(object :
            ExitLoginCallback {
            override fun onSuccess(exitLoginBean: ExitLoginBean) {
                statusController.showContent().dispatch()
                dialog.dismiss()
            }

            override fun onError(e: RequestException) {
                statusController.showContent().dispatch()
                ToastUtil.show("网络异常，请稍后重试")
            }
        })
    }

    fun cancelExit(){
        // Aborts the in-flight logout request, if one has been started.
        exitRequest?.abort()
    }
}
