/*
 * Holds a picture-upload component's item list and the URLs already uploaded, and signals changes
 * through two live-data fields. Adding a non-empty URL appends an item and posts to the count
 * field. Deleting drops the matching uploaded URL and posts the item to the delete field, but does
 * not remove it from picturesData. Both lists are lateinit, so they must be assigned, for example
 * by clearPictures, before any add or delete call.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM
import livedata.CommonLiveData
import app.ui.model.UploadPicturesItemBean

class UploadPicturesCompVM : ComponentVM() {

    var pictureCountLive: CommonLiveData<Int> = CommonLiveData()
    var pictureDeleteLive: CommonLiveData<UploadPicturesItemBean> = CommonLiveData()
    val pictureCount = 1

    lateinit var picturesData: MutableList<UploadPicturesItemBean>

    /**
     * 已经上传的图片列表
     */
    lateinit var imgUploadList: MutableList<String>

    /**
     * 当前页面最大图片文件数
     */
    var maxPictureCount: Int = 6


    /**
     * 添加图片
     */
    fun addPicture(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                picturesData.add(UploadPicturesItemBean(url))
                // Posts pictureCount, which is fixed at 1, on every successful add rather than the
                // list size.
                pictureCountLive.value = pictureCount
            }
        }
    }

    /**
     * 添加图片到已经上传的图片列表
     */
    fun addImageToUploadList(image: String) {
        imgUploadList.add(image)
    }

    /**
     * 删除图片
     * @param pictureItem 图片
     * @param deleteImg 已经上传的图片列表需要删除的图片链接，如果当前图片没有被上传，设置为null
     */
    fun deletePicture(pictureItem: UploadPicturesItemBean?, deleteImg: String?) {
        deleteImg?.let {
            if (imgUploadList.contains(it)) {
                imgUploadList.remove(it)
            }
        }
        pictureDeleteLive.value = pictureItem
    }

    /**
     * 清除所有图片
     */
    fun clearPictures() {
        picturesData = mutableListOf()
        imgUploadList = mutableListOf()
    }
}
