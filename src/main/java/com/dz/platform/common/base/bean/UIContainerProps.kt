package com.dz.platform.common.base.bean

import java.io.Serializable

/**
 * Route entry parameters held per container; every field is optional and stays null until set.
 */
class UIContainerProps : Serializable {
    /**
     * route入口入参 - 书籍id
     */
    var bookId: String? = null

    /**
     * route入口入参 - 书籍名称
     */
    var bookName: String? = null

    /**
     * route入口入参 - 频道id
     */
    var channelId: String? = null
    /**
     * route入口入参 - 频道名称
     */
    var channelName: String? = null
    /**
     * route入口入参 - 栏目id
     */
    var columnId: String? = null
    /**
     * route入口入参 - 栏目名称
     */
    var columnName: String? = null
    /**
     * route入口入参
     */
    var routeAction: String? = null
}
