package com.dz.business.search.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import api.ApiService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.vm.event.SearchView
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.vm.SearchActivityVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.network.requester.RequestException

/**
 * The search page (SearchMR.search): the search home (history, hot ranking) while the box is
 * empty, suggestions while typing, and the results of a search by title or author. An empty box
 * searches the word the page was opened with (its hint), if any. Each search goes to the history.
 */
class SearchActivity : BaseActivity<SearchActivityBinding, SearchActivityVM>(), SearchView {

    /** The keyword, type and page of the results shown. */
    private var keyWord = ""
    private var searchType = 0
    private var page = 1

    override fun initData() {
        mViewModel.setView(this)
        mViewModel.searchHome()
    }

    override fun initView() {
        mViewBinding.editSearch.hint = mViewModel.getRouteIntent()?.searchTitle
        showPart(mViewBinding.compHome)
    }

    override fun initListener() {
        mViewBinding.run {
            setClickListener(ivBack) { finish() }
            setClickListener(ivDelete) { editSearch.setText("") }
            setClickListener(tvSearch) { submit() }
            editSearch.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) submit() }
            }
            editSearch.doAfterTextChanged { onTextChanged(it?.toString()?.trim().orEmpty()) }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.getHomeData().observe(lifecycleOwner) { mViewBinding.compHome.bindSearchHome(it) }
        mViewModel.getAssociateData().observe(lifecycleOwner) {
            // Suggestions for a word that is no longer in the box are dropped.
            if (it.keyWord == currentText() && !mViewBinding.compResult.isShowing()) {
                mViewBinding.compAssociate.bindAssociateData(it)
                showPart(mViewBinding.compAssociate)
            }
        }
        mViewModel.getResultData().observe(lifecycleOwner) {
            it.keyWord = keyWord
            it.page = page
            mViewBinding.compResult.bindResultData(it)
            if (page == 1) {
                mViewModel.trackSearchResult(!it.bookList.isNullOrEmpty(), searchType.toString(), keyWord)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A suggestion tapped: its word, searched as its type.
        ApiService.getService().getNameWithId().observe(lifecycleOwner) { search(it.first, it.second) }
        // The result list asks for its next page.
        ApiService.getService().getStatus().observe(lifecycleOwner) {
            page++
            mViewModel.searchByKeyWord(keyWord, page, searchType)
        }
    }

    private fun currentText() = mViewBinding.editSearch.text.toString().trim()

    private fun onTextChanged(text: String) {
        mViewBinding.ivDelete.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        when {
            text.isEmpty() -> {
                keyWord = ""
                mViewBinding.compAssociate.removeAllCells()
                showPart(mViewBinding.compHome)
            }
            // The box now holds the word whose results are shown.
            text == keyWord && mViewBinding.compResult.isShowing() -> Unit
            else -> {
                mViewBinding.compResult.dismiss()
                mViewModel.searchAssociate(text)
            }
        }
    }

    private fun submit() {
        val text = currentText()
        val hint = mViewModel.getRouteIntent()?.searchTitle
        if (text.isNotEmpty()) {
            search(text)
        } else if (!hint.isNullOrEmpty()) {
            search(hint, mViewModel.getRouteIntent()?.searchType ?: 0)
        }
    }

    /**
     * Searches the word (from the box, a history tag or a suggestion): it goes to the history and
     * into the box, and the first page of results is asked for.
     */
    fun search(word: String, type: Int = 0) {
        keyWord = word
        searchType = type
        page = 1
        mViewBinding.compResult.show()
        if (currentText() != word) {
            mViewBinding.editSearch.setText(word)
            mViewBinding.editSearch.setSelection(word.length)
        }
        KeyboardUtils.hideKeyboard(this)
        mViewBinding.compHome.mViewModel?.run {
            addHistory(word)
            refreshHistory()
        }
        mViewModel.searchByKeyWord(word, page, type)
    }

    private fun showPart(part: View) {
        mViewBinding.run {
            for (view in listOf(compHome, compAssociate, compResult)) {
                view.visibility = if (view === part) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setLoading(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mViewModel.statusController.showWithDelay().dispatch()
        }
    }

    override fun showResult() {
        // the loading layer setLoading showed over the page goes with the results
        mViewModel.statusController.showContent().dispatch()
        showPart(mViewBinding.compResult)
    }

    override fun showError(e: RequestException, isLoadMore: Boolean) {
        if (isLoadMore) {
            page--
            mViewBinding.compResult.onRequestError()
        } else {
            mViewModel.statusController.showError(e).dispatch()
        }
    }
}
