/*
 * Route intent for reading preferences; isGuide defaults to true here.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

class ReadPreferIntent : RouteIntent(){

    var isGuide: Boolean? = true

}
