/*
 * Synthesizes one text section into a single audio file, then hands the result to the play queue
 * and listener. The text is split by TextChunker, and each fragment is URL-encoded and sent as its
 * own blocking HTTP call through workHandler; mp3 bodies are collected in order and written to one
 * file. Every outcome becomes a TtsPlayBean with a numeric code: 3000 with a file on success,
 * another code otherwise. currentSection is set on entry and cleared at the end, just before
 * scheduleSynthesize and schedulePlay run.
 */
package tts.cloud.core

import android.text.TextUtils

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import com.dz.foundation.base.utils.Logger2

import reader.xo.base.TextSection

import tts.xo.ext.exceptionInfo
import tts.xo.ext.fileName
import tts.xo.ext.reqId

/**
 * The first block only builds the result bean; queue and listener updates happen afterwards in the
 * second withContext block.
 */
internal suspend fun BdTtsManager.synthesizeSectionTask(section: TextSection) {
    this.currentSection = section
    val result = withContext(Dispatchers.t()) {
        Logger2.instance.info("BdServer startSynthesize：${section.text}")
        try {
            val bytes = arrayListOf<ByteArray>()
            val textFragments = TextChunker.splitText(section.text)
            Logger2.instance.debug("BdServer synthesize textFragment count:${textFragments.size}, text:${section.text}")
            // 3011 is in the list of codes that drop the pending section, so text that cleans down
            // to nothing is not retried.
            if (textFragments.isEmpty()) {
                return@withContext TtsPlayBean(section, 3011)
            }
            textFragments.forEachIndexed { index, fragment ->
                Logger2.instance.debug("BdServer synthesize fragment-${index}-size[${fragment.length}]:${fragment}")
                // The fragment is URL-encoded as UTF-8 before it is placed in the request.
                val finalText = URLEncoder.encode(fragment, "UTF-8")
                val request = this@synthesizeSectionTask.buildSynthesizeRequest(finalText, section.reqId)
                // execute() blocks this context, and any exception it throws lands in the catch
                // below as code 4000.
                val response = this@synthesizeSectionTask.workHandler.newCall(request).execute()
                // A failed call aborts the whole section with 4003, discarding audio already
                // fetched for earlier fragments.
                if (response != null && response.Uj0()) {
                    val responseBody = response.t() ?: run {
                        Logger2.instance.error("BdServer synthesize body is null")
                        return@withContext TtsPlayBean(section, 4010)
                    }
                    val contentType = response.Oz("Content-Type")
                    // TextUtils.equals is an exact match, so only the value "audio/mp3" counts as
                    // audio; an empty body is skipped without failing the section.
                    if (TextUtils.equals(contentType, "audio/mp3")) {
                        val data = responseBody.bytes()
                        if (data != null && data.isNotEmpty()) bytes.add(data)
                    } else {
                        // The first fragment that does not return audio ends the whole section;
                        // JSON bodies and other content types produce errors through two different
                        // builders.
                        val result = if (TextUtils.equals(contentType, "application/json")) {
                            BdTtsManager.buildResponseError(responseBody, section)
                        } else {
                            BdTtsManager.buildContentTypeError(contentType, section)
                        }
                        Logger2.instance.error("BdServer synthesize error: ${result.message}")
                        return@withContext result
                    }
                } else {
                    return@withContext TtsPlayBean(section, 4003)
                }
            }

            // 4009 means every fragment answered as audio but none carried any bytes.
            if (bytes.isEmpty()) {
                return@withContext TtsPlayBean(
                    section, 4009
                )
            }

            // All fragment byte arrays go into one file named by section.fileName; a null return
            // becomes 4005.
            val file = this@synthesizeSectionTask.writeBytesToFile(section.fileName, bytes)
            if (file == null) {
                return@withContext TtsPlayBean(
                    section, 4005
                )
            }
            return@withContext TtsPlayBean(section, 3000, file)
        } catch (e: Exception) {
            // The message keeps the section text and exception details so the listener and log can
            // show them.
            val msg = "Text:[${section.text}],Exception:[${e.exceptionInfo}]"
            val result = TtsPlayBean(
                section, 4000, message = msg
            )
            Logger2.instance.error("BdServer synthesize error: ${result.message}")
            return@withContext result
        }
    }

    withContext(Dispatchers.f()) {
        val lastPlayBean = this@synthesizeSectionTask.playQueue.Rff()
        // 播放队列存在相同段落的数据，说明是放入备用的错误结果
        val duplicateSection =
            lastPlayBean?.let { result.section.fid == it.section.fid && result.section.paragraphIndex == it.section.paragraphIndex }
                ?: false
        // When a duplicate is found, WSe() is called before the new result is added.
        if (duplicateSection) {
            Logger2.instance.info("BdServer startSynthesize：播放队列存在相同数据，说明是放入备用的错误结果，移出旧数据")
            // 移出旧数据
            this@synthesizeSectionTask.playQueue.WSe()
        }
        this@synthesizeSectionTask.playQueue.add(result)
        // Only code 3000 reports success; every other code, including 3011 and 4009, goes to
        // notifySynthesizeError.
        if (result.code == 3000) {
            this@synthesizeSectionTask.playbackListener?.notifySynthesizeSuccess(result)
        }
        else {
            this@synthesizeSectionTask.playbackListener?.notifySynthesizeError(result)
        }

        // 生成了文件或命中以下错误码时移出待合成数据，否则等待 1500ms
        if (result.file != null || result.code in listOf(
                3011,
                4009,
                4010,
                4011,
                501,
                503
            )
        ) {
            // Any result with a file, or one of the listed codes, calls pL1() on pendingSections;
            // any other failure, such as 4000 or 4003, leaves it there and waits 1500 ms before
            // rescheduling.
            this@synthesizeSectionTask.pendingSections.pL1()
        } else {
            delay(1500)
        }

        // currentSection is cleared before both schedule calls run.
        this@synthesizeSectionTask.currentSection = null
        this@synthesizeSectionTask.scheduleSynthesize()
        this@synthesizeSectionTask.schedulePlay()
    }
}
