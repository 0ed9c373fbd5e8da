/*
 * Assembles a user-feedback submission. submitFeedback joins the file list and the type list into
 * semicolon-separated strings, then writes them with content, phone and position as request
 * parameters and returns the same instance.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.FeedbackBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

/**
 * 用户反馈
 */
class FeedbackRequest : BaseRequest<HttpResponseModel<FeedbackBean>>() {
    /**
     * Puts ";" only between entries, so ["a","b","c"] gives "a;b;c" and an empty list gives "".
     */
    private fun getType(typeList: List<String>): String {
        val builder = StringBuilder()
        var position = 0
        while (position < typeList.size) {
            builder.append(typeList[position])
            if (position < typeList.size - 1) {
                builder.append(";")
            }
            position++
        }
        return builder.toString()
    }

    /**
     * Null or empty input returns null; otherwise the result has the same joined form as getType.
     */
    fun joinFeedbackFiles(fileList: List<String>?): String? {
        if (fileList != null && fileList.size > 0) {
            val fileBuilder = StringBuilder()
            var position = 0
            while (position < fileList.size) {
                fileBuilder.append(fileList[position])
                if (position < fileList.size - 1) {
                    fileBuilder.append(";")
                }
                position++
            }
            return fileBuilder.toString()
        }
        return null
    }

    fun submitFeedback(
        content: String?, fileList: List<String>?,
        phone: String, typeList: List<String>, position: Int
    ): FeedbackRequest {
        val filesJoin = joinFeedbackFiles(fileList)
        val type = getType(typeList)
        if (content != null) {
            putString("constents", content)
        }
        // Content and files are written only when present, while phone, type and position are
        // always sent.
        if (filesJoin != null) {
            putString("feedbackFile", filesJoin)
        }
        putString("phone", phone)
        putString("type", type)
        putInt("position", position)
        return this
    }
}
