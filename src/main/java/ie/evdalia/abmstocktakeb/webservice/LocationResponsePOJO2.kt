/*
 * Holds only a nullable list of location entries, which is null until set.
 */
package ie.evdalia.abmstocktakeb.webservice

class LocationResponsePOJO2 {
    var Locations: List<PlocationsDTO>? = null
}
