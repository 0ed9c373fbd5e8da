package com.dz.business.convert

import android.provider.Settings
import app.auth.AuthService
import app.convert.DeviceInfo
import app.device.DeviceIdProvider
import app.request.InitRequest
import app.startup.SplashKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AuthService as the app reaches it: the convert module (created from the manifest at the start)
 * registers its service, and the init request asks it for the device label it sends as "anid".
 */
@RunWith(RobolectricTestRunner::class)
class ConvertServiceTest {
    @After
    fun tearDown() {
        SplashKV.agreePrivacyPolicy = false
    }

    @Test
    fun theInitRequestSendsTheDeviceIdOnlyOnceThePrivacyPolicyIsAgreed() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        assertTrue(AuthService.getService() is DeviceIdProvider)

        SplashKV.agreePrivacyPolicy = false
        assertEquals("", InitRequest().withParams().params["anid"])

        SplashKV.agreePrivacyPolicy = true
        // the device id is read once, then kept for the process (an earlier start may have read it)
        val anid = InitRequest().withParams().params["anid"] as String
        assertTrue(anid.isNotEmpty())
        assertEquals(DeviceInfo.getDeviceId(app), anid)
    }
}
