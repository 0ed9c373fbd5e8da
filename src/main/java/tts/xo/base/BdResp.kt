package tts.xo.base

/**
 * The speech server's JSON error answer: its error number and message.
 */
data class BdResp(val err_no: Int = 0, val err_msg: String? = null)
