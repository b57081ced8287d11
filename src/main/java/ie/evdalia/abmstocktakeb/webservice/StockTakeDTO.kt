/*
 * Reads every row of the local PLOCDETAILS table into a list of product, location and quantity
 * records wrapped in one object, and separately empties that table. The read and the delete are
 * independent calls, so a caller that wants to read and then clear must make the calls in that
 * order itself.
 */
package ie.evdalia.abmstocktakeb.webservice

import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DBVals

class StockTakeDTO(
    var list: List<PlocdetailsDTO>? = null
) {

    companion object {
        fun getStockDataFromLocalSqlite(): StockTakeDTO {

            val list = mutableListOf<PlocdetailsDTO>()
            DBV2.operate { db ->
                with(db) {
                    val cursor = rawQuery("SELECT ProductID,LocationNo,QuantityOnHand FROM PLOCDETAILS", emptyArray())
                    // use closes the cursor even if reading a column throws.
                    cursor.use { while (cursor.moveToNext()) {

                        val productID = DBVals.getString(cursor, "ProductID")
                        val locationNo = DBVals.getInt(cursor, "LocationNo")
                        // A null quantity becomes 0f, so every record carries a number.
                        val quantityOnHand = DBVals.getFloatNullable(cursor, "QuantityOnHand") ?: 0f
                        val pd = PlocdetailsDTO(productID, locationNo, quantityOnHand)
                        list.add(pd)
                    } }

                }
            }
            return StockTakeDTO(list = list)
        }

        fun deleteStockDataFromLocalSqlite() {
            DBV2.operate { db ->
                with(db) {
                    execSQL("DELETE FROM PLOCDETAILS")
                }
            }
        }
    }
}
