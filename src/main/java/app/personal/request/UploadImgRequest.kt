package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean
import network.BaseRequest
import network.ProtocolUrls
import request.multipartFiles

class UploadImgRequest : BaseRequest<HttpResponseModel<UploadImgBean?>?>() {
    override fun getUrl(): String {
        return ProtocolUrls.uploadImg
    }

    /**
     * Uploads are never cached.
     */
    override fun isCacheable(): Boolean {
        return false
    }

    /**
     * Every path in the list goes out as a multipart part under the single key "uploadFile".
     */
    fun addUploadFiles(path: MutableList<String>): UploadImgRequest {
        multipartFiles("uploadFile", path)
        return this
    }
}
