/*
 * Sends tracking events for store column items through static companion methods. reportItemClick
 * runs only for items with an action; it tracks a position event, records the item's SourceNode,
 * reports, routes to the action, and tags the clicked view with channel, column and book data.
 * reportElementImpression sends a column-show event built only from the item's SourceNode.
 * reportExposure sends the position event with action 1 and reports with code 1, where a click
 * uses 2 and 0.
 */
package app.store.column

import android.text.TextUtils
import android.view.View
import app.trace.SourceTraceManager
import app.track.applyTrackProperties
import app.ui.ReportService
import com.dz.business.store.data.ColumnItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.ElementClickUtils
import com.dz.platform.common.router.SchemeRouter

class ColumnItemActions {

    companion object {
        fun reportItemClick(columnItem: ColumnItem, itemView: View) {
            // Without an action nothing is tracked, reported or routed.
            if (TextUtils.isEmpty(columnItem.action)) {
                return
            }
            DzTrackEvents.instance.positionActionEvent().action(2)
                .tacticInfo(columnItem.userTacticInfo)
                .otypeId(columnItem.id)
                .title(columnItem.title)
                .handleScheme(columnItem.action).track()
            // The trace is recorded before SchemeRouter opens the action.
            columnItem.sourceNode?.apply {
                SourceTraceManager.record(this)
            }
            ReportService.get()?.report(columnItem.id, "", 0)
            SchemeRouter.routeUrl(columnItem.action)
            var bookId: String? = null
            // A bookId is pulled from the action's extras only for book_detail nodes; for all
            // others null is passed on.
            if (columnItem.sourceNode?.contentType == "book_detail") {
                bookId =
                    SchemeRouter.parseUriSafely(columnItem.action)?.extras?.getString("bookId")
            }
            // The view is tagged after routing, and ElementClickUtils.trackClick then reads the
            // tagged view.
            itemView.applyTrackProperties(
                elementContent = columnItem.title,
                channelId = columnItem.sourceNode?.channelId,
                channelName = columnItem.sourceNode?.channelName,
                columnId = columnItem.sourceNode?.columnId,
                columnName = columnItem.sourceNode?.columnName,
                bookId = bookId
            )
            ElementClickUtils.trackClick(itemView)
        }

        fun reportElementImpression(columnItem: ColumnItem) {
            // Items without a source node send no event; itemDataId goes out as the column tag.
            columnItem.sourceNode?.apply {
                DzTrackEvents.instance
                    .columnShowEvent()
                    .origin(origin)
                    .channelId(channelId)
                    .channelName(channelName)
                    .columnId(columnId)
                    .columnName(columnName)
                    .columnTag(itemDataId)
                    .track()
            }
        }

        fun reportExposure(columnItem: ColumnItem) {
            DzTrackEvents.instance.positionActionEvent().action(1)
                .tacticInfo(columnItem.userTacticInfo)
                .otypeId(columnItem.id)
                .title(columnItem.title)
                .handleScheme(columnItem.action).track()
            ReportService.get()?.report(columnItem.id, "", 1)
        }
    }
}
