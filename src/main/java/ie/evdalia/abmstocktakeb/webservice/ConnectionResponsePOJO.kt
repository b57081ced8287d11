/*
 * Carries web-service error text, its error type and an Enabled flag that defaults to false.
 */
package ie.evdalia.abmstocktakeb.webservice

class ConnectionResponsePOJO {
    var WebServiceError: String? = null
    var ErrorType: String? = null
    var Enabled = false
}
