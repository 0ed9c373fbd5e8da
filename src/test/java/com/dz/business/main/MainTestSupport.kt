package com.dz.business.main

import androidx.fragment.app.Fragment
import api.PersonalModuleApi
import app.settings.SettingsState
import com.dz.business.base.data.bean.UserInfo
import com.dz.reader.TestApp
import kv.BaseKv
import registry.ModuleRegistry
import shelf.BookCallback
import shelf.ResultCallback
import shelf.ShelfContract

/**
 * The tab pages of the shelf and personal modules, which come into the build with their own
 * modules: registered in ModuleRegistry by the tests as those modules register their services.
 */
class TestTabFragment : Fragment()

class TestShelfService : ShelfContract {
    override fun getShelfFragment(): Fragment = TestTabFragment()
    override fun fetchShelfBooks(pageFrom: String, callback: ResultCallback) {}
    override fun deleteBooks(userId: String, bookItemIds: String, pageFrom: String, pageId: String, callback: BookCallback) {
        added += userId
    }
    override fun isEditing(): Boolean = false

    companion object {
        val added = mutableListOf<String>()
    }
}

class TestPersonalService : PersonalModuleApi {
    override fun getPersonalFragment(): Fragment = TestTabFragment()
    override fun updateUserInfo(userInfo: UserInfo) {}
}

/**
 * The app as the splash leaves it (TestApp), with the shelf and personal tab pages above registered
 * first. The home page asks for its dialogs (1112) once a process (SettingsState); TestApp counts
 * them as asked for already, as on a later start, unless [askHomeDialogs] makes this the process's first.
 */
class MainApp(init: Boolean = true) : TestApp(init = false) {
    init {
        ModuleRegistry.register(ShelfContract::class.java, TestShelfService::class.java)
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        if (init) initUser()
    }

    /** A new phone's first start: no home dialog shown on it yet (BaseKv outlives a test too). */
    fun askHomeDialogs() {
        SettingsState.setReady(false)
        BaseKv.lastYongModelTime = 0
        BaseKv.lastPrivacyProtocolTime = 0
    }
}
