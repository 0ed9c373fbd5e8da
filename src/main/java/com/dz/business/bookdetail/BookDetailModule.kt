/*
 * Wires the book detail module into the app when it is created. It binds the book detail,
 * collection detail and grade dialog routes to their screens, and adds BookDetailRouteHandler as a
 * router interceptor. It also registers BookDetailServiceImpl under ServiceBase. The exit and
 * protocol consent hooks do nothing.
 */
package com.dz.business.bookdetail

import app.service.ServiceBase
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.page.BookDetailGradeDialog
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import com.dz.foundation.router.Router
import registry.ModuleRegistry
import impl.BookDetailServiceImpl

class BookDetailModule : LibModule() {


    override fun onAppExit() {
    }

    override fun onCreate() {
        initRouter()

        // The registry is keyed by the ServiceBase class, mapping it to the BookDetailServiceImpl
        // class.
        ModuleRegistry.setService(ServiceBase::class.java, BookDetailServiceImpl::class.java)
    }

    private fun initRouter() {
        with(BookDetailMR.get()) {
            RouteBinder.bind(bookDetail(), BookDetailActivity::class.java)
            RouteBinder.bind(bookCollectionDetail(), BookCollectionDetailActivity::class.java)
            RouteBinder.bind(bookDetailGradeDialog(), BookDetailGradeDialog::class.java)
        }

        Router.getInstance().addInterceptor(BookDetailRouteHandler())
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }
}
