package com.dz.business.reader.utils


/** Work before a loaded chapter is handed to the reader view. */
object ReaderLoadHelper {
    /** The reader view lays out the new document with the settings saved for this kind of book. */
    fun beforeLoadDocument() {
        if (ReaderConfigHelper.isFixedLayout()) {
            ReaderConfigHelper.applyShortColorStyle()
        } else {
            ReaderConfigHelper.applyColorStyle()
        }
    }
}
