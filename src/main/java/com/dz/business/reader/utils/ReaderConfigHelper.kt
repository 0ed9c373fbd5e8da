/*
 * Sets up and queries the reader engine's configuration in two modes. initConfig builds
 * ReaderConfigs for long books from the values stored in ReaderConfig and BaseKv, then writes 0 to
 * ReaderConfig.currentIsShortConfig. initShortConfig builds it for short stories and writes 1.
 * Later calls such as isFixedLayout, isDarkTheme and notifyConfigChanged branch on that flag, so
 * they reflect whichever init ran last. Palettes are rebuilt from colour resources on each call,
 * and the stored style index is clamped into the list's range; the page-turn style is stored in
 * BaseKv as 0, 1 or 2 and mapped to and from AnimType.
 */
package com.dz.business.reader.utils

import android.app.Application
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.foundation.base.module.AppModule
import kv.BaseKv
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import kotlin.math.max
import kotlin.math.min

/**
 * 阅读配置助手类，通过伴生对象提供访问
 */
class ReaderConfigHelper {
    /**
     * Every member sits in the companion and holds no state of its own: settings live in
     * ReaderConfig and BaseKv, and the engine's live values in ReaderConfigs.
     */
    companion object {
        fun getColor(id: Int): Int {
            // Resolves against the application context, so it works without an Activity; every
            // palette below takes its colours through here.
            return ContextCompat.getColor(AppModule.getApplication(), id)
        }

        fun getConfigVersion(): Int = 23

        /** The module's start: the reader settings of a long book are made current. */
        fun init(context: Application) = initConfig(context)

        /** After a menu changed the stored settings: the engine takes the colours they name. */
        fun notifyConfigChanged() {
            // Re-applies only the colour style, chosen by the mode the last init recorded; font
            // size, layout and page-turn style stay as the engine has them.
            if (isFixedLayout()) applyShortColorStyle() else applyColorStyle()
        }

        /**
         * Only the stored BaseKv value changes; ReaderConfigs.animType is not set, so
         * getCurrentAnimType keeps returning the engine's previous type.
         */
        fun updateAnimType(type: AnimType) = setAnimType2(type)

        fun colorStyleIndex(): Int = getColorStyleIndex()

        /**
         * Short and long readers keep separate night flags: shortNightEnable when the short config
         * is active, nightEnable otherwise.
         */
        fun isDarkTheme(): Boolean = if (isFixedLayout()) isShortNightMode() else isNightMode()

        /** Light (white) text and overlays, as its callers colour them: the night styles' dark page. */
        fun isLightTheme(): Boolean = isDarkTheme()

        /** Light text on a dark page: the night styles. */
        val isUseWhiteText: Boolean get() = isDarkTheme()

        /**
         * None of the palette choices in this helper read the system night state.
         */
        fun isSystemNightMode(): Boolean = NightModeUtils.isNightMode()

        /** The reader keeps its own night setting; it does not follow the system's. */
        fun isFollowSystem(): Boolean = false

        /** The story introduction card at the top of a short story's first page. */
        fun isStoryIntroduceEnabled(): Boolean = true

        /** The menu's batch-order entry is offered (teenager mode reads no paid chapters). */
        fun isBatchOrderHidden(): Boolean = BaseKv.isYoungMode == 1

        /** The short reader's current colours. */
        val theme: ColorStyle get() = getShortColorStyle()

        /**
         * Builds the long-book engine config: the night or indexed palette, the clamped layout,
         * the page-turn style saved in BaseKv and the font size in ReaderConfig.fontSize, with the
         * same padding and status-bar sizes as initShortConfig.
         */
        fun initConfig(context: Application) {
            ReaderConfigs.Builder().setColorStyle(getColorStyle())
                .setLayoutStyle(getLayoutStyle()).setAnimType(getSavedAnimType())
                .setContentPadding(
                    dp2px(24),
                    dp2px(64),
                    dp2px(24),
                    dp2px(0)
                )
                .setFontSize(defaultFontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(dp2px(28), dp2px(15))
                .setBottomStatusSize(dp2px(20), dp2px(15))
                .build(context)

            // Marks long-book mode; it is written after build, and getColorStyle does not read it,
            // so this order does not change the chosen colours.
            ReaderConfig.currentIsShortConfig = 0

        }

        /**
         * True only after initShortConfig wrote 1; initConfig resets it to 0.
         */
        fun isFixedLayout(): Boolean = ReaderConfig.currentIsShortConfig == 1


        // 翻页方式存储值：0 仿真，1 左右，2 上下
        fun getSavedAnimType(): AnimType {
            // Values outside 0 to 2, such as -1 or 5, read as SLIDE, the same default that
            // setAnimType2 writes for unknown types.
            return when (BaseKv.readerTurnoverType) {
                0 -> AnimType.CURL
                1 -> AnimType.SLIDE
                2 -> AnimType.SCROLL
                else -> AnimType.SLIDE
            }
        }

        fun getCurrentAnimType(): AnimType = ReaderConfigs.animType

        fun applyColorStyle() {
            ReaderConfigs.setColorStyle(getColorStyle())
        }

        fun applyShortColorStyle() {
            ReaderConfigs.setColorStyle(getShortColorStyle())
        }

        /**
         * Inverse of getSavedAnimType. Any other type, for example STORY from initShortConfig, is
         * stored as 1, so it reads back as SLIDE.
         */
        fun setAnimType2(type: AnimType) {

            when (type) {
                AnimType.SLIDE -> BaseKv.readerTurnoverType = 1

                AnimType.SCROLL -> BaseKv.readerTurnoverType = 2

                AnimType.CURL -> BaseKv.readerTurnoverType = 0

                else -> BaseKv.readerTurnoverType = 1
            }
        }

        /**
         * Night palette for long books; the fourth ColorStyle argument is the same constant in
         * every style this helper builds.
         */
        fun getNightColorStyle(): ColorStyle {
            val textColor = getColor(R.color.reader_config_color_style_text_night)
            val statusColor = getColor(R.color.reader_config_color_style_status_night)
            val backgroundColor = getColor(R.color.reader_config_color_style_bg_night)
            return ColorStyle(
                textColor,
                statusColor,
                backgroundColor,
                0x40A18885
            )
        }

        fun isShortNightMode(): Boolean = ReaderConfig.shortNightEnable

        fun getShortNightColorStyle(): ColorStyle {
            val textColor = getColor(R.color.reader_short_config_color_style_text_night)
            val statusColor = getColor(R.color.reader_short_config_color_style_status_night)
            val backgroundColor = getColor(R.color.reader_short_config_color_style_bg_night)
            return ColorStyle(
                textColor,
                statusColor,
                backgroundColor,
                0x40A18885
            )
        }

        /**
         * Night mode wins over the index. Indices 0 to 3 name the first four styles; index 4, the
         * fifth entry of colorStyles, and anything higher give an empty string.
         */
        fun getColorStyleName(): String {
            return if (isNightMode()) {
                "夜间"
            } else {
                val index = getColorStyleIndex()
                val names = arrayListOf("黄色", "绿色", "蓝色", "粉色")
                if (index < names.size) {
                    names[index]
                } else {
                    ""
                }
            }
        }

        fun getColorStyleIndex(): Int = ReaderConfig.colorStyleIndex

        /**
         * Five styles, indices 0 to 4; the last uses one colour resource for text, status and
         * background alike. A new list is built on each call.
         */
        fun colorStyles(): ArrayList<ColorStyle> {
            return arrayListOf(
                ColorStyle(
                    getColor(R.color.reader_config_color_style_text_0),
                    getColor(R.color.reader_config_color_style_status_0),
                    getColor(R.color.reader_config_color_style_bg_0),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_config_color_style_text_1),
                    getColor(R.color.reader_config_color_style_status_1),
                    getColor(R.color.reader_config_color_style_bg_1),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_config_color_style_text_2),
                    getColor(R.color.reader_config_color_style_status_2),
                    getColor(R.color.reader_config_color_style_bg_2),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_config_color_style_text_3),
                    getColor(R.color.reader_config_color_style_status_3),
                    getColor(R.color.reader_config_color_style_bg_3),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_color_2E2E2E),
                    getColor(R.color.reader_color_2E2E2E),
                    getColor(R.color.reader_color_2E2E2E),
                    0x40A18885
                ),
            )
        }

        /**
         * Six short-reader styles, indices 0 to 5, each from its own text, status and background
         * resources.
         */
        fun shortColorStyles(): ArrayList<ColorStyle> {
            return arrayListOf(
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_0),
                    getColor(R.color.reader_short_config_color_style_status_0),
                    getColor(R.color.reader_short_config_color_style_bg_0),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_1),
                    getColor(R.color.reader_short_config_color_style_status_1),
                    getColor(R.color.reader_short_config_color_style_bg_1),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_2),
                    getColor(R.color.reader_short_config_color_style_status_2),
                    getColor(R.color.reader_short_config_color_style_bg_2),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_3),
                    getColor(R.color.reader_short_config_color_style_status_3),
                    getColor(R.color.reader_short_config_color_style_bg_3),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_4),
                    getColor(R.color.reader_short_config_color_style_status_4),
                    getColor(R.color.reader_short_config_color_style_bg_4),
                    0x40A18885
                ),
                ColorStyle(
                    getColor(R.color.reader_short_config_color_style_text_5),
                    getColor(R.color.reader_short_config_color_style_status_5),
                    getColor(R.color.reader_short_config_color_style_bg_5),
                    0x40A18885
                )
            )
        }

        /**
         * Holds one layout, so getLayoutStyle and currentLayoutStyle always return it whatever
         * index is stored.
         */
        fun layoutStyles(): ArrayList<LayoutStyle> {
            return arrayListOf(
                LayoutStyle(
                    0.5f,
                    0.45f,
                    0.5f,
                    2.0f,
                    0.005f
                ),
            )
        }

        /**
         * Stored long-book size, read by initConfig; currentFontSize gives the engine's live value
         * and fontSize the stored short-story size used by initShortConfig.
         */
        fun defaultFontSize(): Int = ReaderConfig.fontSize

        fun savedFontSize(): Int = ReaderConfig.shortColorStyleIndex

        fun currentFontSize(): Int = ReaderConfigs.fontSize

        fun fontSize(): Int = ReaderConfig.shortFontSize

        /**
        获取配置

        @return 配置类型
         */
        fun getAnimType(): AnimType = ReaderConfigs.animType


        /**
         * 配置的阅读器模式
         * @return Array<String>
         */
        fun getPageModeNames(): Array<String> = arrayOf<String>(
            AppModule.getResources().getString(R.string.reader_lr),
            AppModule.getResources().getString(R.string.reader_tb),
            AppModule.getResources().getString(R.string.reader_real)
        )

        fun getAnimTypeName(): String {
            // Compared by enum name; any type besides the three, such as STORY after
            // initShortConfig, yields the fallback label.
            val animType = ReaderConfigs.animType.name
            return if (animType == AnimType.SLIDE.name) {
                AppModule.getResources().getString(R.string.reader_lr)
            } else if (animType == AnimType.SCROLL.name) {
                AppModule.getResources().getString(R.string.reader_tb)
            } else if (animType == AnimType.CURL.name) {
                AppModule.getResources().getString(R.string.reader_real)
            } else {
                "无"
            }
        }

        /**
         *  页面样式
         * @return Array<AnimType>
         */
        fun getAnimTypes(): Array<AnimType> = arrayOf<AnimType>(
            AnimType.SLIDE,
            AnimType.SCROLL,
            AnimType.CURL,
        )

        fun isNightMode(): Boolean {
            val result = ReaderConfig.nightEnable
            return result
        }

        fun getColorStyle(): ColorStyle {
            // Night mode returns before the index is read. The index is clamped to 0..4: a stored
            // 7 gives min(4, 7) = 4, the last style, and -2 gives max(0, -2) = 0.
            if (ReaderConfig.nightEnable) return getNightColorStyle()
            val colorStyles = colorStyles()
            val arrayIndex = max(
                0,
                min(
                    (colorStyles.size - 1),
                    ReaderConfig.colorStyleIndex
                )
            )
            return colorStyles[arrayIndex]
        }

        fun getLayoutStyle(): LayoutStyle {
            val layoutStyles = layoutStyles()
            // With one layout the clamp is 0..0: a stored 3 gives min(0, 3) = 0.
            val arrayIndex = max(
                0,
                min(
                    (layoutStyles.size - 1),
                    ReaderConfig.layoutStyleIndex
                )
            )
            return layoutStyles[arrayIndex]
        }

        fun getShortColorStyle(): ColorStyle {
            // Same clamp over six styles: a stored 9 gives min(5, 9) = 5.
            if (ReaderConfig.shortNightEnable) return getShortNightColorStyle()
            val colorStyles = shortColorStyles()
            val arrayIndex = max(
                0,
                min(
                    (colorStyles.size - 1),
                    ReaderConfig.shortColorStyleIndex
                )
            )
            return colorStyles[arrayIndex]
        }

        fun currentLayoutStyle(): LayoutStyle {
            // Reads the short reader's own layout index but the same one-entry list, so the result
            // matches getLayoutStyle.
            val layoutStyles = layoutStyles()
            val arrayIndex = max(
                0,
                min(
                    (layoutStyles.size - 1),
                    ReaderConfig.shortLayoutStyleIndex
                )
            )
            return layoutStyles[arrayIndex]
        }

        /**
         * Builds the short-story engine config: the short palette and night flag, a page-turn
         * style fixed to STORY rather than read from BaseKv, and the font size from
         * ReaderConfig.shortFontSize.
         */
        fun initShortConfig(context: Application) {
            ReaderConfigs.Builder()
                .setColorStyle(getShortColorStyle())
                .setLayoutStyle(currentLayoutStyle())
                .setAnimType(AnimType.STORY)
                .setContentPadding(
                    dp2px(24),
                    dp2px(64),
                    dp2px(24),
                    dp2px(0)
                )
                .setFontSize(fontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(dp2px(28), dp2px(15))
                .setBottomStatusSize(dp2px(20), dp2px(15))
                .build(context)

            // 1 marks short-story mode, making isFixedLayout true and routing theme and colour
            // updates to the short palettes.
            ReaderConfig.currentIsShortConfig = 1

        }
    }
}
