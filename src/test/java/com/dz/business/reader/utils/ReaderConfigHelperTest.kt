package com.dz.business.reader.utils

import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

/** The reader's saved settings become the engine's configuration: font size, page-turn mode, colour style. */
@RunWith(RobolectricTestRunner::class)
class ReaderConfigHelperTest {

    /** The saved settings outlive a test (the key-value cache is static): the later reader tests start from the defaults. */
    @After
    fun tearDown() {
        ReaderConfig.fontSize = 18
        ReaderConfig.colorStyleIndex = 0
        BaseKv.readerTurnoverType = -1
    }

    @Test
    fun savedSettingsBuildTheEngineConfiguration() {
        ReaderConfig.fontSize = 22
        ReaderConfig.nightEnable = false
        ReaderConfig.colorStyleIndex = 9
        BaseKv.readerTurnoverType = 2
        ReaderConfigHelper.initConfig(RuntimeEnvironment.getApplication())

        assertEquals(22, ReaderConfigs.fontSize)
        assertEquals(AnimType.SCROLL, ReaderConfigs.animType)
        assertFalse(ReaderConfigHelper.isFixedLayout())
        // an index past the day styles is clamped to the last one
        assertEquals(ReaderConfigHelper.colorStyles().last(), ReaderConfigs.colorStyle)

        ReaderConfig.nightEnable = true
        ReaderConfigHelper.applyColorStyle()
        assertEquals(ReaderConfigHelper.getNightColorStyle(), ReaderConfigs.colorStyle)
        ReaderConfig.nightEnable = false

        ReaderConfigHelper.initShortConfig(RuntimeEnvironment.getApplication())
        assertEquals(AnimType.STORY, ReaderConfigs.animType)
        assertTrue(ReaderConfigHelper.isFixedLayout())
    }

    @Test
    fun pageTurnModeIsSavedAsItIsReadBack() {
        for (type in listOf(AnimType.CURL, AnimType.SLIDE, AnimType.SCROLL)) {
            ReaderConfigHelper.setAnimType2(type)
            assertEquals(type, ReaderConfigHelper.getSavedAnimType())
        }
        ReaderConfigHelper.setAnimType2(AnimType.STORY)
        assertEquals(AnimType.SLIDE, ReaderConfigHelper.getSavedAnimType())
    }
}
