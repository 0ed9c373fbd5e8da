/*
 * Checks that the Application built from the manifest is ReaderApplication and is the one
 * AppModule holds. It also checks that ModuleManager created exactly the classes the manifest
 * lists as meta-data keys with the value "com.dz.module.LibModule", and keeps them sorted by
 * priority.
 */
package com.dz.reader

import android.content.pm.PackageManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.module.ModuleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromManifestCreatesRegisteredModulesInPriorityOrder() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ReaderApplication)
        assertSame(app, AppModule.getApplication())

        val metaData = app.packageManager
            .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        // The meta-data keys themselves are the module class names.
        val registered = metaData.keySet().filter { metaData.getString(it) == "com.dz.module.LibModule" }
        assertTrue(registered.isNotEmpty())

        @Suppress("UNCHECKED_CAST")
        val modules = ModuleManager::class.java.getDeclaredField("moduleList")
            .apply { isAccessible = true }.get(ModuleManager) as List<LibModule>
        assertEquals(registered.sorted(), modules.map { it.javaClass.name }.sorted())
        // sortedBy is stable, so this holds only if priorities ascend along the list; equal
        // priorities may keep any order.
        assertEquals(modules.sortedBy { it.getPriority() }, modules)
    }
}
