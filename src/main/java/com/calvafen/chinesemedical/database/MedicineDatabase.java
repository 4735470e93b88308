/*
 * Wraps the app's SQLite database file and turns its tables into plain objects for the screens:
 * the class list, the medicines of one class, all medicines, and one medicine's description. Each
 * query opens a cursor, reads columns by position, and closes the cursor before returning.
 */
package com.calvafen.chinesemedical.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class MedicineDatabase {
	private SQLiteDatabase database;

	public MedicineDatabase(Context context, String fileName) {
		// Opens the named file in app-private storage, creating an empty database if none exists.
		database = context.openOrCreateDatabase(fileName, Context.MODE_PRIVATE, null);
	}
	
	/**
	 * Returns the index of the first item with this id, or -1 if there is none. For ids [7, 9, 12]
	 * and id 9, the result is 1.
	 */
	public static int findIndexById(List<MedicineItem> items, int id) {
		int index = -1;
		
		for(int i=0; i<items.size(); i++) {
            if(items.get(i).id == id){
            	index = i;
                break;
			}
		}
		return index;
	}

	/**
	 * Column 0 of each class row is read as the id and column 1 as the name, in row order.
	 */
	public final List<MedicineClass> loadClasses() {
		List<MedicineClass> classes = new ArrayList<MedicineClass>();

		Cursor cursor = database.rawQuery("SELECT * from Tbl_ClassType", null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int id = cursor.getInt(0);
				String name = cursor.getString(1);
				MedicineClass medicineClass = new MedicineClass(this, id, name);
				classes.add(medicineClass);
			}

			cursor.close();
		}

		return classes;
	}

	public final List<MedicineItem> loadItemsByClass(int classId) {
		List<MedicineItem> items = new ArrayList<MedicineItem>();

		// Column 3 is read as the item id and column 2 as its name; the class id is bound as a
		// string argument.
		Cursor cursor = database.rawQuery("SELECT * from Tbl_ClassAndItem where class_id=?",
				new String[]{String.valueOf(classId)});
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int recordId = cursor.getInt(3);
				String recordName = cursor.getString(2);
				MedicineItem item = new MedicineItem(this, recordId, recordName);
				items.add(item);
			}

			cursor.close();
		}

		return items;
	}

	/**
	 * Returns the text in column 2 of the first matching row, or an empty string when no row
	 * matches.
	 */
	public final String loadDescription(int itemId) {
		String description = "";
		Cursor cursor = database.rawQuery("SELECT * from Tbl_DictInfo where item_id=?",
				new String[]{String.valueOf(itemId)});
		if (cursor != null) {
			if(cursor.moveToFirst()){
				description = cursor.getString(2);
			}
			
			cursor.close();
		}
		return description;
	}

	public final List<MedicineItem> loadAllItems() {
		List<MedicineItem> items = new ArrayList<MedicineItem>();

		// Here columns 0 and 1 of the description table serve as id and name, unlike columns 3 and
		// 2 in the class-item table.
		Cursor cursor = database.rawQuery("SELECT * from Tbl_DictInfo", null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int recordId = cursor.getInt(0);
				String recordName = cursor.getString(1);
				MedicineItem item = new MedicineItem(this, recordId, recordName);
				items.add(item);
			}
			
			cursor.close();
		}

		return items;
	}
	
}
