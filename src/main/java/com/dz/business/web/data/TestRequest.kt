/*
 * Bean for a bridge call that defaults to the Network module's request action.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import java.io.Serializable

class TestRequest : BaseBean() {
    var params: Serializable? = null
    var module: String = "Network"
    var action: String = "request"
    var callback: String? = null
}
