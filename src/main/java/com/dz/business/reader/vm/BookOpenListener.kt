/*
 * Callback contract for a book being opened, added on top of whatever ConsentGate itself requires.
 */
package com.dz.business.reader.vm

import com.dz.business.base.vm.event.ConsentGate
import com.dz.business.reader.data.BookOpenBean

interface BookOpenListener : ConsentGate {

    /** 书籍打开回调 */
    fun onBookOpen(bean: BookOpenBean)
}
