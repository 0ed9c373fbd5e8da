package com.dz.business.reader.ui

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBindingImpl
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBindingImpl
import org.robolectric.util.ReflectionHelpers

/**
 * Until the reader module's DataBinderMapperImpl is in the build (it maps every reader layout, so it
 * waits for all of them), the catalogue's layouts are mapped to their bindings here, as that mapper
 * does.
 */
object CatalogBindings : DataBinderMapper() {
    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        val mapper = ReflectionHelpers.getStaticField<DataBinderMapper>(DataBindingUtil::class.java, "sMapper")
        (mapper as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.reader_catalog_activity) ReaderCatalogActivityBindingImpl(component, view)
        else getDataBinder(component, arrayOf(view), layoutId)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.reader_catalog_item_comp -> ReaderCatalogItemCompBindingImpl(component, views)
            R.layout.reader_catalog_top_comp -> ReaderCatalogTopCompBindingImpl(component, views)
            R.layout.reader_story_catalog_dialog -> ReaderStoryCatalogDialogBindingImpl(component, views)
            R.layout.reader_story_catalog_item -> ReaderStoryCatalogItemBindingImpl(component, views)
            else -> null
        }

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
