/*
 * BaseBean data holder whose seven nullable fields lack defaults, so construction must pass all
 * seven.
 */
package com.dz.business.base.data.bean

data class PressureApplicationVo(
    val imageType: Int?,
    val jumpUrl: String?,
    val operateId: String?,
    val sceneType: Int?,
    val sort: Int?,
    val title: String?,
    val userTacticInfo: UserTacticInfoBean?
): BaseBean()
