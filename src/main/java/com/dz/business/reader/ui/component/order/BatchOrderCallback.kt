/*
 * Action listener contract that reports which batch order gear the user picked.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import com.dz.business.reader.data.BatchOrderGear

interface BatchOrderCallback : ActionListener2 {
    fun onBatchGearSelected(gear:BatchOrderGear)


}
