/*
 * Empty final class with no fields or methods.
 */
package com.google.android.material.badge;

public final class f_2 {
}
