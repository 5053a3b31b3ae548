/*
 * Gives access to the SQLite file recpse.db at schema version 1, with the default cursor factory.
 */
package com.ckea.recpse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabase extends SQLiteOpenHelper {
	public MyDatabase(Context context) {
		super(context, "recpse.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
