/*
 * Reads a route intent's routeSource JSON as a SourceNode, or returns null when it is empty.
 */
package com.dz.business.track.trace

import com.dz.foundation.router.RouteIntent

fun <T : RouteIntent> T.sourceNode(): SourceNode? {
    return SourceNode.parse(routeSource)
}
