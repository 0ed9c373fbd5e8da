/*
 * Dialog route intent holding agree and refuse callbacks, which onAgree and onRefused run if set.
 */
package com.dz.business.base.splash.intent

import com.dz.platform.common.router.DialogRouteIntent

class PrivacyPolicyIntent : DialogRouteIntent() {
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree(){
        agree?.invoke()
    }
    fun onRefused(){
        refuse?.invoke()
    }
}
