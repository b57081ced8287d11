/*
 * Shows a login form unless a login is already stored, in which case it moves straight on to the
 * splash. A login checks that the URL, user name and password are all filled in, then asks
 * WebServiceManager.validateLogin to accept them. On success it writes the single Settings row and
 * opens the splash. Every failure shows a warning dialog and leaves the form open for another try.
 */
package ie.evdalia.abmstocktakeb.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.splashscreen.SplashScreenGetWebServiceData
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.webservice.UserAuthenticationDataDTO
import ie.evdalia.abmstocktakeb.webservice.WebServiceManager

/**
 * The launcher screen. A stored login goes straight on to the splash, which also works offline.
 */
class LoginActivity : AppCompatActivity() {
    /**
     * The request code passed to startActivityForResult when the splash is opened.
     */
    val REQUEST_SPLASH = 15346

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check reads the stored Settings row, and return skips setContentView, so the form is
        // never built for a screen that is leaving.
        if (LoginLibrary.loggedInOK()) {
            openSplash()
            return
        }
        setTitle("ABM Stock Take Login")
        setContentView(R.layout.activity_login)
        findViewById<Button>(R.id.buttonLogin).setOnClickListener { login() }
    }

    private fun login() {
        // The URL and user name are trimmed but the password is not, so spaces in a password count
        // as part of it.
        val url = findViewById<EditText>(R.id.editWebServiceUrl).text.toString().trim()
        val user = UserAuthenticationDataDTO()
        user.UserName = findViewById<EditText>(R.id.editUserName).text.toString().trim()
        user.Password = findViewById<EditText>(R.id.editPassword).text.toString()
        // This runs after trimming, so a field holding only spaces counts as empty. No request is
        // sent in that case, which LoginTest.emptyFieldWarnsWithoutARequest relies on.
        if (url == "" || user.UserName == "" || user.Password == "") {
            LoginLibrary.loginWarnDialog(this, "Login", "Please enter the web service URL, your user name and your password!")
            return
        }

        // Any exception from validateLogin, such as an unreachable host, becomes the dialog text,
        // and nothing is stored.
        val result = try {
            WebServiceManager.validateLogin(this, url, user)
        } catch (e: Exception) {
            Log.d("Jay", e.toString())
            LoginLibrary.loginWarnDialog(this, "Cannot connect to WebService", e.toString())
            return
        }
        // A null result and IsValid == false are both refusals; the service's Error text is shown
        // when present, as in LoginTest's "Wrong password for user 'bob'".
        if (result == null || !result.IsValid) {
            LoginLibrary.loginWarnDialog(this, "Login refused", result?.Error ?: "The web service refused the login")
            return
        }

        // The one Settings row: a new login replaces the previous one
        DBV2.runTransaction { db ->
            db.execSQL("DELETE FROM Settings")
            // UserType is read from the DTO after validateLogin returns. CompanyName and
            // LastLocation stay NULL in the new row.
            db.execSQL(
                "INSERT INTO Settings (WebServiceURL, UserId, UserType) VALUES (?,?,?)",
                arrayOf<Any?>(url, user.UserName, user.UserType)
            )
        }
        openSplash()
    }

    private fun openSplash() {
        // finish() follows, so Back from the splash does not come back to this form.
        LoginLibrary.loginDoneNextActivity(this, Intent(this, SplashScreenGetWebServiceData::class.java), REQUEST_SPLASH)
        finish()
    }
}
