/*
 * Funnels database work through one process-wide lock: operate borrows the shared connection from
 * DatabaseManagerV2 and releases it in a finally block. runTransaction wraps a job in an explicit
 * transaction that commits on success and rolls back and rethrows on any Throwable.
 */
package ie.evdalia.abmstocktakeb.utils

import android.database.sqlite.SQLiteDatabase

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object DBV2 {
    private val lock = ReentrantLock()

    fun operate(job: (SQLiteDatabase) -> Unit) {
        lock.withLock {
            val db = DatabaseManagerV2.getInstance().openDatabase()
            try {
                job(db!!)
            } finally {
                DatabaseManagerV2.getInstance().closeDatabase()
            }
        }
    }

    fun runTransaction(tx: (SQLiteDatabase) -> Unit) {
        operate {
            runTransaction(it, tx)
        }
    }

    /**
     * Takes an already-open connection so that DatabaseHelper2's create and upgrade callbacks can
     * reuse theirs. BEGIN IMMEDIATE takes SQLite's write lock at the start rather than at the
     * first write.
     */
    fun runTransaction(db: SQLiteDatabase, tx: (SQLiteDatabase) -> Unit){
        try {
            db.execSQL("BEGIN IMMEDIATE TRANSACTION")
            tx(db)
            db.execSQL("COMMIT TRANSACTION")
        } catch (e: Throwable) {
            db.execSQL("ROLLBACK TRANSACTION")
            throw e
        }
    }

    fun exec(sqlCommand: String) {
        runTransaction { db ->
            db.execSQL(sqlCommand, arrayOf())
        }
    }

    fun getLastRecorId(db: SQLiteDatabase): Int {
        db.rawQuery("SELECT last_insert_rowid()", arrayOf()).use { cursor ->
            if(cursor.moveToFirst()) return DBVals.getInt(cursor, 0)
            else throw RuntimeException()
        }
    }
}
