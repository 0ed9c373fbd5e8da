/*
 * Builds RecyclerCell wrappers that pair a component class with its data and an optional listener.
 * createComponentItems makes one cell per element in list order, so an empty list gives an empty
 * result.
 */
package com.dz.business.base.utils

import androidx.databinding.ViewDataBinding
import app.action.ActionListener2
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

fun <T : Any> createComponentItem(
    component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
    data: T?,
    listener: ActionListener2? = null
): RecyclerCell<T> {
    return RecyclerCell<T>().apply {
        setViewClass(component)
        setViewData(data)
        setActionListener(listener)
    }
}

fun <T : Any> createComponentItems(
    component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
    data: List<T>,
    listener: ActionListener2?  = null,
    onItem: ((position: Int, data: T) -> Unit)?  = null
): List<com.dz.foundation.ui.view.recycler.RecyclerCell<T>> {
    return data.mapIndexed { index, item ->
        createComponentItem(component, item, listener).apply {
            // onItem receives each index and element after the cell is set up, and it runs with
            // the cell as receiver.
            onItem?.invoke(index, item)
        }
    }
}
