package com.dz.business.reader.order

import app.service2.InitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.reader.TestApp
import kv.BaseKv

object OrderApp {
    /**
     * The app with its user, initialised as the splash does it (InitUtil): the interceptor of a
     * response that comes before the user is kept asks InitUtil again, which one running init
     * answers, so no second user replaces the first.
     */
    fun start(): TestApp {
        val app = TestApp(init = false)
        var done = false
        InitUtil.doInitRequest(object : InitCallback {
            override fun onInit(initBean: InitBean?) { done = true }
            override fun onError(e: RequestException?) { done = true }
        })
        app.waitFor { done }
        check(BaseKv.userId.isNotEmpty())
        return app
    }
}
