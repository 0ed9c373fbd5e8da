/*
 * Drives a reader's chapter catalog screen and a one-at-a-time batch download of chapters.
 * getRealCatalogInfo fetches one page of catalog data, sizes chapterItems with numbered
 * placeholders and fills them in. For long books, requestAllData then fetches the rest in up to
 * three chunks, and both mark each entry from the local chapter cache. loadCatalogInfo asks the
 * server for chapter ids, drops ids already cached and feeds the rest one by one to
 * DownLoadHandle, which reports progress through catalogStateData. checkAutoAddShelf passes the
 * book to the shelf contract when the local record is not marked on the shelf, and
 * downloadCallback's flags stop repeats.
 */
package com.dz.business.reader.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.dao.DaoProvider
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.CatalogBookInfo
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam
import shelf.BookCallback
import shelf.ShelfContract
import shelf.ShelfEditContract

/**
 * Results reach the UI only through the four LiveData fields; chapterItems stays in ascending
 * index order, and a descending view is published as a reversed copy.
 */
class ReaderCatalogVM : PageVM<ReaderCatalogIntent>() {
  /**
   * 书籍相关信息
   */
  val bookInfoData = MutableLiveData<CatalogBookInfo>()

  /**
   * 章节目录列表
   */
  val catalogListData = MutableLiveData<List<ChapterItemBean>>()

  /**
   * 批量相关信息
   */
  val batchInfoData = MutableLiveData<BatchBtnBean>()

  /**
   * 目录列表状态
   */
  val catalogStateData = MutableLiveData<BatchLoadBean>()

  /**
   * 当前目录的排序模式
   * true 升序
   */
  var ascending = true

  /**
   * Count of chapter ids in the current batch, including ones already cached before downloading
   * starts.
   */
  private var totalCount = 0
  /**
   * Chapters finished in the current batch, whether cached beforehand, downloaded or failed.
   */
  private var downloadedCount = 0
  /**
   * Only chapters whose load succeeded during the current batch; reset to 0 when a new batch
   * starts.
   */
  var newDownloadCount = 0
  /**
   * One entry per chapter index, so position i holds chapter index i; filled with placeholders
   * before server data is written in.
   */
  private val chapterItems = mutableListOf<ChapterItemBean>()
  /**
   * Set to the requested chapter index, or 0 when that is null, after a catalog page loads.
   */
  var requestChapterIndex = 0
  /**
   * Number of follow-up chunks already requested by requestAllData; stays 0 until the first chunk
   * succeeds and stops rising at 2.
   */
  private var requestPartCount = 0
  /**
   * First and last chapter index of the most recent page, used as the range for the cache lookup.
   */
  var cacheStartIndex = 0
  var cacheEndIndex = 0
  /**
   * Grows with every cache lookup and is never cleared, so ids found earlier still count as
   * cached.
   */
  private var cachedChapterIds: MutableSet<String> = mutableSetOf()  // 已缓存的章节id
  /**
   * Null means the current chapter is unknown; it is then taken from the entry whose id matches
   * the route chapter id.
   */
  var currentChapterIndex: Int? = 0
  var loaded = false
  /**
   * True while the shelf request is in flight; checkAutoAddShelf does nothing during that time.
   */
  private var loading = false
  var paused = false
  private var autoAddedToShelf = false

  /**
   * Holding the Lazy means the handler, and its ContentLoader, are created only on first use.
   */
  private val downloadHandleLazy = lazy { DownLoadHandle() }
  private val downloadHandle: DownLoadHandle by downloadHandleLazy

