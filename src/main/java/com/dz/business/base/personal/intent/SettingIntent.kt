/*
 * Route intent for the settings page, carrying only an optional cancelText.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

class SettingIntent : RouteIntent(){
    var cancelText:String?=null
}
