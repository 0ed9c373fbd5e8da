package kv

import app.kv2.ElapsedTimer
import com.dz.foundation.base.utils.KVDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseKvTest {

    @Test
    fun valueWrittenThroughBaseKvIsReadBackAfterTheMemoryCacheIsGone() {
        val host = "http://127.0.0.1:${System.nanoTime() % 50000 + 1024}"
        BaseKv.testHost = host

        // the write to the DataStore file runs on IO; wait until the store holds it
        val key = "com.dz.business.base.data.BBaseKV.testHost"
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { KVDataStore.DzPreferenceDataStore.readStringFlow(key, "").first() } != host) {
            check(System.currentTimeMillis() < deadline) { "value never reached the DataStore" }
            Thread.sleep(20)
        }

        // as after a restart: KVDataStore's in-memory cache is empty
        (KVDataStore::class.java.getDeclaredField("cache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()

        assertEquals(host, BaseKv.testHost)
    }

    @Test
    fun storesReadValuesSavedUnderTheirFixedStoreNamesAndKeys() {
        // values the app saved earlier under the old store names, the key with its trailing space kept
        KVDataStore.setValue("com.dz.business.base.data.BBaseKV.changeChidDate ", 1234L)
        KVDataStore.setValue("com.dz.foundation.base.data.kv.BaseKV.toBackgroundTimestamp", 5678L)

        assertEquals(1234L, BaseKv.changeChidDate)
        assertEquals(5678L, ElapsedTimer.toBackgroundTimestamp)
    }

    @Test
    fun aValueSetToNullGoesBackToItsDefaultAlsoAfterTheMemoryCacheIsGone() {
        val key = "com.dz.business.base.data.BBaseKV.changeChidDate "
        BaseKv.changeChidDate = 1234L
        waitForStored(key, 1234L)

        // a reset: the key set to null
        KVDataStore.setValue(key, null)
        assertEquals(-1L, BaseKv.changeChidDate)

        // it leaves the DataStore file too: as after a restart, with the in-memory cache empty
        waitForStored(key, -1L)
        (KVDataStore::class.java.getDeclaredField("cache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        assertEquals(-1L, BaseKv.changeChidDate)
    }

    @Test
    fun theLastOfManyQuickWritesIsWhatTheDiskKeeps() {
        val key = "com.dz.business.base.data.BBaseKV.changeChidDate "
        // ten rounds: out of order, the disk still keeps the last write now and then
        for (round in 1L..10L) {
            for (i in 1L..100L) BaseKv.changeChidDate = round * 1000 + i

            // as after a restart, once the writes are done: the in-memory cache empty
            waitForStored(key, round * 1000 + 100)
            (KVDataStore::class.java.getDeclaredField("cache").apply { isAccessible = true }
                .get(null) as MutableMap<*, *>).clear()
            assertEquals(round * 1000 + 100, BaseKv.changeChidDate)
        }
    }

    /** Waits until the DataStore file holds [value] under [key] (-1 for none): writes run on IO. */
    private fun waitForStored(key: String, value: Long) {
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { KVDataStore.DzPreferenceDataStore.readLongFlow(key, -1L).first() } != value) {
            check(System.currentTimeMillis() < deadline) { "the DataStore never held $value" }
            Thread.sleep(20)
        }
    }
}
