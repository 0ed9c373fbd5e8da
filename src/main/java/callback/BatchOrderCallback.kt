package callback

import com.dz.platform.common.router.RouteCallback

/**
 * Result of the batch order dialog: the chapter to go to once the order went through.
 */
interface BatchOrderCallback : RouteCallback {
    fun onChapterSelected(chapterId: String)
}
