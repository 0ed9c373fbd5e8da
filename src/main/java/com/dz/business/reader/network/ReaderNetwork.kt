/*
 * Declares the reader's network calls as one interface in which each method carries a numeric code
 * in MethodDescription and returns a request object rather than a result. An implementation is
 * built once, on first use, by RequestManager.createApi, and every caller reaches it through
 * shared. Callers take a request from a method, configure it, attach callbacks and execute it.
 * BatchOrderPresenter follows this path with getBatchOrder: it sets the book and chapter, adds
 * start, success, error and end handlers, and then calls execute.
 */
package com.dz.business.reader.network

import app.annotation.MethodDescription
import app.reader.request.BatchBooksRequest
import app.reader.request.BatchLoadChapterRequest
import app.reader.request.BatchOrderConfirmRequest
import app.reader.request.BatchOrderRequest
import app.reader.request.BookIdsRequest
import app.reader.request.BookOpenRequest
import app.reader.request.CatalogInfoRequest
import request.ChapterList
import app.reader.request.ChapterOpenRequest
import app.reader.request.ExitReaderUploadRequest
import app.reader.request.LoadOneChapterRequest
import app.reader.request.PushMoreRequest
import app.reader.request.ReadProgressRequest
import app.reader.request.ScoreRequest
import app.reader.request.TtsInfoRequest
import app.reader.request.UploadReadTimeRequest
import app.reader.request.VoiceListRequest
import app.reader.request.WidgetReportRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface ReaderNetwork : ApiService {
    companion object {
        /**
         * Kotlin's lazy creates the implementation on the first read and, in its default mode,
         * synchronises that first creation across threads.
         */
        private val instance by lazy {
            RequestManager.createApi(ReaderNetwork::class.java)
        }

        /**
         * Every read returns the same lazily built instance, so there is one implementation for
         * all presenters.
         */
        val shared get() = instance
    }

    /**
     * The string in MethodDescription is the only data each method declares besides its return
     * type, and it is what tells the calls apart for the ApiService implementation.
     */
    @MethodDescription("1301")
    fun getBookDetail(): BookOpenRequest

    @MethodDescription("1302")
    fun getChapterList(): ExitReaderUploadRequest

    @MethodDescription("1303")
    fun getChapterInfo(): LoadOneChapterRequest

    @MethodDescription("1304")
    fun getBookChapters(): BatchOrderConfirmRequest

    @MethodDescription("1305")
    fun getChapterContent(): BatchLoadChapterRequest

    @MethodDescription("1306")
    fun getChapterPrice(): ChapterOpenRequest

    /**
     * BatchOrderPresenter uses this call and sets the book and chapter on the returned request
     * before executing it.
     */
    @MethodDescription("1307")
    fun getBatchOrder(): BatchOrderRequest

    @MethodDescription("1308")
    fun getReaderBookInfo(): ReadProgressRequest

    @MethodDescription("1309")
    fun getOrderStatus(): BatchBooksRequest

    @MethodDescription("1311")
    fun getDownloadInfo(): VoiceListRequest

    @MethodDescription("1312")
    fun getPayInfo(): CatalogInfoRequest

    @MethodDescription("1313")
    fun getTtsVoice(): UploadReadTimeRequest

    @MethodDescription("1315")
    fun getAudioInfo(): PushMoreRequest

    @MethodDescription("1316")
    fun getReaderConfig(): TtsInfoRequest

    @MethodDescription("1317")
    fun getShelfInfo(): ChapterList

    @MethodDescription("1314")
    fun getChapterComments(): ScoreRequest

    @MethodDescription("1319")
    fun getUserInfo(): BookIdsRequest

    @MethodDescription("1502")
    fun getRecommendBooks(): WidgetReportRequest
}
