/*
 * Hides the search field's soft keyboard on any touch of the result list, using the search
 * activity's InputMethodManager.
 */
package com.calvafen.chinesemedical.activity;

import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener implements View.OnTouchListener {
	final BcgmSearchActivity activity;

	HideKeyboardTouchListener(BcgmSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	public final boolean onTouch(View view,
			MotionEvent event) {
		activity.inputMethodManager.hideSoftInputFromWindow(
				activity.searchEdit.getWindowToken(), 0);
		// Returning false leaves the touch unconsumed, so the list still scrolls and takes clicks.
		return false;
	}
}
