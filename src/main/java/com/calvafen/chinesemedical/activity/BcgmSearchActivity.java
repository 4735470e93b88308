/*
 * Searches all medicines by name. Every medicine is loaded once into medicines, and each text
 * change builds a new SearchResultAdapter over that full list and runs its filter with the typed
 * text. The activity is also the text watcher and the clear button's click listener; of the
 * watcher methods, only onTextChanged does work. HideKeyboardTouchListener reads the
 * package-private searchEdit and inputMethodManager to hide the keyboard when the list is touched.
 */
package com.calvafen.chinesemedical.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.app.Application;
import com.calvafen.chinesemedical.database.MedicineItem;

import java.util.List;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class BcgmSearchActivity extends Activity implements TextWatcher, View.OnClickListener {
	private List<MedicineItem> medicines;
	private ListView searchList;
	private ImageView emptyView;
	private SearchResultAdapter adapter;
	EditText searchEdit;
	private View searchContent;
	private ImageButton clearButton;
	InputMethodManager inputMethodManager;

	@Override
	public void afterTextChanged(Editable text) {
	}

	@Override
	public void beforeTextChanged(CharSequence text,
			int start, int count, int after) {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_clear_text:
			// When there is text, the button empties the field and hides the keyboard. The setText
			// call fires onTextChanged, which refilters with empty text and so shows every
			// medicine. When there is no text, the case falls through to default and nothing
			// happens.
			if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
				searchEdit.setText("");
				inputMethodManager.hideSoftInputFromWindow(
						searchEdit.getWindowToken(), 0);
				return;
			}
		default:
			return;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bcgm_medicine_search);

		// The full list is kept for the life of the screen, and every filter pass starts from it.
		medicines = Application.getInstance().getDatabase().loadAllItems();

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		searchList = findViewById(R.id.search_list);
		emptyView = findViewById(R.id.search_empty);
		// The list shows the search_empty image whenever its adapter has no rows.
		searchList.setEmptyView(findViewById(R.id.search_empty));
		searchEdit = findViewById(R.id.search_edit);
		searchEdit.addTextChangedListener(this);

		clearButton = findViewById(R.id.ib_clear_text);
		clearButton.setOnClickListener(this);
		searchContent = findViewById(R.id.search_content_container);
		searchContent.setVisibility(View.GONE);

		// A touch on the list hides the keyboard. Opening a medicine is handled by the
		// SearchResultClickListener that getView puts on each row view.
		searchList.setOnTouchListener(new HideKeyboardTouchListener(this));
		searchList.setOnItemClickListener(new SearchItemClickListener(this));
		adapter = new SearchResultAdapter(this, medicines);
		searchList.setAdapter(adapter);

		searchContent.setVisibility(View.VISIBLE);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = (Gravity.BOTTOM | Gravity.RIGHT);
		AdView adView = new AdView(this, AdSize.FIT_SCREEN);
		addContentView(adView, params);
	}

	public void onTextChanged(CharSequence text, int start, int before, int count) {
		Log.e("BcgmSearchActivity", "onTextChanged :" + text);
		// A new adapter on every change starts from the full list, so each filter runs over all
		// medicines, not over the previous result. For example, typing a letter and then deleting
		// it brings back every row.
		adapter = new SearchResultAdapter(this, medicines);
		searchList.setAdapter(adapter);
		searchList.setTextFilterEnabled(true);
		
		// If nothing was loaded, the clear button and the results are hidden and no filter runs.
		// Otherwise the filter runs in the background, and publishResults swaps in the matching
		// rows.
		if (medicines.size() <= 0){
			clearButton.setVisibility(View.GONE);
			searchContent.setVisibility(View.INVISIBLE);
		}else {
			clearButton.setVisibility(View.VISIBLE);
			searchContent.setVisibility(View.VISIBLE);
			adapter.getFilter().filter(text);
		}
	}
}
