/*
 * Keeps the device's local SQLite copy of products and their per-location stock counts, and reads
 * one preference that picks how products are pulled. Every query runs inside a DBV2.operate block,
 * which opens a cursor, copies its rows into list items or a single value, and closes the cursor
 * before the block ends. updateProducts instead uses DBV2.runTransaction to replace the whole
 * Products table from web service records. Stock counts live in PLOCDETAILS, keyed by
 * ProductDeviceId and LocationNo, and location names are joined in from PLOCATIONS.
 * updateProductStockTake first checks whether a row exists, then updates it or inserts a new one.
 */
package ie.evdalia.abmstocktakeb.products.list

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import ie.evdalia.abmstocktakeb.productedit.Option
import ie.evdalia.abmstocktakeb.products.locationqty.PlocItemObject
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DBVals
import ie.evdalia.abmstocktakeb.webservice.ProductPOJO

object ProductsManager {

    /**
     * Returns true when "productspull_type" holds "productspullchunks_true", and also when the key
     * has never been stored, because getSettingBoolean uses the true string as its default.
     */
    fun getSettingProductsPullAll(context: Context) : Boolean
    {
        return getSettingBoolean(
            context,
            "productspull_type",
            "productspullchunks_true"
        )
    }

    fun getSettingBoolean(
        context: Context,
        settingKey: String,
        settingTrue: String
    )
            : Boolean
    {
        // ***************************************************************
        //
        // the setting counts as true when the stored value equals
        // settingTrue; a missing value defaults to settingTrue
        //
        // ***************************************************************

        val sprefs =
            PreferenceManager.getDefaultSharedPreferences(
                context
            )
        // Passing settingTrue as the default is what turns a missing key into true; a key that
        // holds a non-string value makes SharedPreferences.getString throw ClassCastException.
        val setting =
            sprefs.getString(
                settingKey,
                settingTrue
            )

        Log.d("Jay","S E T T I N G S : " + settingKey + " = " + setting + " <<<<<<<<<<<<<<<<<<<<<<<<<<<<")
        Log.d("Jay","S E T T I N G S : setting = " + setting)
        Log.d("Jay","S E T T I N G S : settingTrue = " + settingTrue)
        // The comparison is exact and case-sensitive, so any other stored text, for example
        // "productspullchunks_false" or "TRUE", gives false.
        return setting == settingTrue
    }

    /**
     * COUNT(*) always returns exactly one row, so the loop runs once; a NULL Result falls back to
     * 0, and the method reports true only for a non-zero count.
     */
    fun sqliteHasProducts(): Boolean {

        var count = 0

        DBV2.operate {
            val cursor = it.rawQuery(
                """SELECT COUNT(*) AS Result FROM Products""",
                arrayOf()
            )

            while (cursor.moveToNext()) {
                count = DBVals.getIntNullable(cursor, "Result") ?: 0
            }
            cursor.close()
        }

        return count != 0
    }

