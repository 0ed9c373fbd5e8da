/*
 * Library module with empty lifecycle hooks that reports a priority of 2.
 */
package com.dz.platform.bugly

import com.dz.foundation.base.module.LibModule

class BuglyModule : LibModule() {
    override fun onCreate() {
    }

    override fun onAgreeProtocol(isPrivacy: Boolean) {
    }

    override fun onAppExit() {
    }

    override fun getPriority(): Int {
        return 2
    }
}
