/*
 * Holds a splash advert's display fields and tracking ids; trackToSensor turns them into one
 * position-action tracking event.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents

data class Advert(
    val action: String? = null,
    val allClick: Int? = null, //是否支持全局点击
    val buttonTxt: String? = null, //按钮文案
    val countDown: Int? = null, //倒计时
    val description: String? = null, //广告描述
    val img: String? = null, //广告图片
    val title: String? = null, //广告标题

    val id: String? = null,
    val activityId: String? = null,
    val activityName: String? = null,
    val userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean() {
    /**
     * Maps fields onto the event: adOptType becomes action, id becomes otypeId, action becomes the
     * handled scheme and buttonText becomes the element content. Null fields are passed to the
     * builder as they are, and the event is sent through track().
     */
    fun trackToSensor(
        adOptType: Int,
        buttonText: String? = null
    ) {
        // The splash advert is an operation position: adOptType 1 is its show, 2 its click.
        DzTrackEvents.get()
            .positionActionEvent()
            .action(adOptType)
            .activityId(activityId)
            .otypeId(id)
            .tacticInfo(userTacticInfo)
            .title(title)
            .handleScheme(action)
            .eleContent(buttonText)
            .track()
    }
}
