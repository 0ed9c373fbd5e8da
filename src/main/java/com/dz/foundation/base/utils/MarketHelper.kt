package com.dz.foundation.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * App stores installed on the device, and opening a store page in one of them.
 */
object MarketHelper {
    /**
     * Packages of the activities that open a market:// link.
     */
    fun getMarketPackages(context: Context): List<String>? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        return context.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }.distinct()
    }

    /**
     * Opens the uri in the first of the given stores.
     */
    fun launchMarket(context: Context, uri: String, packages: List<String>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            setPackage(packages.first())
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
