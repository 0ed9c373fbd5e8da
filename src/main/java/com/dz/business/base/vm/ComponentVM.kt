package com.dz.business.base.vm

/**
 * ViewModel of a component (a view inside a page).
 */
open class ComponentVM : BaseVM()
