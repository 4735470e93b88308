/*
 * Shows one medicine's name and description, chosen by extras in the starting Intent, and lets the
 * user step to the previous or next medicine of the same class. It loads the class's items once
 * into medicines and finds the starting item's index in position. The package-private fields
 * medicines, position, titleView and contentView are read and updated by the four navigation
 * listeners.
 */
package com.calvafen.chinesemedical.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.app.Application;
import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.List;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class BcgmMedicineInfoActivity extends Activity {
	List<MedicineItem> medicines;
	private int medicineId;
	private String medicineName;
	private int classId;
	/**
	 * Index of the shown item in medicines, or -1 when medicineId is not in that list. The
	 * navigation listeners treat -1 as a place they cannot move from.
	 */
	int position;
	TextView titleView;
	TextView contentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bcgm_medicine_info);
		
		Intent intent = getIntent();
		// Missing extras fall back to 0 for the ids and null for the name. A classId of 0 loads
		// the rows whose class_id is 0.
		medicineId = intent.getIntExtra("medicine_id", 0);
		medicineName = intent.getStringExtra("medicine_name");
		classId = intent.getIntExtra("class_id", 0);
		
		titleView = findViewById(R.id.title);
		titleView.setText(medicineName);
		
		medicines = Application.getInstance().getDatabase().loadItemsByClass(classId);
		
		Log.e("BcgmMedicineInfoActivity", "class id:" + classId);
		Log.e("BcgmMedicineInfoActivity", "enter mChineseMedicines size:" + medicines.size());
		
		position = Application.getInstance().getDatabase().findIndexById(medicines, medicineId);
		Log.e("BcgmMedicineInfoActivity", "enter pos:" + position);
		
		// The description is fetched by medicineId directly, so it shows even when position is -1.
		String description = Application.getInstance().getDatabase().loadDescription(medicineId);
		contentView = findViewById(R.id.content);
		contentView.setText(description);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		AdView adView = new AdView(this, AdSize.FIT_SCREEN);
		addContentView(adView, params);
		
		// Both the arrow button and the layout around it get a listener, so a tap on either one
		// moves the screen. The two listeners for each direction behave the same.
		ImageButton preBtn = findViewById(R.id.pre);
		RelativeLayout previousBtnLL = findViewById(R.id.pre_btnll);
		preBtn.setOnClickListener(new PreviousClickListener(this));
		previousBtnLL.setOnClickListener(new PreviousLayoutClickListener(this));

		ImageButton nextBtn = findViewById(R.id.next);
		RelativeLayout nextBtnLL = findViewById(R.id.next_btnll);
		nextBtn.setOnClickListener(new NextClickListener(this));
		nextBtnLL.setOnClickListener(new NextLayoutClickListener(this));
	}
}
