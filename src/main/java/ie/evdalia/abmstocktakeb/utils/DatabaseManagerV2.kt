/*
 * A process-wide singleton that shares one writable SQLiteDatabase among callers by reference
 * counting. initializeInstance must run before getInstance, which otherwise throws
 * IllegalStateException; later initialize calls are ignored. Each openDatabase must be matched by
 * one closeDatabase, as DBV2.operate does.
 */
package ie.evdalia.abmstocktakeb.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.util.concurrent.atomic.AtomicInteger

class DatabaseManagerV2 private constructor() {
    private val mOpenCounter = AtomicInteger()
    private var mDatabase: SQLiteDatabase? = null
    @Synchronized
    fun openDatabase(): SQLiteDatabase? {
        // Only the caller that raises the count to 1 fetches the connection, which may run the
        // helper's create or upgrade steps. Nested callers get the same object.
        if (mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mDatabase = mDatabaseHelper!!.writableDatabase
        }
        return mDatabase
    }

    @Synchronized
    fun closeDatabase() {
        // The connection closes only when the count returns to 0, so going from 2 to 1 keeps it
        // open.
        if (mOpenCounter.decrementAndGet() == 0) {
            // Closing database
            mDatabase!!.close()
        }
    }

    companion object {
        private var instance: DatabaseManagerV2? = null
        private var mDatabaseHelper: SQLiteOpenHelper? = null
        @Synchronized
        fun initializeInstance(applicationContext: Context, databaseInfo: DatabaseInfo2) {
            if (instance == null) {
                instance = DatabaseManagerV2()
                mDatabaseHelper =
                    DatabaseHelper2(applicationContext, databaseInfo)
            }
        }

        @Synchronized
        fun getInstance(): DatabaseManagerV2 {
            checkNotNull(instance) {
                (DatabaseManagerV2::class.java.simpleName
                        + " is not initialized, call initializeInstance(..) method first.")
            }
            return instance!!
        }

    }
}
