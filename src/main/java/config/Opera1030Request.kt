/*
 * Builds a request whose response is an Opera1030Bean, letting callers set five integer flags as
 * named parameters. Each setter writes one Int under a fixed key and returns the same instance, so
 * the calls can be chained in any order.
 */
package config

import com.dz.business.base.data.bean.Opera1030Bean
import com.dz.business.base.network.HttpResponseModel
import app.params.putInt
import network.BaseRequest

class Opera1030Request: BaseRequest<HttpResponseModel<Opera1030Bean>>() {

    fun setNeedContinue(value: Int): Opera1030Request {
        putInt("needContinue", value)
        return this
    }
    fun setNeedTopNotificationOpera(value: Int): Opera1030Request {
        putInt("needTopNotificationOpera", value)
        return this
    }
    fun setNeedIcon(value: Int): Opera1030Request {
        putInt("needIcon", value)
        return this
    }
    fun setNeedLogin(value: Int): Opera1030Request {
        putInt("needLogin", value)
        return this
    }
    fun setNeedBubbleGuidWords(value: Int): Opera1030Request {
        putInt("needBubbleGuidWords", value)
        return this
    }
}