  /**
   * 批量下载处理 负责按照指定的ID列表加载
   */
  inner class DownLoadHandle {
    /**
     * Loads one chapter at a time: the next id starts only after the previous result has been
     * handled.
     */
    private val contentLoader = ContentLoader()
    var pendingChapterIds: MutableList<String> = mutableListOf()
    private var currentChapterId = ""

    /**
     * currentChapterId is recorded even when paused, but nothing is loaded until a later call.
     */
    fun downloadChapter(bookId: String, chapterId: String) {
      currentChapterId = chapterId
      if (paused) return
      val param = LoadOneChapterParam(bookId, chapterId)
      contentLoader.loadChapterContent(param, loadCallback)
    }

    /**
     * Results are moved to the main dispatcher before they touch LiveData and the counters.
     */
    private val loadCallback = object : LoadListener {
      override fun onLoadStart() {
        Logger2.instance.i("批量下载", "$currentChapterId 开始下载")
      }

      override fun onLoadResult(loadResult: LoadResult) {
        viewModelScope.launch(Dispatchers.Main) {
          this@DownLoadHandle.onLoadResult(loadResult)
        }
      }

      override fun onLoadFinish() {}
    }

    /**
     * Failures also advance downloadedCount, so progress reaches totalCount even when some
     * chapters fail.
     */
    fun onLoadResult(loadResult: LoadResult) {
      downloadedCount++
      if (loadResult.isSuccess) {
        newDownloadCount++
      }
      pendingChapterIds.remove(currentChapterId)
      Logger2.instance.i(
        "批量下载",
        "$currentChapterId 下载完成，已下载个数：${downloadedCount}  新下载个数：${newDownloadCount}"
      )
      // findIndex is null when the id is not in the published list.
      val findIndex = catalogListData.value?.indexOfFirst {
        it.chapterId == currentChapterId
      }?.takeIf { it >= 0 }
      val findItem = catalogListData.value?.find {
        it.chapterId == currentChapterId
      }
      // Snapshots of the counters are passed so the published bean keeps the values of this
      // moment.
      val totalCount = totalCount
      val downloadedCount = downloadedCount
      val newDownloadCount = newDownloadCount
      // readType 1 marks the chapter opened from the route, 2 a successful load and 3 anything
      // else, matching the codes used when the catalog is filled.
      findItem?.readType = if (findItem?.chapterIndex == getRouteIntent()?.chapterIndex) {
        1
      } else {
        if (loadResult.isSuccess) {
          2
        } else {
          3
        }
      }
      val batchLoadBean =
        BatchLoadBean(totalCount, downloadedCount, newDownloadCount, findItem, findIndex)
      catalogStateData.value = batchLoadBean
      // The next id is always the head of the queue, since the finished id was removed above; an
      // empty queue ends the batch.
      if (pendingChapterIds.isNotEmpty()) {
        downloadChapter(getRouteIntent()?.bookId!!, pendingChapterIds[0])
      }
    }
  }

  /**
   * Fetches the catalog page around chapterIndex or userChapterId and merges it into chapterItems.
   */
  fun getRealCatalogInfo(chapterIndex: Int?, userChapterId: String?) {
    currentChapterIndex = chapterIndex
    // The route chapter id is sent only on the first load and only when the screen was not opened
    // from a book detail page; that same case is the only one that publishes batchInfoData.
    val catalogChapterId = if (getRouteIntent()?.isFromBookDetail != true && chapterItems.isEmpty()) {
      getRouteIntent()?.chapterId
    } else {
      null
    }
    ReaderNetwork.shared.getPayInfo().setCatalogParams(
      getRouteIntent()?.bookId!!, chapterIndex, userChapterId, catalogChapterId, null
    ).setOnStart {
      // The loading status is shown only before any list has been published; later page loads run
      // without it.
      if (catalogListData.value == null) {
        statusController.showWithDelay().dispatch()
      }
    }.setOnSuccess {
      it.data?.run {
        requestChapterIndex = chapterIndex ?: 0
        bookInfo?.let { bookInfo ->
          bookInfoData.value = bookInfo
        }
        if (catalogChapterId != null) {
          batchInfoData.setValue(BatchBtnBean(supportBatch == 1, title))
        }
        // The list size is the larger of the declared chapter total and the last index plus one;
        // e.g. a total of 100 with a last index of 120 gives 121 entries.
        var totalCount = bookInfo?.totalChapterNum ?: 0
        val currentListMaxIndex = chapterList?.lastOrNull()?.index
        if (currentListMaxIndex != 0 && currentListMaxIndex != null) {
          if (currentListMaxIndex + 1 > totalCount) {
            totalCount = currentListMaxIndex + 1
          }
        }
        // Placeholders are rebuilt only when the size changes, so entries filled by earlier pages
        // survive.
        if (chapterItems.size != totalCount) {
          fillChapterPlaceholders(totalCount)
        }
        // The cache lookup suspends, so merging and publishing run in a coroutine after
        // showContent has already been dispatched.
        viewModelScope.launch {
          val chapterList = chapterList
          if (!chapterList.isNullOrEmpty()) {
            cacheStartIndex = chapterList.first().index
            cacheEndIndex = chapterList.last().index
            Logger2.instance.i("catalogRequest", "查询缓存范围 $cacheStartIndex - $cacheEndIndex")
            queryChapterCache(cacheStartIndex, cacheEndIndex)
            Logger2.instance.i("catalogRequest", "查询缓存完毕")
            // Each chapter is written into the slot at its own index; the cache check picks
            // readType 2 or 3.
            chapterList.forEach { chapter ->
              val chapterItem = chapterItems[chapter.index]
              chapterItem.chapterId = chapter.chapterId
              chapterItem.chapterName = chapter.chapterName
              chapterItem.chapterIndex = chapter.index
              chapterItem.hasLock = chapter.hasLock
              chapterItem.readType = if (chapter.chapterId == getRouteIntent()?.chapterId) {
                if (currentChapterIndex == null) {
                  currentChapterIndex = chapter.index
                }
                1
              } else {
                if (cachedChapterIds.contains(chapter.chapterId)) 2 else 3
              }
            }
          }
          // In descending mode a reversed copy is published so chapterItems itself stays
          // ascending.
          if (ascending) {
            catalogListData.value = chapterItems
          } else {
            catalogListData.value = ArrayList<ChapterItemBean>(chapterItems).apply {
              reverse()
            }
          }
          // Catalogs of more than 50 entries start one background fill in three chunks; e.g. 100
          // entries gives chunks of 34 starting at 0, 34 and 68.
          if (requestPartCount == 0 && chapterItems.size > 50) {
            requestAllData(chapterItems.size / 3 + 1)
          }
        }
      }
      statusController.showContent().dispatch()
    }.setOnError {
      // With no list yet, an error page replaces the screen; otherwise only a toast is shown and
      // the current list stays.
      if (catalogListData.value == null) {
        statusController.showError(it).setLayoutMode(1).setOffset(2).dispatch()
      } else {
        ToastUtil.show("当前网络欠佳，滑动重新尝试")
      }
    }.execute()
  }

