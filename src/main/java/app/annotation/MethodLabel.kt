/*
 * Runtime-visible function annotation whose label string must always be supplied.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION) // 表示该注解可以作用在方法上
@Retention(AnnotationRetention.RUNTIME) // 表示该注解会在运行时被保留
annotation class MethodLabel(val value: String)
