/*
 * Turns one store column at a time into RecyclerView cells appended to a caller-owned list,
 * choosing cell layouts from the column's type and template. Before any cells are built,
 * buildCells calls attachSourceNodes, which stamps every item and the column with a SourceNode
 * carrying channel, column and content positions. groupTopCell builds the header from that column
 * node. The numbering lives in columnPositions, which spans calls, so columns must be fed in
 * display order. clearPositions resets it, so numbering starts again from zero.
 */
package app.store.column

import bean.BannerBean
import bean.BookListBean
import bean.GroupTopBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookCollectionComp
import com.dz.business.store.ui.component.BookStaggeredComp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnBookStyle0Comp
import com.dz.business.store.ui.component.ColumnHorizontalStyle3Comp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.RecyclerCell

class ColumnCellFactory {

    /** columnIdentify -> 该栏目已分配的最后一个 contentPosition */
    private val columnPositions = LinkedHashMap<String, Int>()

    /**
     * After this, the next column gets columnPos 0 and its first item gets contentPosition 0
     * again.
     */
    fun clearPositions() {
        columnPositions.clear()
    }

    /**
     * Used as the closing cell of the header-led sj templates 1, 2 and 3.
     */
    fun roundBottomCell(): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setViewClass(RoundBottomComp::class.java)
    }

    fun listDividerCell(): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setViewClass(ListDividerBookComp::class.java)
    }

    /**
     * Only the types "banner" and "sj" produce cells; for any other type the only effect is the
     * source nodes that attachSourceNodes attaches.
     */
    fun buildCells(
        origin: String,
        channelId: String, channelPos: String, channelName: String,
        storeColumn: StoreColumn,
        allCell: MutableList<RecyclerCell<*>>
    ) {
        // Runs first so that the column's columnSourceNode exists by the time groupTopCell reads
        // it below.
        attachSourceNodes(origin, channelId, channelPos, channelName, storeColumn)
        if (storeColumn.type == "banner") {
            if (!storeColumn.items.isNullOrEmpty()) {
                allCell.add(
                    RecyclerCell<Any>().apply {
                        setViewClass(BannerComp::class.java)
                        setViewData(
                            BannerBean(storeColumn.items).apply {
                                visible = false
                            }
                        )
                    }
                )
            }
            // Returning here keeps a banner column out of the sj templates; an empty banner column
            // adds no cell.
            return
        }

        if (storeColumn.type == "sj") {
            when (storeColumn.template) {
                "1" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        // Template 1 keeps at most five items: with 7 items, item 0 becomes the
                        // large single-book row and items 1 to 4 go into the grid; with a single
                        // item the grid gets an empty list.
                        val sInit = if (storeColumn.items.size > 5) {
                            storeColumn.items.subList(0, 5).toMutableList()
                        } else {
                            storeColumn.items.toMutableList()
                        }
                        allCell.add(groupTopCell(storeColumn))
                        allCell.add(
                            RecyclerCell<Any>().apply {
                                setViewClass(BookStyleSingle1Comp::class.java)
                                setViewData(sInit[0])
                            }
                        )
                        // Removes the first item from the list passed to the grid; sInit is a copy,
                        // so storeColumn.items keeps all its items.
                        sInit.removeFirst()
                        allCell.add(listDividerCell())
                        allCell.add(
                            RecyclerCell<Any>().apply {
                                setViewClass(BookStyleGrid1X4Comp::class.java)
                                setViewData(BookListBean(sInit, "sj"))
                            }
                        )
                        allCell.add(roundBottomCell())
                    }
                }

                "2" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        // Template 2 shows at most three items as single-book rows; this is a
                        // subList view, so nothing is copied or removed.
                        val sInit: List<ColumnItem> =
                            if (storeColumn.items.size > 3) storeColumn.items.subList(0, 3) else storeColumn.items
                        allCell.add(groupTopCell(storeColumn))
                        sInit.forEachIndexed { i, columnItem ->
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setViewClass(BookStyleSingle1Comp::class.java)
                                    setViewData(columnItem)
                                }
                            )
                            // A divider follows each row whose index differs from the last index
                            // of the full storeColumn.items list, not of sInit.
                            if (i != storeColumn.items.size - 1) {
                                allCell.add(listDividerCell())
                            }
                        }
                        allCell.add(roundBottomCell())
                    }
                }

                "3" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        var sInit: MutableList<ColumnItem> =
                            if (storeColumn.items.size > 8) storeColumn.items.subList(0, 8) else storeColumn.items
                        var sNext: MutableList<ColumnItem>? = null
                        if (sInit.size > 4) {
                            val lInit = sInit.subList(0, 4)
                            sNext = sInit.subList(4, sInit.size)
                            sInit = lInit
                        }
                        allCell.add(groupTopCell(storeColumn))
                        allCell.add(
                            RecyclerCell<Any>().apply {
                                setViewClass(BookStyleGrid1X4Comp::class.java)
                                setViewData(BookListBean(sInit, "sj"))
                            }
                        )
                        if (!sNext.isNullOrEmpty()) {
                            allCell.add(listDividerCell())
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setViewClass(BookStyleGrid1X4Comp::class.java)
                                    setViewData(BookListBean(sNext, "sj"))
                                }
                            )
                        }
                        allCell.add(roundBottomCell())
                    }
                }

                "17" -> {
                    // Template 17 adds one ColumnBookStyle0Comp row per item, with no header,
                    // dividers or bottom cell.
                    if (!storeColumn.items.isNullOrEmpty()) {
                        val trimmed = storeColumn.items.takeIf { it.isNotEmpty() }
                        trimmed?.forEach { columnItem ->
                            allCell.add(
                                RecyclerCell<Any>().apply {
                                    setViewClass(ColumnBookStyle0Comp::class.java)
                                    setViewData(columnItem)
                                }
                            )
                        }
                    }
                }

                "9" -> {
                    // Template 9 has no header; item type 0 becomes a staggered book cell, type 3
                    // a collection cell, and any other type adds nothing.
                    storeColumn.items?.takeIf { it.isNotEmpty() }?.forEach { columnItem ->
                        when (columnItem.type) {
                            /**单本*/
                            0 -> allCell.add(
                                RecyclerCell<Any>(
                                    BookStaggeredComp::class.java, columnItem
                                )
                            )

                            /**合集*/
                            3 -> allCell.add(
                                RecyclerCell<Any>(
                                    BookCollectionComp::class.java, columnItem
                                )
                            )
                        }
                    }
                }

                "10" -> {
                    if (!storeColumn.items.isNullOrEmpty()) {
                        allCell.add(groupTopCell(storeColumn))
                        allCell.add(
                            RecyclerCell<Any>().apply {
                                setViewClass(ColumnHorizontalStyle3Comp::class.java)
                                // Template 10 hands the whole column, not its items, to a single
                                // horizontal component under the header.
                                setViewData(storeColumn)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Columns with null or empty items return at once, so they get no column node, no item
     * positions and no entry in columnPositions.
     */
    fun attachSourceNodes(
        pOrigin: String,
        pChannelId: String, pChannelPos: String, pChannelName: String,
        storeColumn: StoreColumn
    ) {
        if (storeColumn.items.isNullOrEmpty()) return
        // columnPos is the column's place among the distinct column identifiers seen so far, so a
        // column that repeats an identifier (a feed's next page, which goes on with it) keeps its
        // earlier index; a new identifier gets the next one.
        val columnPos = columnPositions.keys.indexOf(storeColumn.columnIdentify).takeIf { it >= 0 }
            ?: columnPositions.size
        // Item positions go on from the last one stored for this identifier: a first column "a"
        // with 3 items gets 0, 1 and 2, and a later "a" with 2 items gets 3 and 4, both with
        // columnPos 0.
        var lastPos = columnPositions[storeColumn.columnIdentify] ?: -1
        storeColumn.items?.forEach { item ->
            item.contentPosition = ++lastPos
            item.sourceNode = SourceNode().apply {
                origin = pOrigin
                channelId = pChannelId
                channelPos = pChannelPos
                channelName = pChannelName
                this.columnPos = columnPos.toString()
                this.columnId = storeColumn.id ?: ""
                this.columnName = storeColumn.title ?: ""
                this.contentId = item.id ?: ""
                this.contentName = item.title ?: ""
                this.contentPos = item.contentPosition.toString()
                this.logId = item.bigDataDotInfoVo?.logId ?: ""
                this.expId = item.bigDataDotInfoVo?.expId ?: ""
                this.strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
                this.strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
                // Null ids, titles and tracking fields on the item become empty strings here, and
                // contentPos copies the position just assigned.
                this.itemDataId = item.itemDataId
            }
        }
        // The column-level node has the same channel and column fields as the item nodes but no
        // content fields.
        storeColumn.columnSourceNode = SourceNode().apply {
            origin = pOrigin
            channelId = pChannelId
            channelPos = pChannelPos
            channelName = pChannelName
            this.columnPos = columnPos.toString()
            this.columnId = storeColumn.id ?: ""
            this.columnName = storeColumn.title ?: ""
        }
        // Stores the last position used, so the next column with this identifier goes on from it.
        columnPositions[storeColumn.columnIdentify] = lastPos
    }

    /**
     * The header takes the column's titles, action and columnSourceNode; that node is null unless
     * attachSourceNodes has already run for a column with items.
     */
    fun groupTopCell(column: StoreColumn): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setViewClass(GroupTopComp::class.java)
        setViewData(
            GroupTopBean(
                column.type,
                column.title,
                column.subTitle,
                column.action,
                column.secondTitle,
                column.columnSourceNode
            )
        )
    }
}
