/*
 * Typed readers for Cursor columns, each reachable by index or by name. The name overloads resolve
 * the index with getColumnIndexOrThrow and delegate to the index overloads. The Nullable variants
 * return null for SQL NULL, while the plain ones pass the column straight to the cursor. Dates are
 * stored as whole epoch seconds: getEpochValueToSave divides milliseconds by 1000 on write, and
 * getDate and getWSDateTime multiply by 1000 on read.
 */
package ie.evdalia.abmstocktakeb.utils

import android.database.Cursor

import java.util.Date

object DBVals {
    fun getInt(cursor: Cursor, index: Int): Int {
        return cursor.getInt(index)
    }
    fun getInt(cursor: Cursor, columnName: String): Int {
        return getInt(cursor, cursor.getColumnIndexOrThrow(columnName))
    }
    /**
     * Checks isNull first because a plain Int cannot signal NULL.
     */
    fun getIntNullable(cursor: Cursor, index: Int): Int?{
        return if(cursor.isNull(index)) null else getInt(cursor, index)
    }
    fun getIntNullable(cursor: Cursor, columnName: String): Int?{
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getIntNullable(cursor, index)
    }
    fun getDouble(cursor: Cursor, index: Int): Double {
        return cursor.getDouble(index)
    }
    fun getDouble(cursor: Cursor, columnName: String): Double {
        return getDouble(cursor, cursor.getColumnIndexOrThrow(columnName))
    }
    fun getDoubleNullable(cursor: Cursor, index: Int): Double?{
        return if(cursor.isNull(index)) null else getDouble(cursor, index)
    }
    fun getDoubleNullable(cursor: Cursor, columnName: String): Double?{
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getDoubleNullable(cursor, index)
    }
    fun getFloat(cursor: Cursor, index: Int): Float {
        return cursor.getFloat(index)
    }
    fun getFloat(cursor: Cursor, columnName: String): Float {
        return getFloat(cursor, cursor.getColumnIndexOrThrow(columnName))
    }
    fun getFloatNullable(cursor: Cursor, index: Int): Float?{
        return if(cursor.isNull(index)) null else getFloat(cursor, index)
    }
    fun getFloatNullable(cursor: Cursor, columnName: String): Float?{
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getFloatNullable(cursor, index)
    }
    /**
     * Only the stored integer 1 counts as true, so 0, 2 or -1 all give false. Use
     * getBooleanNullable to tell NULL apart from false.
     */
    fun getBoolean(cursor: Cursor, columnIndex: Int): Boolean {
        return getInt(cursor, columnIndex) == 1
    }
    fun getBoolean(cursor: Cursor, columnName: String): Boolean {
        return getBoolean(cursor, cursor.getColumnIndexOrThrow(columnName))
    }
    fun getBooleanNullable(cursor: Cursor, columnIndex: Int): Boolean? {
        return if(cursor.isNull(columnIndex)) null else getBoolean(cursor, columnIndex)
    }
    fun getBooleanNullable(cursor: Cursor, columnName: String): Boolean? {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getBooleanNullable(cursor, index)
    }
    /**
     * Unlike the other non-null readers, this one checks for NULL itself and maps it to an empty
     * string instead of asking the cursor.
     */
    fun getString(cursor: Cursor, columnIndex: Int): String {
        return if(cursor.isNull(columnIndex)) "" else cursor.getString(columnIndex)
    }
    fun getString(cursor: Cursor, columnName: String): String {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getString(cursor, index)
    }
    fun getStringNullable(cursor: Cursor, columnIndex: Int): String? {
        return if(cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
    }
    fun getStringNullable(cursor: Cursor, columnName: String): String? {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getStringNullable(cursor, index)
    }

    fun getLong(cursor: Cursor, columnIndex: Int): Long {
        return cursor.getLong(columnIndex)
    }

    fun getLong(cursor: Cursor, columnName: String): Long {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getLong(cursor, index)
    }

    fun getLongNullable(cursor: Cursor, columnIndex: Int): Long? {
        return if(cursor.isNull(columnIndex)) null else getLong(cursor, columnIndex)
    }

    fun getLongNullable(cursor: Cursor, columnName: String): Long? {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getLongNullable(cursor, index)
    }

    /**
     * Reads epoch seconds and scales them to milliseconds for Date, so 1700000000 becomes
     * 1700000000000. The multiplication is done in Long, so it does not wrap for such values.
     */
    fun getDate(cursor: Cursor, columnIndex: Int): Date {
        return Date(getLong(cursor, columnIndex)*1000)
    }

    fun getDateNullable(cursor: Cursor, columnIndex: Int): Date? {
        return if(cursor.isNull(columnIndex)) null else getDate(cursor, columnIndex)
    }

    fun getDateNullable(cursor: Cursor, columnName: String): Date? {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getDateNullable(cursor, index)
    }

    fun getDate(cursor: Cursor, columnName: String): Date {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return getDate(cursor, index)
    }

    /**
     * Goes through the Date's millisecond time to reach seconds. Null stays null, so optional
     * columns can be bound directly.
     */
    fun getEpochValueToSave(value: Date?): Long? {
        return if(value == null) null else getEpochValueToSave(value.time)
    }

    /**
     * Integer division drops sub-second precision: 1500 ms is saved as 1, which getDate reads back
     * as 1000 ms.
     */
    fun getEpochValueToSave(value: Long?): Long? {
        return if(value == null) null else (value)/1000
    }

    /**
     * Resolves the index once to test for NULL, then getWSDateTime resolves it again by name.
     */
    fun getWSDateTimeNullable(cursor: Cursor, columnName: String): Long? {
        val index = cursor.getColumnIndexOrThrow(columnName)
        return if(cursor.isNull(index)) null else getWSDateTime(cursor,columnName)
    }

    /**
     * Applies the same seconds-to-milliseconds scaling as getDate but returns a raw Long instead
     * of a Date.
     */
    fun getWSDateTime(cursor: Cursor, columnName: String): Long {
        val index = cursor.getColumnIndexOrThrow(columnName)
        val value = cursor.getLong(index)
        return value * 1000
    }

}