  /**
   * Asks the server which chapters to batch-download starting from requestChapterId; status 1 with
   * a non-empty id list starts a batch.
   */
  fun loadCatalogInfo(requestChapterId: String) {
    ReaderNetwork.shared.getChapterContent()
      .setBookAndChapter(getRouteIntent()?.bookId!!, requestChapterId).setOnStart {
        statusController.showWithDelay().dispatch()
      }.setOnSuccess {
        statusController.showContent().dispatch()
        it.data?.run {
          if (status == 1) {
            if (chapterIdList.isNullOrEmpty()) {
              ToastUtil.show("暂无可下载章节")
            } else {
              // Counters are reset so a new batch does not inherit progress from the previous one.
              downloadedCount = 0
              newDownloadCount = 0
              totalCount = chapterIdList.size
              downloadHandle.pendingChapterIds = chapterIdList.toMutableList()
              viewModelScope.launch {
                // Null range bounds fall back to 0.
                queryChapterCache(startIndex ?: 0, endIndex ?: 0)
                val cachedIds = arrayListOf<String>()
                var downCount = 0
                // Already cached ids count as downloaded; e.g. 10 ids with 4 cached leaves 6
                // pending and starts progress at 4 of 10.
                downloadHandle.pendingChapterIds.forEach { id ->
                  if (cachedChapterIds.contains(id)) {
                    downCount++
                    cachedIds.add(id)
                  }
                }
                downloadHandle.pendingChapterIds.removeAll(cachedIds)
                // If everything is cached, no download starts and no progress is published.
                if (downloadHandle.pendingChapterIds.isEmpty()) {
                  ToastUtil.show("已下载")
                } else {
                  downloadedCount = downCount
                  Logger2.instance.i("批量下载", "需要下载章节总数：${totalCount}")
                  catalogStateData.value =
                    BatchLoadBean(totalCount, downloadedCount, newDownloadCount, null, null)
                  downloadHandle.downloadChapter(getRouteIntent()?.bookId!!, downloadHandle.pendingChapterIds[0])
                }
              }
            }
          } else {
            if (!msg.isNullOrEmpty()) {
              ToastUtil.show(msg)
            } else {
              ToastUtil.show("暂无可下载章节")
            }
          }
        }
      }.setOnError {
        ToastUtil.show("当前网络欠佳，点击重新尝试")
        statusController.showContent().dispatch()
      }
      .execute()
  }

  /**
   * Each call requests requestPerCount chapters starting at requestPartCount times that count,
   * then chains the next chunk on success, giving at most three chunks (parts 0, 1, 2).
   */
  private fun requestAllData(requestPerCount: Int) {
    if (requestPartCount > 2) return
    ReaderNetwork.shared.getPayInfo()
      .setCatalogParams(
        getRouteIntent()?.bookId!!,
        requestPartCount * requestPerCount,
        null,
        null,
        requestPerCount
      ).setOnSuccess {
        it.data?.run {
          viewModelScope.launch {
            val chapterList = chapterList
            if (!chapterList.isNullOrEmpty()) {
              cacheStartIndex = chapterList.first().index
              cacheEndIndex = chapterList.last().index
              queryChapterCache(cacheStartIndex, cacheEndIndex)
              chapterList.forEach { chapter ->
                if (chapter.index < chapterItems.size) {
                  val chapterItem = chapterItems[chapter.index]
                  chapterItem.chapterId = chapter.chapterId
                  chapterItem.chapterName = chapter.chapterName
                  chapterItem.chapterIndex = chapter.index
                  chapterItem.hasLock = chapter.hasLock
                  chapterItem.readType = if (chapter.chapterId == getRouteIntent()?.chapterId) {
                    if (currentChapterIndex == null) {
                      currentChapterIndex = chapter.index
                    }
                    1
                  } else {
                    if (cachedChapterIds.contains(chapter.chapterId)) 2 else 3
                  }
                }
              }
            }
            // The next chunk is requested only from this success handler, so a failed request ends
            // the chain.
            if (requestPartCount < 2) {
              requestPartCount++
              requestAllData(requestPerCount)
            }
          }
        }
      }.execute()
  }

