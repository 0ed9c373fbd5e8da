/*
 * Keeps small typed key-value settings in one Preferences DataStore file, with an in-memory map in
 * front of it. Writes go to the map at once and reach disk later on a single-threaded IO
 * dispatcher, so reads after a write never wait on disk. A read that misses the map blocks on the
 * first DataStore snapshot, and the key type is chosen from the runtime type of the default.
 * Clearing also goes through the single-threaded dispatcher, so it lands after every earlier
 * write.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dz.foundation.base.module.AppModule
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class KVDataStore {

    companion object {
        /**
         * Empties the map right away, while the disk clear is queued behind any pending writes.
         * Writes made after this call still land after the clear.
         */
        fun clear2() {
            cache.clear()
            DzPreferenceDataStore.clearAll()
        }
        private val cache = mutableMapOf<String, Any?>()
        // Disk writes and clears run one at a time in the order they were made, so the last wins.
        private val writes = Dispatchers.IO.limitedParallelism(1)

        fun preload() {
            //初始预加载
            DzPreferenceDataStore.preload()
        }

        /**
         * The map is checked first and holds only values passed to setValue. A miss reads the
         * first snapshot from disk, and that result is not put in the map, so each later miss for
         * the same key reads the disk again.
         */
        fun <T> getValue(key: String, element: T): T {
            if (cache.containsKey(key)) {
                // A key cached as null was reset by setValue, so it gives the caller's default.
                return (cache[key] ?: element) as T
            }

            // If the value on disk resolves to null, the default stands in for it.
            var value: Any? = element
            // The default picks the key type, so getValue("k", 0) reads intPreferencesKey("k"). A
            // null default, or a default of another type, makes getData throw.
            val flow = DzPreferenceDataStore.getData(key, element)
            // This blocks the calling thread until DataStore has loaded its file.
            runBlocking {
                value = flow.first() ?: element
            }
            return value as T
        }

        fun <T> setValue(key: String, `object`: T) {
            // Null resets the key: it is cached as null, and saveData removes it from disk.
            // The cache is updated before the write is launched, so a later getValue returns
            // the new value even while the disk write is still pending.
            cache[key] = `object`
            GlobalScope.launch(writes) {
                DzPreferenceDataStore.saveData(key, `object`)
            }
        }
    }

    /**
     * Holds the single DataStore for the file, which every read, write and clear in this class
     * goes through.
     */
    object DzPreferenceDataStore {

        /**
         * The object creates this instance on first use, so AppModule must already hold the
         * application by then.
         */
        private val dataStore = PreferenceDataStoreFactory.create(
            produceFile = { File(AppModule.getApplication().filesDir, "dz.datastore.preferences_pb") }
        )

        @Suppress("UNCHECKED_CAST")
        fun <U> getData(key: String, default: U): Flow<U> {
            // The Kotlin type of the default chooses both the key type and the read method, and
            // the flow it returns emits that same type, which is why the cast below holds.
            val f = when (default) {
                is Long -> readLongFlow(key, default as Long)
                is String -> readStringFlow(key, default as String)
                is Int -> readIntFlow(key, default as Int)
                is Boolean -> readBooleanFlow(key, default as Boolean)
                is Float -> readFloatFlow(key, default as Float)
                is Double -> readDoubleFlow(key, default as Double)
                else -> {
                    throw IllegalArgumentException("This type can be saved into DataStore")
                }
            }
            return f as Flow<U>
        }

        /**
         * Runs inside one DataStore edit transaction per call, and each edit completes before the
         * call returns.
         */
        suspend fun <U> saveData(key: String, value: U) {
            when (value) {
                // Keys match by name whatever their type, so this removes a value of any type.
                null -> dataStore.edit { it.remove(stringPreferencesKey(key)) }
                is Long -> saveLongData(key, value)
                is String -> saveStringData(key, value)
                is Int -> saveIntData(key, value)
                is Boolean -> saveBooleanData(key, value)
                is Float -> saveFloatData(key, value)
                is Double -> saveDoubleData(key, value)
                else -> {
                    throw IllegalArgumentException("This type can be saved into DataStore")
                }
            }
        }

        suspend fun saveIntData(key: String, value: Int) {
            dataStore.edit { it[intPreferencesKey(key)] = value }
        }

        suspend fun saveBooleanData(key: String, value: Boolean) {
            dataStore.edit { it[booleanPreferencesKey(key)] = value }
        }

        suspend fun saveFloatData(key: String, value: Float) {
            dataStore.edit { it[floatPreferencesKey(key)] = value }
        }

        suspend fun saveDoubleData(key: String, value: Double) {
            dataStore.edit { it[doublePreferencesKey(key)] = value }
        }

        suspend fun saveStringData(key: String, value: String) {
            dataStore.edit { it[stringPreferencesKey(key)] = value }
        }

        suspend fun saveLongData(key: String, value: Long) {
            dataStore.edit { it[longPreferencesKey(key)] = value }
        }

        fun readIntFlow(key: String, default: Int): Flow<Int> =
            dataStore.data.catch {
                // An IOException while reading is replaced with empty preferences, so the flow
                // emits the default instead of failing. Any other error is rethrown to the
                // collector. The five other read methods below handle errors the same way.
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[intPreferencesKey(key)] ?: default }

        fun readBooleanFlow(key: String, default: Boolean): Flow<Boolean> =
            dataStore.data.catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[booleanPreferencesKey(key)] ?: default }

        fun readFloatFlow(key: String, default: Float): Flow<Float> =
            dataStore.data.catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[floatPreferencesKey(key)] ?: default }

        fun readDoubleFlow(key: String, default: Double): Flow<Double> =
            dataStore.data.catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[doublePreferencesKey(key)] ?: default }

        fun readStringFlow(key: String, default: String): Flow<String> =
            dataStore.data.catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[stringPreferencesKey(key)] ?: default }

        fun readLongFlow(key: String, default: Long): Flow<Long> =
            dataStore.data.catch {
                if (it is IOException) emit(emptyPreferences()) else throw it
            }.map { it[longPreferencesKey(key)] ?: default }

        /**
         * This is queued on the same single-threaded dispatcher as the writes, so writes launched
         * before it are wiped and writes launched after it survive.
         */
        fun clearAll() {
            GlobalScope.launch(writes) {
                dataStore.edit { it.clear() }
            }
        }

        /**
         * Reads one snapshot in the background so the file is loaded before the first getValue
         * miss needs it. The result is discarded, and this does not go through the write queue.
         */
        fun preload() {
            GlobalScope.launch(Dispatchers.IO) {
                dataStore.data.first()
            }
        }
    }
}
