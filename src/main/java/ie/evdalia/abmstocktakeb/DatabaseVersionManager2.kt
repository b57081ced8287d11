package ie.evdalia.abmstocktakeb

import android.database.sqlite.SQLiteDatabase
import ie.evdalia.abmstocktakeb.utils.DatabaseInfo2

/**
 * The app's database: its file name and its migration steps. Step i takes the schema from
 * version i to i+1, so new steps are only ever appended.
 */
class DatabaseVersionManager2 : DatabaseInfo2() {
    override val name = "abmstocktakeb.db"

    override val databaseStructure = arrayListOf<((SQLiteDatabase) -> Unit)>(
        { db ->
            db.execSQL(
                """CREATE TABLE Jstaff (
                        UniqueId TEXT,
                        StaffNo TEXT,
                        StaffName TEXT,
                        DefaultRateCode TEXT,
                        DefaultCostCentre TEXT,
                        DefaultPOCostCentre TEXT,
                        IsSmartphoneUser INTEGER)"""
            )
            db.execSQL("CREATE TABLE PLOCATIONS (LocationNo INTEGER PRIMARY KEY, LocationTitle TEXT)")
            // DeviceId is assigned by the table, as the inserts never supply it
            db.execSQL(
                """CREATE TABLE Products (
                        DeviceId INTEGER PRIMARY KEY,
                        UniqueId TEXT,
                        ProductCode TEXT,
                        ProductTitle TEXT,
                        BarCode TEXT)"""
            )
            db.execSQL(
                """CREATE TABLE PLOCDETAILS (
                        ProductDeviceId INTEGER,
                        ProductID TEXT,
                        LocationNo INTEGER,
                        QuantityOnHand REAL)"""
            )
            // Starts empty; the login stores its one row
            db.execSQL(
                """CREATE TABLE Settings (
                        WebServiceURL TEXT,
                        UserId TEXT,
                        UserType INTEGER,
                        CompanyName TEXT,
                        LastLocation INTEGER)"""
            )
        }
    )
}
