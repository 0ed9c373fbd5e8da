/*
 * Handles clicks on book items in three steps: it tracks the click, routes either through a deep
 * link or straight to the reader or book detail page, and tags the clicked view with tracking
 * properties. resolveRouteAction mirrors the routing choices of openDeepLink and openBook, so the
 * tracked content type names the page the click leads to. trackClick does the tracking alone,
 * without navigating.
 */
package com.dz.business.bridge.util

import android.view.View
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.router.SchemeRouter
import app.track.applyTrackProperties

class BookItemUtil {
    companion object {
        /**
         * All arguments default to null. Tracking runs only when trackUtils is given, and it runs
         * before navigation. A non-empty deepLink takes priority over bookId. View properties are
         * applied only when both trackUtils and view are present.
         */
        fun onBookItemClick(
            bookId: String? = null,
            bookStatus: Int? = null,
            shortTag: Int? = null,
            deepLink: String? = null,
            trackUtils: SourceNode? = null,
            tagDotInfoVo: TagDotInfoVo? = null,
            collectionDotInfoVo: CollectionDotInfoVo? = null,
            view: View? = null,
            blockName: String? = null,
            extName: String? = null,
            fromType: String? = null
        ) {
            if (trackUtils != null) {
                val routeAction = resolveRouteAction(
                    deepLink = deepLink,
                    bookStatus = bookStatus,
                    shortTag = shortTag,
                    fromType = fromType
                )
                // A null action, for example with no link and a status other than 1, leaves the
                // node's contentType as it was.
                routeAction?.let { trackUtils.contentType = it }
                DzTrackEvents.instance.hiveExposureEvent()
                    .withClickSource(trackUtils).withCollection(collectionDotInfoVo)
                    .withTag(tagDotInfoVo).track()
                Logger2.d("BookItemUtil", "onBookItemClick deepLink=$deepLink routeAction=$routeAction")
            }
            //跳转
            if (!deepLink.isNullOrEmpty()) {
                openDeepLink(deepLink, tagDotInfoVo, collectionDotInfoVo, fromType)
                Logger2.d("BookItemUtil", "onBookItemClick deepLinkOpenBook")
            } else {
                openBook(bookId, bookStatus, shortTag, tagDotInfoVo, collectionDotInfoVo, fromType)
                Logger2.d("BookItemUtil", "onBookItemClick openBook")
            }
            //埋点
            if (trackUtils != null && view != null) {
                // contentName fills both elementContent and contentName, blockName becomes the
                // position name and extName the content extension.
                view.applyTrackProperties(
                    elementContent = trackUtils.contentName,
                    channelId = trackUtils.channelId,
                    channelName = trackUtils.channelName,
                    columnId = trackUtils.columnId,
                    columnName = trackUtils.columnName,
                    contentId = trackUtils.contentId,
                    contentName = trackUtils.contentName,
                    positionName = blockName,
                    tagName = tagDotInfoVo?.tagName,
                    contentExt = extName
                )
            }
        }

        /**
         * Does nothing for an empty id or for a status other than null or 1. A shortTag of 1 or
         * the store_reading source opens the reader, with fromType set only if it is non-empty.
         * Any other case opens the book detail page without fromType or shortTag. Example: status
         * 1, shortTag 0 and fromType "store_reading" go to the reader.
         */
        fun openBook(
            bookId: String?,
            bookStatus: Int?,
            shortTag: Int?,
            tagDotInfoVo: TagDotInfoVo?,
            collectionDotInfoVo: CollectionDotInfoVo?,
            fromType: String?
        ) {
            if (bookId.isNullOrEmpty()) return
            if (bookStatus == null || bookStatus == 1) {
                if (shortTag == 1 || fromType == "store_reading") {
                    ReaderMR.get().reader().apply {
                        this.bookId = bookId
                        this.shortTag = shortTag.toString()
                        this.collectionDotInfoVo = collectionDotInfoVo
                        this.tagDotInfoVo = tagDotInfoVo
                        if (!fromType.isNullOrEmpty()) this.fromType = fromType
                    }
                        .start()
                } else {
                    BookDetailMR.get().bookDetail().apply {
                        this.bookId = bookId
                        this.tagDotInfoVo = tagDotInfoVo
                        this.collectionDotInfoVo = collectionDotInfoVo
                    }
                        .start()
                }
            }
        }

        /**
         * With no dot info at all, the link is routed as it is. Otherwise the link is parsed, and
         * only native reader or book_detail targets are built into an intent that receives the dot
         * info, plus fromType for the reader, before starting. Every other target falls back to
         * plain URL routing and drops the dot info.
         */
        fun openDeepLink(
            deepLink: String?,
            tagDotInfoVo: TagDotInfoVo?,
            collectionDotInfoVo: CollectionDotInfoVo?,
            fromType: String?
        ) {
            if (tagDotInfoVo == null && collectionDotInfoVo == null) {
                SchemeRouter.routeUrl(deepLink)
                return
            }
            val target = SchemeRouter.parseUriSafely(deepLink)
            if (target.goTo == "native" && (target.action == "reader" || target.action == "book_detail")) {
                val routeIntent = SchemeRouter.buildRouteIntent(target)
                // An intent of any other type is started without the extra fields.
                when (routeIntent) {
                    is ReaderIntent -> {
                        routeIntent.collectionDotInfoVo = collectionDotInfoVo
                        routeIntent.tagDotInfoVo = tagDotInfoVo
                        if (!fromType.isNullOrEmpty()) {
                            routeIntent.fromType = fromType
                        }
                    }

                    is BookDetailIntent -> {
                        routeIntent.collectionDotInfoVo = collectionDotInfoVo
                        routeIntent.tagDotInfoVo = tagDotInfoVo
                    }
                }
                routeIntent.start()
            } else {
                SchemeRouter.routeUrl(deepLink)
            }
        }

        /**
         * Returns the tracked content type. A link starting with "http" gives "web", and any other
         * link gives its parsed action. With no link, status 2 gives null, while status null with
         * shortTag 1 gives "reader" and with shortTag 0 gives "book_detail".
         */
        fun resolveRouteAction(
            deepLink: String?,
            bookStatus: Int?,
            shortTag: Int?,
            fromType: String?
        ): String? {
            if (!deepLink.isNullOrEmpty()) {
                return when {
                    // The prefix check matches both http and https links.
                    deepLink.startsWith("http") -> "web"
                    else -> SchemeRouter.parseUriSafely(deepLink).action
                }
            }
            if (bookStatus != null && bookStatus != 1) return null
            return if (shortTag == 1 || fromType == "store_reading") "reader" else "book_detail"
        }

        /**
         * Does the same tracking as onBookItemClick but with no navigation or view properties, and
         * it attaches the node through withSource rather than withClickSource.
         */
        fun trackClick(
            bookId: String? = null,
            bookStatus: Int? = null,
            shortTag: Int? = null,
            deepLink: String? = null,
            trackUtils: SourceNode? = null,
            tagDotInfoVo: TagDotInfoVo? = null,
            collectionDotInfoVo: CollectionDotInfoVo? = null,
            fromType: String? = null
        ) {
            if (trackUtils != null) {
                resolveRouteAction(deepLink, bookStatus, shortTag, fromType)?.let {
                    trackUtils.contentType = it
                }
                DzTrackEvents.instance.hiveExposureEvent()
                    .withSource(trackUtils).withTag(tagDotInfoVo)
                    .withCollection(collectionDotInfoVo).track()
            }
        }
    }
}
