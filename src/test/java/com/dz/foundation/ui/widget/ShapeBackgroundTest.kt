/*
 * Builds a DzTextView from a Robolectric attribute set with shape attributes and checks the
 * background the view makes of them. The background is a StateListDrawable whose normal and
 * pressed states are GradientDrawables with the given fill, radius and stroke. In the pressed
 * state the alpha of both the shape and the text color is lowered.
 */
package com.dz.foundation.ui.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.dz.reader.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShapeBackgroundTest {

    @Test
    fun shapeAttributesBuildNormalAndPressedBackground() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_solid_color, "#FFFF0000")
            .addAttribute(R.attr.shape_radius, "8px")
            .addAttribute(R.attr.shape_stroke_color, "#FF00FF00")
            .addAttribute(R.attr.shape_stroke_width, "1.2px")
            .addAttribute(R.attr.shape_selector_state_pressed_alpha, "0.5")
            .addAttribute(android.R.attr.textColor, "#FF0000FF")
            .build()
        val view = DzTextView(RuntimeEnvironment.getApplication(), attrs)

        val background = view.background as StateListDrawable
        val normal = background.current as GradientDrawable
        assertEquals(Color.RED, normal.color?.defaultColor)
        assertEquals(8f, normal.cornerRadius)
        assertEquals(Color.GREEN, shadowOf(normal).strokeColor)
        // stroke width rounds up to whole pixels
        assertEquals(2, shadowOf(normal).strokeWidth)

        // pressed: the same shape at alpha 0.5 * 255, and the text at that alpha too
        view.isPressed = true
        val pressed = background.current as GradientDrawable
        assertEquals(Color.RED, pressed.color?.defaultColor)
        // 0.5 * 255 = 127.5, and the expected 127 shows the fraction is dropped rather than
        // rounded.
        assertEquals(127, pressed.alpha)
        assertEquals(Color.argb(127, 0, 0, 255), view.currentTextColor)
        view.isPressed = false
        // Releasing the press brings back the full-alpha text color given in the attributes.
        assertEquals(Color.BLUE, view.currentTextColor)
    }
}
