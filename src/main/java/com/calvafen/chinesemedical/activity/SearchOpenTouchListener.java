/*
 * Opens the search screen when the home screen's search field is touched, starting
 * BcgmSearchActivity on the ACTION_DOWN of the gesture.
 */
package com.calvafen.chinesemedical.activity;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class SearchOpenTouchListener implements View.OnTouchListener {
	final BcgmMainActivity activity;
	
	SearchOpenTouchListener(BcgmMainActivity bcgmMainActivity) {
		activity = bcgmMainActivity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		Log.e("BcgmMainActivity", " SearchContainer onTouch ");
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Intent intent = new Intent(activity, BcgmSearchActivity.class);
			activity.startActivity(intent);
		}

		// Returning false passes the touch on to the field. Later events of the same gesture start
		// nothing, because only ACTION_DOWN is checked.
		return false;
	}
}
