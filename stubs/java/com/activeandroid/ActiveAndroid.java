// Stand-in for ActiveAndroid (no registry here serves it): opens the app's SQLite database, which
// the query classes read.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    public static final String DATABASE_NAME = "Application.db";
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context context) {
        database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return database;
    }
}
