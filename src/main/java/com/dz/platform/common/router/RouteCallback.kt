package com.dz.platform.common.router

/**
 * 目的路线A->B
 * A和B之间的回调业务交流
 */
interface RouteCallback {

}
