/*
 * Declares PushSettingIntent, a RouteIntent subclass that adds no fields or behavior.
 */
package com.dz.business.base.intent

import com.dz.foundation.router.RouteIntent

class PushSettingIntent : RouteIntent()
