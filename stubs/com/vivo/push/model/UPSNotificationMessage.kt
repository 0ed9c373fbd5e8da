/* Stands in for the vivo push SDK's notification message (not served): what a tap hands back. */
package com.vivo.push.model

class UPSNotificationMessage(
    val title: String?,
    val content: String?,
    /** 3: skipContent is an intent URI to open. */
    val skipType: Int,
    val skipContent: String?,
)
