/*
 * Holds a company name, a list of locations, and web-service error text and error type; each is
 * null until set.
 */
package ie.evdalia.abmstocktakeb.webservice

class LocationResponsePOJO {
    var CompanyName: String? = null
    var ErrorType: String? = null
    var Locations: List<PlocationsDTO>? = null
    var WebServiceError: String? = null
}
