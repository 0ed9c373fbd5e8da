/*
 * Carries the data of one banner and sends a position action event for it through the tracking
 * builder; the event reads the mutable fields at call time, so whatever is set before
 * trackToSensor is what gets reported.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode

/**
 * id, userTacticInfo and bigDataDotInfoVo have no defaults, so each construction must pass them,
 * even as null.
 */
data class Banner(
    var action: String? = null,
    var description: String? = null,
    var img: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
    var activityId: String? = null,
    val id: String?,
    val userTacticInfo: UserTacticInfoBean?,
    var sourceNode: SourceNode? = null,
    var bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {
    // 埋点跟踪
    fun trackToSensor(position: Int) {
        // Banner fields: position, activityId, id, userTacticInfo, title and action, then the event is sent.
        DzTrackEvents.instance
            .positionActionEvent()
            .action(position)
            .activityId(activityId) // bannerId
            .otypeId(id)
            .tacticInfo(userTacticInfo)
            .title(title)
            .handleScheme(action)
            .track()
    }
}
