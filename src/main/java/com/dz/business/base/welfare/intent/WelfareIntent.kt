/*
 * Plain route intent for the welfare page, adding no fields to RouteIntent.
 */
package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

class WelfareIntent: RouteIntent()
