package shelf.data

import storage.KVDelegate
import storage.KVStore

object ShelfKVStore : KVStore {

    override val storeName = "com.dz.business.shelf.data.ShelfKVData"

    val bannerDelegate: KVDelegate<String> = createDelegate(
        nameSpace = "shelfBannerData",
        default = ""
    )

    val limitChapterDelegate: KVDelegate<Int> = createDelegate(
        nameSpace = "limitChapterNum",
        default = 200
    )

    var shelfBannerData: String by bannerDelegate

    var limitChapterNum: Int by limitChapterDelegate
}
