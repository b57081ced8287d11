/*
 * Hosts the product list fragment and receives barcode scan results. On create it first removes
 * any fragments the manager already holds, then adds a new ProductsListFragment to the container.
 * When the scanner returns OK under the zxing request code, the scanned text is written into the
 * editSearch field.
 */
package ie.evdalia.abmstocktakeb.products.list

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.zxing.integration.android.IntentIntegrator
import ie.evdalia.abmstocktakeb.R

class ProductsListActivity : AppCompatActivity() {
    /**
     * IntentIntegrator starts its scan with this request code, and onActivityResult compares
     * against it to recognise a returning scan.
     */
    val ZXING_LIB_REQUEST_BARCODE = IntentIntegrator.REQUEST_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic_single_fragment)
        // Fragments recreated after a configuration change would otherwise sit in the container
        // together with the newly added one.
        removeFragmentsFromActivity()
        addFragmentToActivity(supportFragmentManager, ProductsListFragment(), R.id.fragment_container)

    }

    private fun updateUI(){
        // The cast needs the container to hold the ProductsListFragment added in onCreate.
        val fragment  = supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductsListFragment

        fragment.updateUI()
    }

    fun removeFragmentsFromActivity(){
        val fragmentList = supportFragmentManager.fragments

        if (fragmentList != null) {

            for (f in fragmentList) {
                var transaction = supportFragmentManager
                    .beginTransaction()
                transaction.remove(f).commit();
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed();

        // finishAffinity also closes the activities below this one in the task that share its
        // affinity.
        finishAffinity()
    }

    fun addFragmentToActivity(
        manager: FragmentManager,
        fragment: Fragment,
        frameId: Int
    ) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(frameId, fragment)
            transaction.commit()
        }
        catch(ex: Exception){
            // A failed add is only logged, so the container stays empty.
            Log.d("Jay", ex.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("Jay", "ProductsListFragment.onActivityResult")
        // Orientation goes back to following the sensor once control returns from the scanner.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ZXING_LIB_REQUEST_BARCODE) {
                val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

                if (scanResult != null) {
                    if (scanResult.contents != null) {
                        val barCode = scanResult.contents

                        // findViewById searches the whole window, so it reaches the search field
                        // inside the fragment's view.
                        findViewById<EditText>(R.id.editSearch).setText(barCode)
                    }
                }
                else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
