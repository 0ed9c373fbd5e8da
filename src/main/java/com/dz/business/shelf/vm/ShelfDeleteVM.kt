/*
 * Binds PageVM to ShelfDeleteIntent without adding any state or behavior.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.business.base.vm.PageVM

class ShelfDeleteVM : PageVM<ShelfDeleteIntent>()
