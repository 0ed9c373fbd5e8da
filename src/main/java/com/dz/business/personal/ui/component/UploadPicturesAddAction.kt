/*
 * Handles a tap on the add tile by posting an empty string to extra on the shared
 * AccountRepository instance.
 */
package com.dz.business.personal.ui.component

import app.login2.AccountRepository

class UploadPicturesAddAction : UploadPicturesAddComp.AddListener {
    override fun onAddClick() {
        AccountRepository.getInstance().extra.post("")
    }
}
