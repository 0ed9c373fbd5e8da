/*
 * Runtime-visible function annotation carrying an alias string, empty by default.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION) // 表示该注解可以作用在方法上
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodAlias(val value: String = "")
