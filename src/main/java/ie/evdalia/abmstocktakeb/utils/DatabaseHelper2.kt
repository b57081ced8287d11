/*
 * Builds an SQLiteOpenHelper whose schema version equals the number of migration steps in
 * databaseStructure, so adding a step raises the version. Creation runs every step from index 0.
 * An upgrade runs the steps from oldVersion onward, all inside one DBV2 transaction.
 */
package ie.evdalia.abmstocktakeb.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper2(context: Context, private val databaseInfo: DatabaseInfo2) :
    SQLiteOpenHelper(
        context,
        databaseInfo.name,
        null,
        databaseInfo.databaseStructure.size
    ) {
    override fun onCreate(db: SQLiteDatabase) {
        DBV2.runTransaction(db) {
            updateDBImplementation(
                it,
                databaseInfo.databaseStructure,
                0
            )
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        DBV2.runTransaction(db) {
            updateDBImplementation(
                it,
                databaseInfo.databaseStructure,
                oldVersion
            )
        }
    }

    companion object {

        private fun updateDBImplementation(
            db: SQLiteDatabase,
            versionChanges: ArrayList<((SQLiteDatabase) -> Unit)>,
            oldVersion: Int
        ) {
            // Step i moves the schema from version i to i+1. Upgrading from version 2 with five
            // steps runs indices 2, 3 and 4.
            for (i in oldVersion until versionChanges.size) versionChanges[i].invoke(db)
        }
    }
}
