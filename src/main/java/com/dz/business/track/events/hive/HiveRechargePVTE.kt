package com.dz.business.track.events.hive

/**
 * 进入充值中心埋点
 */
class HiveRechargePVTE : HivePVTE() {
}
