/*
 * Lists the medicines of one class, taking the class name and id from the Intent the home grid
 * sends, and adds the bottom banner ad. The adapter also gets the class id so that a tapped row
 * can pass it to the info screen, which uses it to choose the list for previous and next.
 */
package com.calvafen.chinesemedical.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.app.Application;
import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.List;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class BcgmMedicineListActivity extends Activity {
	private ListView listView;
	private String className;
	private int classId;
	private TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bcgm_medicine_list_view);

		Intent intent = getIntent();
		className = intent.getStringExtra("main_class_name");
		// These extra keys must match the ones MainGridItemClickListener puts; a missing id reads
		// as 0.
		classId = intent.getIntExtra("main_class_ID", 0);

		listView = findViewById(R.id.list);

		titleView = findViewById(R.id.title);
		titleView.setText(className);

		Log.e("BcgmMedicineListActivity", "intent mMainClassName:" + className + ",id:" + classId);

		List<MedicineItem> chineseMedicines = Application.getInstance().getDatabase().loadItemsByClass(classId);

		Log.e("BcgmMedicineListActivity", "chineseMedicines size:" + chineseMedicines.size());
		// The class id goes into the adapter only so that row clicks can forward it.
		listView.setAdapter(new MedicineListAdapter(this, chineseMedicines, classId));

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		AdView adView = new AdView(this, AdSize.FIT_SCREEN);
		addContentView(adView, params);
	}
}
