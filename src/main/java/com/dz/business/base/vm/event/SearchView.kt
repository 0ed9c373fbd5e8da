package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

/**
 * The search page as its ViewModel reaches it for a search by keyword.
 */
interface SearchView {
    /** A request for results starts; isLoadMore for a page after the first. */
    fun setLoading(isLoadMore: Boolean)

    /** Results came. */
    fun showResult()

    /** The request for results failed; isLoadMore for a page after the first. */
    fun showError(e: RequestException, isLoadMore: Boolean)
}
