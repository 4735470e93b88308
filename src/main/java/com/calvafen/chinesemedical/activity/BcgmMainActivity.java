/*
 * Shows the home screen: a grid of medicine classes read from the app database, a banner ad pinned
 * to the bottom, and a search field that opens the search screen when touched. It also turns the
 * back key into a two-press exit, keeping the time of the last swallowed press in lastBackTime.
 */
package com.calvafen.chinesemedical.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.app.Application;
import com.calvafen.chinesemedical.database.MedicineClass;

import java.util.List;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.spot.SpotManager;

public class BcgmMainActivity extends Activity {
	private GridView gridView;
	private View searchContainer;
	private TextView searchEdit;
	/**
	 * Time in ms of the last back press that was swallowed with the exit toast. Starting at 0
	 * makes the first press's duration the whole epoch time, so that press is swallowed.
	 */
	private long lastBackTime = 0;
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			long nowTime = System.currentTimeMillis();
			long duration = nowTime - this.lastBackTime;
			
			Log.e("MainActivity", "back key，nowTime: " + nowTime + "duration: " + duration);
			
			// A gap over 3000 ms, or a negative gap if the clock moved back, swallows the press
			// and shows the toast. For example, presses at 10000 and 11500 ms give a gap of 1500,
			// so the second press reaches super and the default back handling runs.
			if ((duration < 0) || (duration > 3000)) {
				this.lastBackTime = nowTime;
				Toast.makeText(this, R.string.app_exit, Toast.LENGTH_SHORT).show();
				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bcgm_main_view);

		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		
		// A full-width, wrap-height frame with gravity BOTTOM|RIGHT lays the banner over the
		// bottom edge of the content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		AdView adView = new AdView(this, AdSize.FIT_SCREEN);
		addContentView(adView, params);

		SpotManager.getInstance(this).loadSpotAds();
		SpotManager.getInstance(this).setSpotTimeout(5000);
		SpotManager.getInstance(this).setShowInterval(20);
		
		AdManager.getInstance(this).setUserDataCollect(true);

		gridView = findViewById(R.id.grid_View);
		// The grid adapter takes the class list as loaded, and each cell opens the list screen for
		// its class.
		List<MedicineClass> classes = Application.getInstance().getDatabase().loadClasses();
		gridView.setAdapter(new MainGridAdapter(this, classes));

		searchContainer = findViewById(R.id.search_container);
		searchEdit = findViewById(R.id.search_edit);
		// Touching the field starts the search screen on ACTION_DOWN, so text is typed there
		// rather than here.
		searchEdit.setOnTouchListener(new SearchOpenTouchListener(this));
	}
}
