/*
 * Holds the activity, view model and binding that subclasses receive through the constructor and
 * use as protected fields.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

abstract class ReaderPresenterBase(
    protected val readerActivity: ReaderActivity,
    protected val viewModel: ReaderVM,
    protected val viewBinding: ReaderActivityBinding
)
