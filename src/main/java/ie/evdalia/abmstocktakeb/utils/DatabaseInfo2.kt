package ie.evdalia.abmstocktakeb.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

abstract class DatabaseInfo2 {
    abstract val name: String
    /**
     * Entry i upgrades the schema from version i to i+1. The list size is the version.
     */
    abstract val databaseStructure: ArrayList<((SQLiteDatabase) -> Unit)>

    fun uploadDatabase(context: Context) {
        // Only resolves the database path; nothing is uploaded
        context.getDatabasePath(this.name)
    }
}
