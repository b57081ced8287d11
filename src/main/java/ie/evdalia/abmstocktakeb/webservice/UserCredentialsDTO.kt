/*
 * Builds a user record from the first row of the local Settings table, taking UserId as the name
 * and UserType as the type, and returns null when the table has no rows.
 */
package ie.evdalia.abmstocktakeb.webservice

import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DBVals

class UserCredentialsDTO(
    val UserType: Int,
    val UserName: String) {

    companion object {
        fun getDetails(): UserCredentialsDTO? {
            var info: UserCredentialsDTO? = null
            DBV2.operate { db ->
                with(db) {
                    val cursor = rawQuery("select UserId,UserType From Settings ", emptyArray())
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        val userName = DBVals.getString(cursor, "UserId")
                        val userType = DBVals.getInt(cursor, "UserType")
                        info = UserCredentialsDTO(userType, userName)
                    }
                    cursor.close()
                }
            }
            return info

        }
    }
}
