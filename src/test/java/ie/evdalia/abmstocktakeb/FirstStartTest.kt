/*
 * Checks a first start with no login: the schema holds exactly the five tables, and no user, URL
 * or location is stored yet.
 */
package ie.evdalia.abmstocktakeb

import ie.evdalia.abmstocktakeb.login.LoginLibrary
import ie.evdalia.abmstocktakeb.webservice.WebServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStartTest : AppTest() {

    @Test
    fun firstStartCreatesTheTablesWithNoLogin() {
        // android_metadata is left out because Android adds that table itself, and ORDER BY fixes
        // the list order.
        assertEquals(listOf("Jstaff", "PLOCATIONS", "PLOCDETAILS", "Products", "Settings"),
            query("SELECT name FROM sqlite_master WHERE type = 'table' AND name <> 'android_metadata' ORDER BY name"))
        assertFalse(LoginLibrary.loggedInOK())
        assertEquals("", LoginLibrary.webServiceURL)
        assertNull(WebServiceManager.location)
    }
}
