/*
 * One medicine as read by MedicineDatabase: its id, its name and the database instance that
 * created it. The screens use the id to fetch descriptions.
 */
package com.calvafen.chinesemedical.database;

public final class MedicineItem {
	final MedicineDatabase database;
	public int id;
	public String name;

	MedicineItem(MedicineDatabase mDatabase, int recordId, String recordName) {
		this.database = mDatabase;
		this.id = recordId;
		this.name = recordName;
	}

}
