/*
 * Describes one user: an identifier, a name, an internal flag and an optional mobile flag.
 */
package ie.evdalia.abmstocktakeb.webservice

class UserPOJO {
    var UniqueId: String? = null

    var UserName: String? = null

    var IsInternalUser = false

    var IsMobile: Boolean? = null
}
