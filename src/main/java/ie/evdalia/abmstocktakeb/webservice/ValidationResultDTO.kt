/*
 * A validation reply: a validity flag that defaults to false, plus error details.
 */
package ie.evdalia.abmstocktakeb.webservice

class ValidationResultDTO {
    var WebServiceError: String? = null

    var ErrorType: String? = null

    var IsValid = false

    var Error: String? = null
}
