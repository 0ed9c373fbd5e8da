/*
 * One uploaded picture, identified only by its path string.
 */
package app.ui.model

/**
 * <p>这里上传图片框</p>
 *
 */
data class UploadPicturesItemBean(
    val path: String,
) {
    override fun toString(): String {
        return "UploadPicturesItemBean(path=$path)"
    }
}
