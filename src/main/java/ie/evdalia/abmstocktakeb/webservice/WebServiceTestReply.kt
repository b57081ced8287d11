/*
 * Pairs connection details with a location list, and either may be null.
 */
package ie.evdalia.abmstocktakeb.webservice

class WebServiceTestReply(
    var connectionDetails: ConnectionDetails? = null,
    var plocList: List<PlocationsDTO>? = null
)
