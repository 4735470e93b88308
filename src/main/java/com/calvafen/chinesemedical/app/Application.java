/*
 * Keeps one process-wide application object with its single MedicineDatabase: onCreate stores
 * itself in the static field, makes sure the database file exists and only then opens it, so
 * getInstance and getDatabase give null until onCreate has run.
 */
package com.calvafen.chinesemedical.app;

import com.calvafen.chinesemedical.database.MedicineDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class Application extends android.app.Application {
	private static final String DATABASE_NAME = "medicine.db";
	private static Application instance;
	private MedicineDatabase database;

	public static Application getInstance() {
		return instance;
	}

	public MedicineDatabase getDatabase() {
		return database;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		// The prebuilt database ships in the assets and is copied, on first start, to where
		// MedicineDatabase opens it.
		File file = getDatabasePath(DATABASE_NAME);
		// Only an absent file is copied; a file already on disk is kept as it is.
		if (!file.exists()) {
			// The parent directory may not exist yet on first start; if mkdirs fails, the copy
			// below throws the IOException.
			file.getParentFile().mkdirs();
			try (InputStream in = getAssets().open(DATABASE_NAME)) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				// An unchecked exception stops the start rather than opening a database file that
				// is not there.
				throw new IllegalStateException("cannot copy " + DATABASE_NAME, e);
			}
		}
		database = new MedicineDatabase(this, DATABASE_NAME);
	}
}
