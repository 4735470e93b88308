/*
 * One row of the class table: its id and name, plus the MedicineDatabase that created it in
 * loadClasses.
 */
package com.calvafen.chinesemedical.database;

public final class MedicineClass {
	final MedicineDatabase database;
	public int id;
	public String name;

	MedicineClass(MedicineDatabase mDatabase, int recordId, String recordName) {
		database = mDatabase;
		id = recordId;
		name = recordName;
	}
}
