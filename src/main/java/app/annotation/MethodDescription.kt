/*
 * Runtime-visible function annotation carrying a description string, empty by default.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION) // 表示该注解可以作用在方法上
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodDescription(val value: String = "")
