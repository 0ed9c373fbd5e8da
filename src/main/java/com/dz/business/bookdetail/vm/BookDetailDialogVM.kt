/*
 * Page view model for the book detail dialog; adds nothing beyond PageVM.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.vm.PageVM

class BookDetailDialogVM : PageVM<BookDetailDialogIntent>()
