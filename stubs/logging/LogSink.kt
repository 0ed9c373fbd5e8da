/* Stands in for the MiPush SDK's logger interface (not served), which the app implements. */
package logging

interface LogSink {
    fun log(content: String)

    fun log(content: String, t: Throwable)
}
