/*
 * Holds the book cover, name, author and id shown atop the catalog.
 */
package com.dz.business.reader.ui.component

data class CatalogTopBean(
    val bookCoverUrl: String?, val bookName: String?, val author: String?,
    val bookId: String?, val isFromBookDetail: Boolean?,
)
