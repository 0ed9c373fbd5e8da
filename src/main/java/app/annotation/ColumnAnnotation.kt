/*
 * Marks a function with an optional string value, empty by default.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION) // 表示该注解可以作用在方法上
annotation class ColumnAnnotation(val value: String = "")