  /**
   * Adds the ids of locally stored chapters of the route book between startIndex and endIndex to
   * cachedChapterIds; the DAO query runs on the IO dispatcher.
   */
  private suspend fun queryChapterCache(startIndex: Int, endIndex: Int) {
    Logger2.instance.i("catalogRequest", "开始查找本地缓存")
    val queryList =
      withContext(Dispatchers.IO) {
        DaoProvider.getChapterDao().listChapters(
          getRouteIntent()?.bookId ?: "",
          startIndex,
          endIndex
        )
      }
    // Null results, null rows and null cids are ignored.
    queryList?.forEach {
      it?.cid?.let { cid ->
        cachedChapterIds.add(cid)
      }
    }
    Logger2.instance.i("catalogRequest", "已有缓存章节=$cachedChapterIds")
  }

  /**
   * Placeholders have no id or name, carry their own index and start with readType 3.
   */
  private fun fillChapterPlaceholders(totalCount: Int) {
    chapterItems.clear()
    for (index in 0 until totalCount) {
      chapterItems.add(ChapterItemBean(null, null, index, 3, 0))
    }
  }

  /**
   * A book counts as on the shelf only if its local record exists and add_to_shelf is 1.
   */
  private suspend fun bookIsOnShelf(bookId: String): Boolean {
    val entity = withContext(Dispatchers.IO) {
      DaoProvider.getBookDao().getBookById(bookId)
    }
    return entity != null && entity.add_to_shelf == 1
  }

  /**
   * Each guard returns silently: a shelf request in flight, a success already recorded, or no book
   * info yet.
   */
  fun checkAutoAddShelf() {
    if (loading) return
    if (autoAddedToShelf) return
    val bookId = bookInfoData.value?.bookId.orEmpty()
    if (bookId.isEmpty()) return
    val chapterId = getRouteIntent()?.chapterId
    // Runs in a new MainScope rather than viewModelScope, so it is not cancelled when the view
    // model is cleared.
    MainScope().launch {
      val isOnShelf = withContext(Dispatchers.IO) {
        bookIsOnShelf(bookId)
      }
      Logger2.instance.i("ReaderCatalog", "checkAutoAddShelf  bookIsOnShelf=$isOnShelf")
      if (isOnShelf) return@launch
      enqueueBatchDownload(bookId, chapterId)
    }
  }

  /**
   * Passes the book id, the route chapter id (empty when null), the trace JSON and a fixed source
   * label to the shelf contract's deleteBooks, with downloadCallback tracking the request.
   */
  private fun enqueueBatchDownload(bookId: String, chapterId: String?) {
    val bookName = bookInfoData.value?.bookName.orEmpty()
    ShelfContract.get().deleteBooks(
      bookId,
      chapterId.orEmpty(),
      buildTrackJson(bookId, bookName),
      "批量下载加入",
      downloadCallback
    )
  }

  /**
   * Sets the content id and name on the route intent's source node and serializes it; returns an
   * empty string when the intent or node is missing.
   */
  fun buildTrackJson(bookId: String, bookName: String): String {
    return getRouteIntent()?.sourceNode()?.apply {
      contentId = bookId
      this.contentName = bookName
    }?.toJson().orEmpty()
  }

  private val downloadCallback = object : BookCallback() {
    override fun onStart() {
      loading = true
    }

    // Only success sets autoAddedToShelf, so after an error checkAutoAddShelf can try again.
    override fun onSuccess(bookInfo: BookEntity) {
      loading = false
      autoAddedToShelf = true
      ShelfEditContract.get().selectBookEvent.post(bookInfo)
    }

    override fun onError(e: RequestException) {
      loading = false
    }
  }

  /**
   * loaded is set on every toggle; the list itself is not re-published here.
   */
  fun toggleAscending() {
    ascending = !ascending
    loaded = true
  }

  /**
   * Returns the id at index 0 of the ascending list, which is null when the catalog is empty or
   * that slot is still a placeholder.
   */
  fun getLastChapterId(): String? {
    if (chapterItems.isEmpty()) {
      return null
    }
    return chapterItems.first().chapterId
  }
}
