/*
 * Holds one staff record and rewrites the local JStaff table from a batch of them. updateElements
 * deletes every row, then inserts one row per element on the caller's database and turns blank
 * default codes into SQL NULL. deleteStaffDataFromLocalSqlite clears the table through
 * DBV2.operate.
 */
package ie.evdalia.abmstocktakeb.webservice

import android.database.sqlite.SQLiteDatabase
import ie.evdalia.abmstocktakeb.utils.DBV2

class StaffDTO {
    var ServerStaffUniqueId: String? = null
    var StaffNo: String? = null
    var StaffName: String? = null
    var DefaultRateCode: String? = null
    var DefaultCostCentre: String? = null
    var DefaultPOCostCentre: String? = null
    var IsSmartphoneUser = false

    companion object {
        fun updateElements(db: SQLiteDatabase, elementsList: Array<StaffDTO>) {
            db.execSQL("delete from JStaff")

            for (sd in elementsList) {
                // Only the three default fields pass through blankToNull, so a StaffNo or
                // StaffName that is only whitespace is stored exactly as given.
                db.execSQL(
                    "INSERT INTO JSTaff " +
                            "(UniqueId, StaffNo,StaffName,DefaultRateCode,DefaultCostCentre,DefaultPOCostCentre," +
                            "IsSmartphoneUser )  " +
                            "VALUES (?,?,?,?,?,?,?)",
                    arrayOf(
                        sd.ServerStaffUniqueId, sd.StaffNo, sd.StaffName,
                        sd.DefaultRateCode.blankToNull(),
                        sd.DefaultCostCentre.blankToNull(),
                        sd.DefaultPOCostCentre.blankToNull(), sd.IsSmartphoneUser
                    )
                )
            }
        }

        /**
         * For example, "  " and "" both become null, while "CC1" stays "CC1".
         */
        fun String?.blankToNull(): String? {
            return if (this.isNullOrBlank()) null else this
        }

        fun deleteStaffDataFromLocalSqlite() {
            DBV2.operate { db ->
                db.execSQL("DELETE FROM JStaff")
            }
        }
    }
}
