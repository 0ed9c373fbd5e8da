/*
 * A frame that links to its caller frame and may report a stack trace element.
 */
package app.coroutine

public interface StackFrame {
  public val callerFrame: StackFrame?

  public fun getStackTraceElement(): StackTraceElement?
}
