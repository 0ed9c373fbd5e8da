/*
 * Converts a size given in the receiver's unit into bytes, kilobytes or megabytes, using binary
 * factors of 1024. Each singleton implements the same six Int and Long overloads. All results are
 * Float, so very large Long byte counts keep only about 24 bits of precision.
 */
package com.networkbench.agent.impl.oom.javaoom.monitor.utils

sealed class SizeUnit {
    abstract fun toByte(value: Int): Float

    abstract fun toKB(value: Int): Float

    abstract fun toMB(value: Int): Float

    abstract fun toByte(value: Long): Float

    abstract fun toKB(value: Long): Float

    abstract fun toMB(value: Long): Float

    object BYTE : SizeUnit() {

        override fun toByte(value: Int) = value.toFloat()

        override fun toKB(value: Int) = value.toFloat() / 1024L

        /**
         * Example: 3145728 bytes / 1024 / 1024 = 3.0 MB, and 1536 bytes gives 1.5 KB.
         */
        override fun toMB(value: Int) = value.toFloat() / 1024L / 1024L

        override fun toByte(value: Long) = value.toFloat()

        override fun toKB(value: Long) = value.toFloat() / 1024L

        override fun toMB(value: Long) = value.toFloat() / 1024L / 1024L
    }

    object KB : SizeUnit() {

        override fun toByte(value: Int) = value.toFloat() * 1024L

        override fun toKB(value: Int) = value.toFloat()

        override fun toMB(value: Int) = value.toFloat() / 1024L

        override fun toByte(value: Long) = value.toFloat() * 1024L

        override fun toKB(value: Long) = value.toFloat()

        override fun toMB(value: Long) = value.toFloat() / 1024L
    }

    object MB : SizeUnit() {

        /**
         * Example: 2 MB becomes 2 * 1024 * 1024 = 2097152.0 bytes.
         */
        override fun toByte(value: Int) = value.toFloat() * 1024L * 1024L

        override fun toKB(value: Int) = value.toFloat() * 1024L

        override fun toMB(value: Int) = value.toFloat()

        override fun toByte(value: Long) = value.toFloat() * 1024L * 1024L

        override fun toKB(value: Long) = value.toFloat() * 1024L

        override fun toMB(value: Long) = value.toFloat()
    }
}