    fun products(filter: String, showPending: Boolean): List<ProductListItem> {

        // quotes doubled so the filter stays inside the SQL string literals
        val escapedFilter = filter.replace("'", "''")

        // Count is the number of PLOCDETAILS rows for each product; it only means something once
        // the LEFT JOIN and GROUP BY below are appended.
        var sql = """SELECT   Products.DeviceId, 
                                        Products.UniqueId, 
                                        Products.ProductCode, 
                                        Products.ProductTitle,
                                        COUNT(PLOCDETAILS.ProductID) as Count,
                                        Products.BarCode 
                                FROM Products"""
        if (showPending) {
            sql += """ 
                                LEFT JOIN PLOCDETAILS ON PLOCDETAILS.ProductID = Products.UniqueId
                                GROUP BY Products.UniqueId """
        } else
            sql = sql.replace("COUNT(PLOCDETAILS.ProductID) ", "0 ", false)

        if (filter != "" && !showPending)
            sql += " WHERE (ProductCode LIKE '%" + escapedFilter + "%' OR ProductTitle LIKE '%" + escapedFilter + "%' OR BarCode LIKE '%" + escapedFilter + "%') "

        if (showPending) {
            // Wrapping the grouped query lets the outer WHERE test the aggregated Count alias. A
            // product with no location rows gets Count 0, because the unmatched LEFT JOIN yields a
            // NULL ProductID that COUNT skips, so it is dropped.
            sql = "SELECT * FROM ( " + sql + " ) WHERE Count > 0 "
            if (filter != "")
                // In pending mode the text filter joins the outer WHERE with AND. The % on both
                // sides matches the text anywhere, so filter "12" matches code "A123", title "Box
                // 12" or barcode "5012".
                sql = " " + sql + " AND (ProductCode LIKE '%" + escapedFilter + "%' OR ProductTitle LIKE '%" + escapedFilter + "%' OR BarCode LIKE '%" + escapedFilter + "%') "
        } else if (filter != "") {
            sql = " SELECT * FROM ( " + sql + " )\n" +
                    "                         WHERE (ProductCode LIKE '%" + escapedFilter + "%' OR ProductTitle LIKE '%" + escapedFilter + "%' OR BarCode LIKE '%" + escapedFilter + "%') "
        }

        // ORDER BY is appended last, so it applies to whichever query shape was built above.
        sql +=
            """                                ORDER BY ProductTitle """

        var products = ArrayList<ProductListItem>()

        // Any exception, from the SQL or a column lookup, is logged and swallowed; the caller then
        // gets the rows read before the failure, or an empty list.
        try {
            DBV2.operate {

                val cursor = it.rawQuery(
                    sql,
                    arrayOf()
                )

                while (cursor.moveToNext()) {
                    // A missing title becomes a placeholder so the list never shows a null name,
                    // and a missing DeviceId becomes -1.
                    val product = ProductListItem(
                        mId = DBVals.getString(cursor, "UniqueId"),
                        mCode = DBVals.getStringNullable(cursor, "ProductCode"),
                        mBarCode = DBVals.getStringNullable(cursor, "BarCode"),
                        mName = DBVals.getStringNullable(cursor, "ProductTitle") ?: "** ProductTitle = null **",
                        mDeviceId = DBVals.getIntNullable(cursor, "DeviceId") ?: -1
                    )
                    products.add(product)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d("Jay", "*** ERROR *** " + e.toString())
        }

        return products
    }

    /**
     * Returns the last row whose DeviceId matches, or null when none does. deviceId is an Int
     * placed straight into the SQL, so only digits and a minus sign reach the query.
     */
    fun product(deviceId: Int): ProductListItem? {

        var product:ProductListItem? = null

        DBV2.operate {

            val cursor = it.rawQuery(
                """SELECT 
                                             DeviceId,
                                             UniqueId, 
                                             ProductCode, 
                                             ProductTitle,
                                             BarCode
                                        FROM Products 
                                        WHERE DeviceId=$deviceId""",
                null
            )

            while (cursor.moveToNext()) {
                product = ProductListItem(
                    mId = DBVals.getString(cursor, "UniqueId"),
                    mCode = DBVals.getStringNullable(cursor, "ProductCode"),
                    mBarCode = DBVals.getStringNullable(cursor, "BarCode"),
                    mName = DBVals.getStringNullable(cursor, "ProductTitle") ?: "** ProductTitle = null **",
                    mDeviceId = DBVals.getIntNullable(cursor, "DeviceId") ?: -1
                )
            }
            cursor.close()
        }

        return product
    }

    /**
     * Each Option pairs LocationNo, as a string in val1, with its title in val2, sorted by
     * location number for use as a pick list.
     */
    fun getLocationElements(): List<Option> {
        val elements = ArrayList<Option>()
        DBV2.operate {
            val cursor = it.rawQuery(
                " SELECT LocationNo\n" +
                        "              ,LocationTitle\n" +
                        "          FROM PLOCATIONS \n" +
                        "      ORDER BY PLOCATIONS.LocationNo", null
            )
            while (cursor.moveToNext()) {
                elements.add(
                    Option(
                        val1 = DBVals.getInt(cursor, "LocationNo").toString(),
                        val2 = DBVals.getString(cursor, "LocationTitle")
                    )
                )
            }
            cursor.close()
        }

        return elements
    }

    /**
     * Counts every PLOCDETAILS row by reading cursor.count on a full SELECT rather than using
     * COUNT(*).
     */
    fun getPloctionDetailsCount(): Int {
        var count = 0
        DBV2.operate {
            val cursor = it.rawQuery("SELECT  * FROM PLOCDETAILS", null)
            count = cursor.count
            cursor.close()
        }
        return count
    }


    /**
     * A null id is treated as 0. The LEFT JOIN keeps detail rows even when their location has no
     * PLOCATIONS entry, and rows come back in location-number order with the quantity turned into
     * a string.
     */
    fun getProductLocationsQtys(id: Int?): List<PlocItemObject> {

        Log.d("Jay", "> > > ProductsManager.getProductLocationsQtys(" + id + ") < < <")
        var plocItems: ArrayList<PlocItemObject> = ArrayList()
        val idToUse = id ?: 0

        DBV2.operate {
            val cursor = it.rawQuery(
                " SELECT LocationTitle\n" +
                        "              ,QuantityOnHand\n" +
                        "          FROM PLOCDETAILS \n" +
                        "     LEFT JOIN PLOCATIONS ON PLOCATIONS.LocationNo = PLOCDETAILS.LocationNo  \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "      ORDER BY PLOCDETAILS.LocationNo",
                arrayOf(idToUse.toString())
            )
            while (cursor.moveToNext()) {
                val locationName = DBVals.getString(cursor, "LocationTitle")
                val quantityOnHand = DBVals.getIntNullable(cursor, "QuantityOnHand") ?: 0
                plocItems.add(
                    PlocItemObject(
                        mLocationName = locationName,
                        mQuantityOnHand = quantityOnHand.toString()
                    )
                )
            }
            cursor.close()
        }

        return plocItems
    }

    /**
     * Builds two newline-separated strings with one line per location row, so line n of the
     * quantities lines up with line n of the titles. For example, rows (Shelf, 5) and (Back, 2)
     * give "5\n2" and "Shelf\nBack".
     */
    fun getProductLocationsQtysText(id: Int?): PlocItemObject {

        Log.d("Jay", "> > > ProductsManager.getProductLocationsQtys(" + id + ") < < <")
        var qty: String = ""
        var loc: String = ""
        val idToUse = id ?: 0

        DBV2.operate {
            val cursor = it.rawQuery(
                " SELECT LocationTitle\n" +
                        "              ,QuantityOnHand\n" +
                        "          FROM PLOCDETAILS \n" +
                        "     LEFT JOIN PLOCATIONS ON PLOCATIONS.LocationNo = PLOCDETAILS.LocationNo  \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "      ORDER BY PLOCDETAILS.LocationNo",
                arrayOf(idToUse.toString())
            )
            while (cursor.moveToNext()) {
                // After the first row qty is never empty, because even a zero quantity becomes
                // "0"; this check therefore adds a separator before every row except the first.
                if (qty != "") {
                    qty += "\n"
                    loc += "\n"
                }
                qty += (DBVals.getIntNullable(cursor, "QuantityOnHand") ?: 0).toString().trimEnd()
                loc += DBVals.getString(cursor, "LocationTitle").toString().trimEnd()
            }
            cursor.close()
        }

        return PlocItemObject(qty, loc)
    }

    /**
     * True when at least one PLOCDETAILS row exists for this product and location;
     * updateProductStockTake uses it to choose between UPDATE and INSERT.
     */
    private fun productLocationStockTakeAlreadyExists(
        productDeviceId: Int,
        locationNo: Int
    ): Boolean {

        var exists = false
        DBV2.operate {
            val cursor = it.rawQuery(
                " SELECT QuantityOnHand \n" +
                        "          FROM PLOCDETAILS \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "           AND LocationNo = ?",
                arrayOf(productDeviceId.toString(), locationNo.toString())
            )

            while (cursor.moveToNext()) {
                exists = true
            }
            cursor.close()
        }

        return exists
    }

    /**
     * Same existence test as productLocationStockTakeAlreadyExists, but public, so callers can
     * check for a row before reading its quantity.
     */
    fun existingProductQtyForLocation(deviceId: Int, locationNo: Int): Boolean {
        var existingProductQtyForLocation = false

        DBV2.operate {
            val cursor = it.rawQuery(
                " SELECT QuantityOnHand \n" +
                        "          FROM PLOCDETAILS \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "           AND LocationNo = ?",
                arrayOf(deviceId.toString(), locationNo.toString())
            )
            while (cursor.moveToNext()) {
                existingProductQtyForLocation = true
            }
            cursor.close()
        }

        return existingProductQtyForLocation
    }

    /**
     * Returns the quantity of the last matching row as a Double, and 0.0 both when no row exists
     * and when QuantityOnHand is NULL. Callers that must tell these cases apart check
     * existingProductQtyForLocation first.
     */
    fun getProductQtyForLocation(deviceId: Int, locationNo: Int): Double {

        var existingProductQtyForLocation = 0.0

        DBV2.operate {

            val cursor = it.rawQuery(
                " SELECT QuantityOnHand \n" +
                        "          FROM PLOCDETAILS \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "           AND LocationNo = ?",
                arrayOf(deviceId.toString(), locationNo.toString())
            )

            while (cursor.moveToNext()) {
                existingProductQtyForLocation =
                    DBVals.getDoubleNullable(cursor, "QuantityOnHand") ?: 0.0
            }
            cursor.close()
        }

        return existingProductQtyForLocation
    }

    /**
     * Deletes every row for the product and location pair; when no row matches, nothing changes
     * and no error is raised.
     */
    fun deleteProductQtyForLocation(deviceId: Int, locationNo: Int): Unit {

        DBV2.operate {

            it.execSQL(
                " DELETE \n" +
                        "          FROM PLOCDETAILS \n" +
                        "         WHERE ProductDeviceId =?\n" +
                        "           AND LocationNo = ?",
                arrayOf(deviceId, locationNo)
            )
        }
    }

    /**
     * Runs the existence check and the write as separate DBV2.operate calls. An update changes
     * QuantityOnHand on every matching row and leaves ProductID as it was. An insert stores
     * productListItem_mId as ProductID, the column products() joins on to count pending rows. A
     * null qty is bound as SQL NULL, which the readers above turn into 0.
     */
    fun updateProductStockTake(
        productDeviceId: Int,
        locationNo: Int,
        qty: Double?,
        productListItem_mId: String
    ) {
        if (productLocationStockTakeAlreadyExists(productDeviceId, locationNo)) {
            DBV2.operate {
                it.execSQL(
                    """
                    UPDATE PLOCDETAILS 
                       SET QuantityOnHand = ?
                     WHERE ProductDeviceId =?
                      AND  LocationNo = ?
                """, arrayOf(qty, productDeviceId, locationNo)
                )
            }
        } else {
            DBV2.operate {
                it.execSQL(
                    """
                    INSERT INTO PLOCDETAILS(
                        ProductDeviceId,
                        ProductID,
                        LocationNo,
                        QuantityOnHand)
                    VALUES(
                        ?,
                        ?,
                        ?,
                        ?
                    );
                """, arrayOf(productDeviceId, productListItem_mId, locationNo, qty)
                )
            }
        }
    }

    /**
     * Replaces the whole Products table. The delete runs inside the transaction, so a failed
     * insert rolls it back and the old products stay.
     */
    fun updateProducts(pojos: Array<ProductPOJO>) {

        DBV2.runTransaction {
            // nested on the same connection, so the delete is part of the transaction
            deleteProductsDataFromLocalSqlite()
            for (pojo in pojos) {
                // Each record is written by one parameterised insert; an empty array leaves the
                // table empty once the delete commits.
                val sql = "insert into Products " +
                        "(UniqueId, ProductCode, ProductTitle, Barcode) " +
                        "values (?,?,?,?)"

                it.execSQL(
                    sql,
                    arrayOf(
                        pojo.UniqueId,
                        pojo.ProductCode,
                        pojo.ProductTitle,
                        pojo.BarCode
                    )
                )
            }
        }
    }

    /**
     * Clears every product row but leaves PLOCDETAILS untouched, so stock rows survive and are
     * joined to products again through ProductID.
     */
    fun deleteProductsDataFromLocalSqlite() {

        DBV2.operate {
            it.execSQL("DELETE FROM Products")
        }
    }
}
