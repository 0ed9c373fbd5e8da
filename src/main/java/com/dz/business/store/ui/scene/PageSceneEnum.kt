package com.dz.business.store.ui.scene

/**
 * Why a book list page loads: CREATE is its first page, LOAD the next one.
 */
enum class PageSceneEnum {
    CREATE,
    LOAD
}
