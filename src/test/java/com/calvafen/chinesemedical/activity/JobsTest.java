/*
 * Robolectric tests that drive the screens as a user would, against the database shipped in the
 * assets. Each test starts a screen, clicks or types into its views, and takes the intent that the
 * screen sent to start the next screen, asserting on titles, texts, counts and visibility. The
 * expected names and counts come from that database's contents, so changing the asset means
 * changing these numbers. The last test reads the database directly through the Application
 * singleton.
 */
package com.calvafen.chinesemedical.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvafen.chinesemedical.R;
import com.calvafen.chinesemedical.app.Application;
import com.calvafen.chinesemedical.database.MedicineDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, through the Application from the manifest, the shipped database and the screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * setup runs the activity through create, start and resume. Idling the main looper then runs
	 * posted work such as adapter updates, so child views exist before a test calls getChildAt.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The intent that the screen sent, handed on to the screen it names. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// This takes the intent that the screen recorded, extras included, so the started screen
		// gets the same data the app would pass. If no screen was started, getComponent throws
		// instead.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Opens the first medicine of the first class, the starting point for stepping with previous
	 * and next.
	 */
	private static BcgmMedicineInfoActivity openFirstMedicine() {
		BcgmMainActivity main = start(BcgmMainActivity.class, null);
		((GridView) main.findViewById(R.id.grid_View)).getChildAt(0).performClick();
		BcgmMedicineListActivity list = next(main, BcgmMedicineListActivity.class);
		((ListView) list.findViewById(R.id.list)).getChildAt(0).performClick();
		return next(list, BcgmMedicineInfoActivity.class);
	}

	/** Types into the search field and waits for the filter's background thread. */
	private static void type(BcgmSearchActivity search, String query, int expectedCount) throws Exception {
		search.searchEdit.setText(query);
		ListView results = (ListView) search.findViewById(R.id.search_list);
		// Filtering finishes on another thread and posts its result back, so this polls up to 200
		// times at 10 ms each, about two seconds, idling the looper each round. It stops early
		// once the count matches, and the assertion below reports a timeout.
		for (int i = 0; i < 200 && results.getAdapter().getCount() != expectedCount; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(expectedCount, results.getAdapter().getCount());
	}

	@Test
	public void startShowsOneCellPerClass() {
		BcgmMainActivity main = start(BcgmMainActivity.class, null);
		GridView grid = (GridView) main.findViewById(R.id.grid_View);
		// There is one grid cell per class in the database, three in all.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("解表药", ((TextView) grid.getChildAt(0)).getText().toString());
		// The colour is compared as a full ARGB int, alpha included.
		assertEquals(0xFFA05000, ((ColorDrawable) grid.getChildAt(1).getBackground()).getColor());
		assertTrue(main.findViewById(R.id.search_edit) instanceof EditText);
	}

	@Test
	public void backTwiceWithinThreeSecondsLeaves() {
		BcgmMainActivity main = start(BcgmMainActivity.class, null);
		// The first press is consumed: a toast asks for a second press and the screen stays open.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(main.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		// The screen is finishing only after both the down and the up events of the second press.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void classOpensItsMedicinesAndMedicineItsText() {
		BcgmMainActivity main = start(BcgmMainActivity.class, null);
		((GridView) main.findViewById(R.id.grid_View)).getChildAt(1).performClick();
		BcgmMedicineListActivity list = next(main, BcgmMedicineListActivity.class);
		assertEquals("清热药", text(list, R.id.title));
		ListView rows = (ListView) list.findViewById(R.id.list);
		assertEquals(3, rows.getAdapter().getCount());

		rows.getChildAt(1).performClick();
		BcgmMedicineInfoActivity info = next(list, BcgmMedicineInfoActivity.class);
		assertEquals("黄连", text(info, R.id.title));
		assertTrue(text(info, R.id.content).contains("清热燥湿"));
	}

	@Test
	public void previousAndNextStepThroughTheClassAndStopAtItsEnds() {
		BcgmMedicineInfoActivity info = openFirstMedicine();
		// The leak count is taken after opening, so only resources leaked by the steps below are
		// counted.
		int openResources = ShadowCloseGuard.getErrors().size();
		// The first medicine has no predecessor, so both buttons leave 麻黄. The class steps as 麻黄,
		// 桂枝, 生姜, 薄荷: two steps forward from 桂枝 reach 薄荷, the last.
		info.findViewById(R.id.pre).performClick();
		info.findViewById(R.id.pre_btnll).performClick();
		assertEquals("麻黄", text(info, R.id.title));

		info.findViewById(R.id.next).performClick();
		assertEquals("桂枝", text(info, R.id.title));
		info.findViewById(R.id.next_btnll).performClick();
		info.findViewById(R.id.next).performClick();
		assertEquals("薄荷", text(info, R.id.title));
		assertTrue(text(info, R.id.content).contains("疏散风热"));
		// On the last medicine, both next buttons do nothing.
		info.findViewById(R.id.next).performClick();
		info.findViewById(R.id.next_btnll).performClick();
		assertEquals("薄荷", text(info, R.id.title));

		info.findViewById(R.id.pre_btnll).performClick();
		assertEquals("生姜", text(info, R.id.title));
		info.findViewById(R.id.pre).performClick();
		assertEquals("桂枝", text(info, R.id.title));
		assertTrue(text(info, R.id.content).contains("温通经脉"));
		// Each step reads a text from the database and leaves no cursor open.
		assertEquals(openResources, ShadowCloseGuard.getErrors().size());
	}

	@Test
	public void searchFieldOpensSearchWhereAResultOpensItsMedicine() throws Exception {
		BcgmMainActivity main = start(BcgmMainActivity.class, null);
		long now = SystemClock.uptimeMillis();
		// A touch on the search field opens the search screen rather than taking input there.
		main.findViewById(R.id.search_edit).dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		BcgmSearchActivity search = next(main, BcgmSearchActivity.class);
		ListView results = (ListView) search.findViewById(R.id.search_list);
		// Before anything is typed, the search screen lists all 11 medicines.
		assertEquals(11, results.getAdapter().getCount());

		type(search, "黄", 3);
		// Without a measure and layout pass, the filtered list has no child views to read or
		// click.
		results.measure(0, 0);
		results.layout(0, 0, 480, 800);
		assertEquals("麻黄", ((TextView) results.getChildAt(0)).getText().toString());
		results.getChildAt(1).performClick();
		BcgmMedicineInfoActivity info = next(search, BcgmMedicineInfoActivity.class);
		assertEquals("黄连", text(info, R.id.title));
		assertTrue(text(info, R.id.content).contains("泻火解毒"));

		// Opened from a search result, the medicine is in no class list: nothing moves.
		info.findViewById(R.id.next).performClick();
		// Neither the next button nor the previous button changes the medicine here.
		info.findViewById(R.id.pre_btnll).performClick();
		assertEquals("黄连", text(info, R.id.title));
	}

	@Test
	public void searchWithNoMatchShowsTheEmptyImage() throws Exception {
		BcgmSearchActivity search = start(BcgmSearchActivity.class, null);
		// The empty image starts hidden and shows only once a filter returns no rows.
		assertEquals(View.GONE, search.findViewById(R.id.search_empty).getVisibility());
		type(search, "龙", 0);
		assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty).getVisibility());
	}

	@Test
	public void clearEmptiesAFilledFieldAndHidesTheKeyboardOnly() {
		BcgmSearchActivity search = start(BcgmSearchActivity.class, null);
		InputMethodManager keyboard = search.inputMethodManager;
		View clear = search.findViewById(R.id.ib_clear_text);

		keyboard.showSoftInput(search.searchEdit, 0);
		// On an empty field, clear leaves the keyboard as it was.
		clear.performClick();
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		search.searchEdit.setText("人参");
		clear.performClick();
		assertEquals("", search.searchEdit.getText().toString());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void unknownIdsGiveNoTextAndNoIndex() {
		MedicineDatabase database = Application.getInstance().getDatabase();
		// Unknown ids give an empty text and index -1 rather than throwing.
		assertEquals("", database.loadDescription(999));
		assertEquals(-1, MedicineDatabase.findIndexById(database.loadItemsByClass(1), 999));
	}
}
