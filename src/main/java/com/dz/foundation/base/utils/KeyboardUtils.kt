/*
 * Shows and hides the soft keyboard through the system InputMethodManager and passes back the
 * manager's boolean result. hideKeyboard uses the activity's decor view token and returns false
 * for a null activity. The other two methods catch any exception, print it and return false.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {

	companion object {

		fun hideKeyboard(activity: Activity?): Boolean {
			if (activity != null) {
				val inputMethodManager : InputMethodManager = activity.getSystemService(
					Context.INPUT_METHOD_SERVICE) as InputMethodManager
				return inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken,
					0)
			}
			return false
		}

		/**
		 * Force show soft keyboard
		 */
		fun showKeyboard(context: Context, view: View?): Boolean {
			return try {
				val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}

		fun hideKeyboardFromView(context: Context, view: View): Boolean {
			return try {
				val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm.hideSoftInputFromWindow(view.windowToken, 0)
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}
	}
}
