/*
 * Turns queued text sections into audio by posting them to a cloud speech-synthesis server through
 * OkHttp, one request at a time, and hands the results to a listener in order. requestSynthesize
 * takes the next pending section, runs the HTTP call on the IO dispatcher and appends a
 * TtsPlayBean holding an mp3 file or an error code to playQueue. requestPlay then takes one bean
 * and passes it to the listener. The two steps re-trigger each other through main-thread posts,
 * and currentSection and currentPlay keep each step to one item at a time.
 */
package tts.cloud.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.Logger2
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import reader.xo.base.TextSection
import tts.xo.base.BdResp
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.ext.fileName
import tts.xo.ext.getExceptionInfo
import tts.xo.ext.reqId

class BdTtsManager(
    val sectionInfo: SectionInfo,
    val ttsDir: File,
    val ttsInfo: ThirdInfo,
    var playbackListener: SynthesisListener?
) {

    companion object {
        @JvmStatic
        fun buildContentTypeError(
            contentType: String?,
            section: TextSection
        ): TtsPlayBean {
            // Used when the body is neither audio nor JSON. It gives a message such as
            // Text:[hello],ContentType:[text/html], and code 4011, which requestPlay skips instead
            // of reporting.
            val errorStr = java.lang.StringBuilder()
            errorStr.append("Text:[")
            errorStr.append(section.text)
            errorStr.append("],")
            errorStr.append("ContentType:[")
            if (!TextUtils.isEmpty(contentType)) {
                errorStr.append(contentType)
            }
            errorStr.append("]")
            return TtsPlayBean(
                section,
                4011,
                null,
                errorStr.toString()
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun buildResponseError(
            response: ResponseBody,
            section: TextSection
        ): TtsPlayBean {
            // An empty body leaves the code at 0. With no file, requestPlay then reports that bean
            // as an error. string() consumes the body.
            var code = 0
            val body = response.string()
            if (!TextUtils.isEmpty(body)) {
                code = Gson().fromJson(body, BdResp::class.java).err_no
            }
            val errorStr = java.lang.StringBuilder()
            errorStr.append("Text:[")
            errorStr.append(section.text)
            errorStr.append("],")
            errorStr.append("Body:[")
            if (!TextUtils.isEmpty(body)) {
                errorStr.append(body)
            }
            errorStr.append("]")
            return TtsPlayBean(section, code, null, errorStr.toString())
        }
    }

    // 正在合成的段落
    var currentSection: TextSection? = null
    /**
     * Within this class it is reset only in requestPlay's skip branch, so after a normal play or a
     * reported error it stays set until reset from outside.
     */
    var currentPlay: TtsPlayBean? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope; code after withContext
     * resumes on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * One lazily created OkHttpClient shared by every synthesis call.
     */
    val workHandler by lazy { OkHttpClient() }
    /**
     * While true, requestPlay returns without polling, so finished results stay queued.
     */
    var paused: Boolean = false
    var synthesizeJob: Job? = null
    val pendingSections = LinkedList<TextSection>()
    /**
     * Results in completion order, which matches request order because only one synthesis runs at
     * a time.
     */
    val playQueue = LinkedList<TtsPlayBean>()

    /**
     * Posting lets the caller finish and clear its guard before the next attempt runs on the main
     * thread.
     */
    fun schedulePlay() {
        val task = {
            requestPlay()
        }
        mainHandler.post(task)
    }

    fun scheduleSynthesize() {
        val task = {
            requestSynthesize()
        }
        mainHandler.post(task)
    }

    fun requestPlay() {
        if (currentPlay != null) {
            Logger2.log("BdServer requestPlay:已经有在播放的文件了")
            return
        }
        if (paused) {
            // 暂停不播，不触发下一播
            Logger2.log("BdServer requestPlay: isPaused")
            return
        }
        // poll gives null on an empty queue, so the next line returns with currentPlay still null.
        currentPlay = playQueue.poll()

        val playBean = currentPlay ?: return
        Logger2.log("BdServer startPlay：${playBean.section.text}")
        val file = playBean.file
        if (file != null) {
            playbackListener?.startPlay(playBean, file)
            playbackListener?.notifyPlayProgressChange(playBean)
        } else {
            // 合成结果出错
            val errorCode = playBean.code
            // Unplayable text: 501 comes from a thrown exception and 4011 from an unexpected
            // content type. The bean is dropped and both steps are triggered again, so playback
            // moves on to the next section.
            if (errorCode in listOf(3011, 4009, 4010, 4011, 501, 503)) {
                Logger2.log("BdServer startPlay:跳过服务器不能处理的文字段")
                currentPlay = null
                playBean.file?.let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
                playbackListener?.notifyPlayProgressChange(playBean)
                schedulePlay()
                scheduleSynthesize()
            } else {
                // Any other code, including 0 with a missing file, halts the chain: currentPlay
                // stays set and nothing more is scheduled here.
                Logger2.error("BdServer startPlay:遇到错误段，回调错误：$errorCode")
                playbackListener?.notifyPlayError(playBean)
            }
        }
    }

    fun requestSynthesize() {
        if (currentSection != null) {
            Logger2.log("BdServer requestSynthesize:已经有任务在合成了")
            return
        }
        // Back-pressure: with 11 or more results waiting, no request starts and the section stays
        // pending.
        if (playQueue.size > 10) {
            Logger2.log("BdServer requestSynthesize:已经有足够多的合成文件了")
            return
        }
        val section = pendingSections.removeFirstOrNull()

        if (section != null) {
            synthesizeJob?.cancel()
            // Set before the launch, so a second requestSynthesize before the coroutine's first
            // dispatch returns instead of cancelling it (and its section with it).
            currentSection = section
            // 请求合成并把结果放入播放队列
            synthesizeJob = scope.launch {
                // The blocking execute runs on the IO pool, and the bean is returned to the main
                // thread for the queue updates below.
                val playBean = withContext(Dispatchers.IO) {
                    try {
                        val response = workHandler.newCall(buildSynthesizeRequest(section.text, section.reqId)).execute()
                        val body = response.body
                        val contentType = body?.contentType()?.toString()
                        // Routing by Content-Type: audio is saved as fid-paragraphIndex.mp3 with
                        // code 0, JSON carries the server's err_no, and anything else gets 4011.
                        if (body != null && contentType?.contains("audio") == true) {
                            TtsPlayBean(section, 0, writeBytesToFile(section.fileName, arrayListOf(body.bytes())))
                        } else if (body != null && contentType?.contains("json") == true) {
                            buildResponseError(body, section)
                        } else {
                            buildContentTypeError(contentType, section)
                        }
                    } catch (e: Exception) {
                        // Any network, I/O or parse failure becomes code 501 with the stack trace
                        // as the message, which requestPlay skips.
                        TtsPlayBean(section, 501, null, e.getExceptionInfo())
                    }
                }
                playQueue.add(playBean)
                // currentSection is cleared before the posts so that the posted requestSynthesize
                // can start the next section.
                currentSection = null
                schedulePlay()
                scheduleSynthesize()
            }
        } else {
            Logger2.log("BdServer requestSynthesize:待合成队列中无数据")
        }
    }

    /**
     * Returns null for an empty list or null name, or when the directory or file can't be created.
     * An existing file is deleted and recreated, so a re-synthesized paragraph replaces its old
     * audio. The arrays are written one after another into the single file.
     */
    @Throws(IOException::class)
    fun writeBytesToFile(
        fileName: String?,
        bytesList: ArrayList<ByteArray>
    ): File? {
        if (bytesList.isEmpty()) {
            return null
        }
        val file: File? = fileName?.let { fName ->
            val audioFile = File(ttsDir, fName)
            val parentFile = audioFile.parentFile
            // 创建目录
            if ((parentFile.exists() || audioFile.mkdirs())
                && (!audioFile.exists() || audioFile.delete())
                // 创建文件
                && audioFile.createNewFile()
            ) {
                audioFile
            } else null
        }
        file?.let {
            val fos = FileOutputStream(it)
            bytesList.forEach {
                fos.write(it)
            }
            fos.flush()
            fos.close()
        }
        return file
    }

    // 构建合成请求
    fun buildSynthesizeRequest(text: String, cuid: String): Request {
        // Form-encoded POST to ttsInfo.serverUrl. Token, voice and speed come from ttsInfo, and
        // cuid is the caller's per-request id.
        val formBody = FormBody.Builder()
            .add("lan", "zh")
            .add("ctp", "1")
            .add("tok", ttsInfo.token)
            .add("cuid", cuid)
            .add("tex", text)
            .add("per", ttsInfo.speechId)
            .add("spd", ttsInfo.speed)
            .add("aue", "3")
            .build()
        return Request.Builder().url(ttsInfo.serverUrl).post(formBody).build()
    }
}
