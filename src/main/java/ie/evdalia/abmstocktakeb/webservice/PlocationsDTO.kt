/*
 * Holds one stock location as a number and a name, and rewrites the local PLOCATIONS table from a
 * batch of them. updateElements clears and refills the table on a database the caller supplies,
 * while the delete helper clears it through DBV2.operate.
 */
package ie.evdalia.abmstocktakeb.webservice

import android.database.sqlite.SQLiteDatabase
import ie.evdalia.abmstocktakeb.utils.DBV2

class PlocationsDTO {
    var LocationNo = 0
    var LocationName = ""

    companion object {
        fun updateElements(db: SQLiteDatabase, elementsList: Array<PlocationsDTO>) {
            // the table is emptied before the new rows are inserted
            db.execSQL("delete from PLOCATIONS")

            for (thisElement in elementsList) {
                // LocationName is stored in the LocationTitle column.
                db.execSQL(
                    "INSERT INTO PLOCATIONS (LocationNo,LocationTitle )  VALUES (?,?)", arrayOf(
                        thisElement.LocationNo, thisElement.LocationName
                    )
                )
            }
        }

        fun deleteStockLocationsDataFromLocalSqlite() {
            DBV2.operate { db ->
                db.execSQL("DELETE FROM PLOCATIONS")
            }
        }

        fun String?.blankToNull(): String? = if (this.isNullOrBlank()) null else this
    }
}
