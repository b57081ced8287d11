/*
 * Holds a company name, a connection message and a list of login users; each is null until set.
 */
package ie.evdalia.abmstocktakeb.webservice

class ConnectionDetails {
    var mCompanyName: String? = null
    var mConnectionMessage: String? = null
    var mUsers: List<LoginUser>? = null
}
