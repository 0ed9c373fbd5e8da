/*
 * Holds a determine string and an optional agreement flag that defaults to false.
 */
package app.teenager3

data class TeenagerModeCompData(val determine: String, val isShowAgreement: Boolean? = false)
