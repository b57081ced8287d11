/*
 * One user's name, unique id and internal flag, all required when it is constructed.
 */
package ie.evdalia.abmstocktakeb.webservice

class LoginUser(var cUserName: String, var cUniqueId: String, var cIsInternal: Boolean)
