/*
 * Holds a user name, a password and a numeric user type that defaults to 0.
 */
package ie.evdalia.abmstocktakeb.webservice

class UserAuthenticationDataDTO {
    var Password: String? = null

    var UserName: String? = null

    var UserType = 0
}
