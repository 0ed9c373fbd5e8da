/*
 * Keeps source nodes in arrival order, stamping each with the server time when it is recorded, and
 * treats the last one as the current source. takeMatching hands out that latest node only when its
 * content type equals the requested action. It then empties the whole list, so a node can be taken
 * at most once. The other lookups leave the list untouched.
 */
package app.trace

import android.text.TextUtils
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.TimeUtils

object SourceTraceManager {
    private val sourceNodes: MutableList<SourceNode?> = ArrayList<SourceNode?>()

    fun record(sourceNode: SourceNode) {
        AppLog.log(
            "source", "SourceTrace "+ LocalActivityManager.getTopActivity()?.javaClass?.simpleName
                    +" 记录来源 action "+sourceNode.contentType+"   source="+sourceNode.toJson()
        )

        sourceNode.triggerTime = TimeUtils.currentServerTimeMillis()
        sourceNodes.add(sourceNode)
    }

    fun clear() {
        sourceNodes.clear()
    }

    fun takeMatching(action: String): SourceNode? {
        val sourceNodeForEntity = getLatest()
        if (sourceNodeForEntity != null) {
            val validAction = sourceNodeForEntity.contentType
            AppLog.log(
                "source", "SourceTrace 路由框架获取 action  "+action+"   source="+sourceNodeForEntity.toJson()
            )

            if (TextUtils.equals(validAction, action)) {
                clear()

                return sourceNodeForEntity
            }
        }

        return null
    }

    fun getLatest(): SourceNode? {
        if (!sourceNodes.isEmpty()) {
            return sourceNodes.get(sourceNodes.size - 1)
        }

        return null
    }

    /**
     * Returns an empty string when no node is recorded or toJson gives null.
     */
    fun getLatestJson(): String {
        var latestJson = getLatest()?.toJson()
            ?: return ""

        return latestJson
    }
}
