/*
 * Unchecked exception carrying the file involved and a numeric code; the companion defines the
 * known code values.
 */
package reader.xo.base

class ReaderException(val file: XoFile, val code: Int) : RuntimeException() {

    companion object {
        const val CODE_FILE_NOT_EXITS = 100
        const val CODE_FILE_SIZE_ERROR = 101
        const val CODE_FILE_CRC32_CHANGED = 102
        const val CODE_UNSUPPORTED_FORMAT = 103
        const val CODE_PAGE_NOT_FOUND = 104
        const val CODE_UNKNOWN_ERROR = 110
    }
}
