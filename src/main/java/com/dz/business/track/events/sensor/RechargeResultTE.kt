/*
 * Recharge result event carrying only the source keys that SourceTE writes.
 */
package com.dz.business.track.events.sensor

open class RechargeResultTE : SourceTE() {

}
