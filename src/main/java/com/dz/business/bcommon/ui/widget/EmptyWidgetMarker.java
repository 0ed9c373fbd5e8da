/*
 * Declares an empty final class with no fields or methods.
 */
package com.dz.business.bcommon.ui.widget;

public final class EmptyWidgetMarker {
}
