/*
 * Stores shelf banner data and a chapter limit under name. Each var reads and writes through its
 * KVProperty, which is created with a key and a default.
 */
package shelf.data

import app.kv2.KVProperty
import app.kv2.KVStore

object ShelfKVStore : KVStore {

    override val name = "com.dz.business.shelf.data.ShelfKVData"

    val bannerDelegate: KVProperty<String> = createKv(
        key = "shelfBannerData",
        default = ""
    )

    val limitChapterDelegate: KVProperty<Int> = createKv(
        key = "limitChapterNum",
        default = 200
    )

    var shelfBannerData: String by bannerDelegate

    var limitChapterNum: Int by limitChapterDelegate
}
