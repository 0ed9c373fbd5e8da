/*
 * Image upload request whose getUrl override returns ProtocolUrls.uploadImgUrl(); addUploadFiles
 * puts the given file paths into the request as a serializable list under "uploadFile".
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean
import network.BaseRequest
import protocol.ProtocolUrls
import app.params.putSerializableList

class UploadImgRequest : BaseRequest<HttpResponseModel<UploadImgBean?>>() {
    override fun getUrl(): String {
        return ProtocolUrls.uploadImgUrl()
    }

    fun isCacheable(): Boolean {
        return false
    }

    fun addUploadFiles(path: MutableList<String>): UploadImgRequest {
        putSerializableList("uploadFile", path)
        return this
    }
}
