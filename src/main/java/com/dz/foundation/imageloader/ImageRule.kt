/*
 * Closed set of image rules, each object fixing one integer value.
 */
package com.dz.foundation.imageloader

sealed class ImageRule(val value: Int) {
    object Default : ImageRule(1)
    object Alternate : ImageRule(3)
}
