/*
 * Drives the login screen as a user would. A good login must store the Settings row and open the
 * splash, and a later start must skip the form. A refused or incomplete login must warn, stay on
 * the form and store nothing.
 */
package ie.evdalia.abmstocktakeb

import ie.evdalia.abmstocktakeb.login.LoginActivity
import ie.evdalia.abmstocktakeb.splashscreen.SplashScreenGetWebServiceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun goodLoginStoresSettingsAndOpensSplash() {
        val login = typeLogin("bob", "bob456")
        // The row holds the URL exactly as typed, the user name and UserType 0.
        assertEquals(listOf("$stubUrl|bob|0"), query("SELECT WebServiceURL, UserId, UserType FROM Settings"))
        next(login, SplashScreenGetWebServiceData::class.java)
        // a second start skips the login screen
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The stored row alone sends this new start straight to the splash.
        next(again, SplashScreenGetWebServiceData::class.java)
    }

    @Test
    fun refusedLoginShowsTheServiceErrorAndStays() {
        val login = typeLogin("bob", "wrong")
        assertEquals("Wrong password for user 'bob'", dialogMessage())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        // A refusal must leave Settings empty, so the next start still shows the form.
        assertEquals(emptyList<String>(), query("SELECT * FROM Settings"))
    }

    @Test
    fun emptyFieldWarnsWithoutARequest() {
        // nothing listens at this URL: a request would end in "Cannot connect" instead
        val login = typeLogin("bob", "", "http://127.0.0.1:9")
        assertEquals("Please enter the web service URL, your user name and your password!", dialogMessage())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
