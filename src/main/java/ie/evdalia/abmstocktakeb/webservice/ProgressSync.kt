/*
 * Runs a sync from HQ or an upload to HQ against the web service off the main thread, while a
 * progress dialog that cannot be cancelled is on screen. progressSync must be called before
 * execute, because the dialog is built from the stored context and doInBackground dereferences it
 * with !!. The string that comes back from the background step decides the outcome: null means
 * success, and any other value is shown in an error dialog. On success the activity is retitled,
 * its product list adapter is told to refresh, and the activity reference is dropped.
 */
package ie.evdalia.abmstocktakeb.webservice

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.login.LoginLibrary

class ProgressSync internal constructor() : AsyncTask<Void, Void, String>() {
    private var con: Context? = null
    private var pd: ProgressDialog? = null
    private var uploadMode = false
    private var uploadModeTitle = "sync from HQ"
    private var updateActivity: FragmentActivity? = null

    fun progressSync(context: Context, activity: FragmentActivity, upload: Boolean) {
        uploadMode = upload
        uploadModeTitle = if (uploadMode) "upload to HQ" else "sync from HQ"
        con = context
        updateActivity = activity
    }

    override fun doInBackground(vararg params: Void): String? {
        try {
            // Looper.prepare throws if this thread already has a looper, as happens when a pooled
            // AsyncTask thread is reused, so that case is caught and logged.
            Looper.prepare()
        } catch (e: Exception) {
            Log.d("Robin", "ProgressSync.doInBackground.prepare() : $e")
        }

        return WebServiceManager.sync(con!!, LoginLibrary.webServiceURL, uploadMode)
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        val syncTitle = "Sync"

        if (result != null) {
            warnDialog(
                con!!, syncTitle,
                "Cannot sync!\n\ncheck 3G/WiFi and retry!\n\n\n$result"
            )
        }

        pd?.dismiss()

        // Only a null result counts as success; clearing updateActivity afterwards stops the task
        // from holding on to the activity.
        if (updateActivity != null && result == null) {
            updateActivity!!.setTitle("Products")
            val v = updateActivity!!.findViewById<RecyclerView>(R.id.rv_products_list)
            v.adapter!!.notifyDataSetChanged()
            updateActivity = null
        }
    }

    override fun onPreExecute() {
        pd = showProgressDialog()
    }

    private fun showProgressDialog(): ProgressDialog {
        val pd = ProgressDialog(con)
        if (uploadMode) {
            pd.setTitle("Uploading stock-adjustment...")
        } else {
            pd.setTitle("Syncing from HQ...")
        }
        pd.setMessage("Please wait.")
        pd.setCancelable(false)
        pd.show()
        return pd
    }

    private fun warnDialog(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }
}
