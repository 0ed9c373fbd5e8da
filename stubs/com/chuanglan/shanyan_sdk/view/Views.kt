package com.chuanglan.shanyan_sdk.view

import android.app.Activity

/*
 * Stand-in for the one-key login SDK's auth pages (Chuanglan/Shanyan, a sign-in service that no
 * registry serves). The stand-in never opens them; the app only tests whether an activity is one.
 */

open class ShanYanOneKeyActivity : Activity()

open class CmccLoginAuthActivity : Activity()
