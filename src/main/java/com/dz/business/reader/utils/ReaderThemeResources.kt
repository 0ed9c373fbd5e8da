/*
 * Maps each reader and TTS panel element to a day or night resource id, choosing by
 * ReaderConfigHelper.isNightMode() rather than NightModeUtils. The check runs on every call and
 * nothing is cached, so callers must query again after a mode switch to get the other variant.
 * Results are R.color or R.drawable ids, not resolved colors or drawables. The highlight helper is
 * separate: it bolds a keyword within a string.
 */
package com.dz.business.reader.utils

import com.dz.business.reader.R

object ReaderThemeResources {

    /**
     * The left arrow and the small right arrow both use the "4" drawables, while getArrowRightIcon
     * uses the "3" ones.
     */
    fun getArrowLeftIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_arrow_left4 else R.drawable.reader_ic_arrow_left4
    }

    fun getArrowRightIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_arrow_right3 else R.drawable.reader_ic_arrow_right3
    }

    fun getArrowRightSmallIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_arrow_right4 else R.drawable.reader_ic_arrow_right4
    }

    /**
     * The accent, seekbar highlight, highlight and progress getters all return this same pair;
     * each must be edited on its own to diverge.
     */
    fun getAccentColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFDB7D06 else R.color.common_FFFE9107
    }

    fun getSeekbarHighlightColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFDB7D06 else R.color.common_FFFE9107
    }

    fun getPlayIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_play else R.drawable.reader_ic_play
    }

    fun getPauseIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_pause else R.drawable.reader_ic_pause
    }

    fun getCatalogIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_catalog else R.drawable.reader_ic_catalog
    }

    fun getTimingIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_timing else R.drawable.reader_ic_timing
    }

    fun getTimbreIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_timbre else R.drawable.reader_ic_timbre
    }

    fun getExitIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_exit else R.drawable.reader_ic_exit
    }

    /**
     * The title, subtitle, default, check, timbre and icon tint getters all return this same night
     * and day pair.
     */
    fun getTitleTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    fun getSubtitleTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    fun getDefaultTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    fun getTimbreShapeBackground(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_night_shape_timbre else R.drawable.reader_shape_timbre
    }

    fun getDotShapeBackground(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_night_shape_dot else R.drawable.reader_shape_dot
    }

    fun getLoadingBackground(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_loading_bkg_night else R.drawable.reader_tts_loading_bkg
    }

    /**
     * Returns selector drawables, so the pressed or selected look comes from the drawable's states
     * rather than from this code.
     */
    fun getSpeedButtonBackground(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_speed_btn_bkg_selector_night else R.drawable.reader_tts_speed_btn_bkg_selector
    }

    fun getSpeedButtonTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.reader_tts_speed_btn_text_color_night else R.color.reader_tts_speed_btn_text_color
    }

    fun getBackToCurrentBackground(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_back_to_current_bkg_night else R.drawable.reader_tts_back_to_current_bkg
    }

    fun getBackToCurrentArrow(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_back_to_current_arrow_night else R.drawable.reader_tts_back_to_current_arrow
    }

    fun getCheckTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    fun getCheckIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_night_check else R.drawable.reader_ic_check
    }

    fun getTimbreTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    /**
     * The light and dim getters share one pair, and the muted and secondary getters share another,
     * differing only in the day value's alpha.
     */
    fun getLightTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_CCFFFFFF
    }

    fun getDimTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_CCFFFFFF
    }

    /**
     * Unlike the other text colors, this uses a separate night and day pair of resources.
     */
    fun getSelectedTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFD0D0D0_FFD0D0D0 else R.color.common_FFFFFFFF_FFFFFFFF
    }

    fun getHighlightColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFDB7D06 else R.color.common_FFFE9107
    }

    fun getMutedTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_99FFFFFF
    }

    fun getIconTintColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FFFFFFFF
    }

    /**
     * Returns a drawable id, not a style resource.
     */
    fun getSeekbarStyle(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_night_seekbar_style else R.drawable.reader_seekbar_style
    }

    fun getSecondaryTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_99FFFFFF
    }

    /**
     * The only getter here whose day value is darker than its night value.
     */
    fun getPanelBackgroundColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF242424 else R.color.common_FF171717
    }

    fun getProgressColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFDB7D06 else R.color.common_FFFE9107
    }

    /** The text with its keyword set in bold (the first time it appears from the given index on). */
    fun highlight(text: String, keyword: String, start: Int): CharSequence {
        // Searching begins at start, so earlier occurrences are skipped. Example: text "abcabc",
        // keyword "bc", start 2 finds index 4 and bolds characters 4 to 5.
        val at = text.indexOf(keyword, start)
        // When nothing is found, the original String is returned without any spans.
        if (at < 0) return text
        return android.text.SpannableString(text).apply {
            // EXCLUSIVE_EXCLUSIVE keeps the bold span from spreading to text inserted at either
            // edge.
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), at, at + keyword.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
