/*
 * Stores the dismiss callback and returns the same receiver with its own subclass type, so calls
 * can be chained.
 */
package com.dz.platform.common.router

fun <T: DialogRouteIntent> T.withDismissCallback(block:()->Unit): T {
    this.dismissCallbackBlock = block
    return this
}
