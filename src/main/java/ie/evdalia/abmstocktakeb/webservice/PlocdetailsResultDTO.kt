/*
 * Holds a validity flag plus error text and error types; IsValid defaults to false.
 */
package ie.evdalia.abmstocktakeb.webservice

class PlocdetailsResultDTO {
    var WebServiceError: String? = null
    var ErrorType: String? = null
    var IsValid = false
    var Error: String? = null
}
