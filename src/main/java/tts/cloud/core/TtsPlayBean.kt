/*
 * Pairs a section with its synthesis outcome: code 0 with a file, or an error code and message.
 */
package tts.cloud.core

import java.io.File
import reader.xo.base.TextSection

data class TtsPlayBean(
    val section: TextSection,
    val code: Int,
    val file: File? = null,
    val msg: String = ""
)
