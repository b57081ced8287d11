/*
 * A reply that carries a user list and a company name, or error text and an error type.
 */
package ie.evdalia.abmstocktakeb.webservice

class UsersResponsePOJO {
    var WebServiceError: String? = null

    var ErrorType: String? = null

    var Users: List<UserPOJO>? = null

    var CompanyName: String? = null
}
