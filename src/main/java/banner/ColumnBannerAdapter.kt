/*
 * Feeds a banner with ColumnItem entries: each page is a full-size ImageView made in
 * onCreateHolder and filled in onBindView from the item's img.
 */
package banner

import android.view.ViewGroup
import android.widget.ImageView
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImageFromObject
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class ColumnBannerAdapter(imageUrls: MutableList<ColumnItem>) :
    BannerAdapter<ColumnItem, BannerImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the page without distortion, cropping the edges where the image and
        // page ratios differ.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: ColumnItem, position: Int, size: Int) {
        // Position and size are unused; only the item's img is drawn, with 8.dp and the store
        // banner default drawable passed to the loader.
        holder.imageView.loadImageFromObject(data.img, 8.dp, R.drawable.store_banner_default, R.drawable.store_banner_default)
    }
}
