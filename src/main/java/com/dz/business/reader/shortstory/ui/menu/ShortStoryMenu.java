/*
 * Empty final class with no fields or methods.
 */
package com.dz.business.reader.shortstory.ui.menu;

public final class ShortStoryMenu {
}
