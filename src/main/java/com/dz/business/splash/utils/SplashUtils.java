/*
 * Declares an empty final utility class with no members.
 */
package com.dz.business.splash.utils;

public final class SplashUtils {
}
