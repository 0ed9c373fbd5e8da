package app.placeholder

/**
 * 占位类
 */
open class Placeholder
