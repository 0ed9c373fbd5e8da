/*
 * Route intent carrying a title, a name and an Int sex that defaults to 0.
 */
package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent

class DemoIntent : RouteIntent() {
    var title: String? = null
    var name: String? = null
    var sex: Int = 0
}
