/*
 * Finds module classes listed in the app's manifest meta-data and creates one instance of each. An
 * entry counts when its value is the string com.dz.module.LibModule; its key is then loaded as a
 * class name and built with the no-argument constructor. getModules searches once per process and
 * hands the result only to the first caller.
 */
package com.dz.foundation.base.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import com.dz.foundation.base.utils.AppLog
import java.util.ArrayList

/**  通过Application的meta-data属性发现组件
 *
 */
class LibModuleFinder {

    companion object {
        /**
         * Set before the search runs, so every later call gets an empty list.
         */
        private var hasInitialized = false

        private fun createModule(c: Class<out LibModule>): LibModule? {
            var module: LibModule? = null
            try {
                // Needs an accessible no-argument constructor; if construction throws, the stack
                // trace is printed and null is returned.
                module = c.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return module
        }


        private fun findModules(application: Application): List<LibModule?> {
            val modules = ArrayList<LibModule?>()
            try {
                @SuppressLint("QueryPermissionsNeeded") val info = application.packageManager
                    .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                val metaData = info.metaData

                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    if (value != null) {
                        if (value is String) {
                            // Example: an entry named com.example.FooModule with this value makes
                            // the loop load com.example.FooModule. Entries with any other value,
                            // or with non-string values, are ignored.
                            if (value == "com.dz.module.LibModule") {
                                try {
                                    AppLog.d("LibModuleFinder", "LibModule:$key")
                                    val module = Class.forName(key) as Class<out LibModule>

                                    // A null from createModule is added as it is.
                                    modules.add(createModule(module))
                                } catch (e: ClassNotFoundException) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return modules
        }

        fun getModules(context: Application): List<LibModule?> {
            var modules: List<LibModule?> = ArrayList()
            if (!hasInitialized) {
                synchronized(LibModuleFinder::class.java) {
                    if (!hasInitialized) {
                        hasInitialized = true
                        modules = findModules(context)
                    }
                    Unit
                }
            }

            return modules
        }
    }
}
