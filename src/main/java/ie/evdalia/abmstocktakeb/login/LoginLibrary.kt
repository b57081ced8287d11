package ie.evdalia.abmstocktakeb.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ie.evdalia.abmstocktakeb.webservice.UserCredentialsDTO
import ie.evdalia.abmstocktakeb.webservice.WebServiceManager

object LoginLibrary {

    /**
     * True once a login has succeeded, i.e. the Settings row holds a user.
     */
    fun loggedInOK(): Boolean {
        return !UserCredentialsDTO.getDetails()?.UserName.isNullOrEmpty()
    }

    /**
     * The web service URL stored at login, "" before any login.
     */
    val webServiceURL: String
        get() = WebServiceManager.wsUrl

    fun loginWarnDialog(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    fun loginDoneNextActivity(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
