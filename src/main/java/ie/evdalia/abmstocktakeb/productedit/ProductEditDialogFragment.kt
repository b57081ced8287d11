/*
 * A full-screen dialog for adjusting one product's stock. It shows the product's code and name,
 * lets the user pick a location through OptionPickerFragment, and lets them enter a quantity
 * through EditTextDialogFragment, then hands the result back to its target fragment. The edit
 * state lives in the companion's shared productEditManager, which newInstance must prepare before
 * the dialog is shown. Sub-dialogs report through setTargetFragment and onActivityResult, keyed by
 * REQUEST_LOCATION or REQUEST_QTY. While one is open, inSubEditor blocks Enter-to-save, and the
 * flag is cleared one second after control returns here.
 */
package ie.evdalia.abmstocktakeb.productedit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager

import com.google.gson.Gson

import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import ie.evdalia.abmstocktakeb.products.locationqty.PlocListFragment
import ie.evdalia.abmstocktakeb.webservice.WebServiceManager

class ProductEditDialogFragment : DialogFragment() {


    /**
     * Returning true marks every key as handled, Back included, so this listener swallows all key
     * presses sent to the dialog. Only Enter acts, and only while no sub-editor is open.
     */
    private val keyEventListener =
        DialogInterface.OnKeyListener { di, i, keyEvent ->
            Log.i("Jay" , "onKey() keyCode: $i")
            if (!inSubEditor) {
                // Acting on ACTION_UP alone means one Enter press triggers saveChanges once rather
                // than on both down and up.
                if (keyEvent.action == KeyEvent.ACTION_UP && (i == KeyEvent.KEYCODE_ENTER)) {
                    saveChanges()
                }
            }
            true
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style alone does not size the window; onStart also stretches it to match the parent.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_dialog_product, container, false)
        // This relies on the dialog already existing when the view is built, which holds when the
        // fragment is shown as a dialog.
        dialog!!.setOnKeyListener(keyEventListener)
        return view
    }


    /**
     * The toolbar is part of the layout rather than an action bar, so its menu is inflated here
     * directly and its clicks are routed to onOptionsItemSelected. Clearing it first keeps
     * repeated calls from adding the items twice.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater:MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).inflateMenu(R.menu.fragment_dialog_text_editor_menu)
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return onOptionsItemSelected(item)
            }
        })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of saveChanges is passed on: true when saved or when there is no target,
            // and false when a validation warning was shown instead.
            R.id.menu_item_save -> {
                saveChanges()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Location and quantity start as placeholder prompt strings. Only once a real value replaces
     * the prompt is it copied into the view and the view's background drawable removed, so
     * unchosen fields keep their original look.
     */
    private fun updateUI() {
        requireView().findViewById<TextView>(R.id.tvProductCode).text = productEditManager!!.productListItem!!.mCode
        requireView().findViewById<TextView>(R.id.tvProductTitle).text = productEditManager!!.productListItem!!.mName
        if (productEditManager!!.locationTitle == "You MUST choose 'Location'") {
        } else {
            requireView().findViewById<TextView>(R.id.tvLocationTitle).text = productEditManager!!.locationTitle
            requireView().findViewById<TextView>(R.id.tvLocationTitle).setBackgroundResource(0)
        }
        if (productEditManager!!.qtyText == "You MUST enter 'Qty'") {
        } else{
            requireView().findViewById<TextView>(R.id.tvQtyNo).text = productEditManager!!.qtyText
            requireView().findViewById<TextView>(R.id.tvQtyNo).setBackgroundResource(0)
        }
    }


    /**
     * The order matters: the toolbar, listeners and child fragment all need the inflated view, and
     * updateUI needs productEditManager already loaded by newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defineDialogToolbar("Product Item Stock Adjustment")

        setOnClickListeners()

        insertNestedFragments()

        updateUI()

        val context = requireContext()
        // With auto-click on, the quantity editor opens at once. If no location is set yet,
        // showEditDialog opens the location picker instead.
        if (getSettingAutoClickQty(context)) {
            autoClickEnterQty();
        }
    }


    private fun autoClickEnterQty() {
        Log.d("Jay" , "ProductEditDialogFragment.autoClickEnterQty()")
        showEditDialog()
    }


    private fun defineDialogToolbar(toolBarTitle:String) {
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).setNavigationIcon(R.drawable.close)
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(cancelChanges()) {
                    cancelEditor()
                }
            }
        })
        requireView().findViewById<Toolbar>(R.id.dialogToolbar).title = toolBarTitle
    }


    private fun setOnClickListeners() {
        // Tapping this row only logs; nothing else happens.
        requireView().findViewById<ConstraintLayout>(R.id.product_edit_ploc).setOnClickListener {
            Log.d("Jay" , "product_edit_ploc setOnClickListener")
        }
        requireView().findViewById<ConstraintLayout>(R.id.product_edit_location).setOnClickListener {
            Log.d("Jay" , "product_edit_location setOnClickListener")
            showOptionPickerDialog()
        }
        requireView().findViewById<ConstraintLayout>(R.id.product_edit_qty).setOnClickListener {
            Log.d("Jay" , "product_edit_qty setOnClickListener")
            showEditDialog()
        }
    }


    private fun insertNestedFragments() {
        insertNestedFragmentPlocListFragment()
    }


    /**
     * PlocListFragment is placed in child_fragment_ploc for the shared manager's device id. Using
     * replace keeps a re-run from stacking a second copy. Any exception is logged and the area
     * stays empty.
     */
    private fun insertNestedFragmentPlocListFragment() {
        try {
            val fragment = PlocListFragment.newInstance(productEditManager!!.productDeviceId)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.child_fragment_ploc, fragment).commit()
        } catch (ex:Exception) {
            Log.d("Jay" , ex.toString())
        }
    }


    /**
     * The flag is set before the picker opens so Enter cannot save underneath it. The picker is
     * shown on the activity's fragment manager with this fragment as its target, so its answer
     * arrives in onActivityResult as REQUEST_LOCATION.
     */
    private fun showOptionPickerDialog() {
        inSubEditor = true
        val chooseLocation = ProductsManager.getLocationElements()
        val fm = activity!!.supportFragmentManager
        val dialog = OptionPickerFragment.newInstance(R.string.choose_location, R.drawable.map_marker, chooseLocation)
        dialog.setTargetFragment(this, REQUEST_LOCATION)
        dialog.show(fm, DIALOG_SELECTION)
    }


    /**
     * A quantity is tied to a location, so without one the picker opens instead, with a toast.
     * Otherwise the editor's starting value is the stock that ProductsManager holds for this
     * product and location, replaced by any quantity already entered in this dialog. For example,
     * with stock 5.0 and an earlier entry "7.0", the editor opens at 7.0. Any exception is logged
     * and no editor opens.
     */
    private fun showEditDialog() {
        inSubEditor = true
        if (productEditManager!!.locationNo == null) {
            showOptionPickerDialog();
            Toast.makeText(context, "Before you enter QTY you MUST choose LOCATION", Toast.LENGTH_SHORT).show()
            return;
        }
        try {
            val fm = activity!!.supportFragmentManager
            var value = getProductQtyForSelectedLocation()
            if (productEditManager!!.qtyText == "You MUST enter 'Qty'") {
            } else{
                try {
                    value = productEditManager!!.qtyText.toString().toDouble()
                } catch (e: Exception) {
                    Log.d("Jay", e.toString())
                }
            }

            val fieldTitle = productEditManager!!.locationTitle
            val productName = productEditManager!!.productListItem!!.mName
            val deviceID = productEditManager!!.productListItem!!.mDeviceId
            val locationNo = productEditManager!!.locationNo!!

            val dialog = EditTextDialogFragment.newInstance("Qty", value, fieldTitle?: "", productName?: "", deviceID, locationNo)
            dialog.setTargetFragment(this, REQUEST_QTY)
            dialog.show(fm, "fragment_edit_text")
        } catch (e: Exception) {
            Log.d("Jay", e.toString())
        }
    }


    /**
     * Returns 0.0 when either the device id or the location is missing, so callers always get a
     * number.
     */
    private fun getProductQtyForSelectedLocation(): Double {

        var result: Double = 0.0

        if (productEditManager!!.productDeviceId != null) {
            if (productEditManager!!.locationNo != null) {
                result = ProductsManager.getProductQtyForLocation(productEditManager!!.productDeviceId!!, productEditManager!!.locationNo!!)
            }
        }

        return result
    }


    /**
     * Returns true when the editor may close now. With no target it always may. Otherwise, if
     * there are unsaved entries, it shows a confirmation and returns false; that dialog's YES
     * button then closes the editor itself.
     */
    private fun cancelChanges(): Boolean {
        var result = false
        if (targetFragment == null) {
            result = true
        } else {
            val issuesList = productEditCancelIssues()
            if (issuesList != "") {
                cancelWarn(issuesList);
            } else {
                result = true
            }
        }
        return result
    }


    /**
     * With remember-location on, a chosen location is carried over anyway and is not listed. For
     * example, with the setting off, location 3 chosen and qty 2.0 entered, the result holds both
     * lines.
     */
    private fun productEditCancelIssues(): String {
        var result = ""
        if (productEditManager!!.locationNo != null) {
            if (!settingRememberLocation) {
                result += "\n*\t\tyou have select location!"
            }
        }
        if (productEditManager!!.qty != null) {
            result += "\n*\t\tyou have entered QTY!"
        }
        return result
    }


    private fun cancelWarn(issuesList: String) {
        val alertDialogBuilder = AlertDialog.Builder(context!!)
        alertDialogBuilder.setTitle("Cancel?");
        alertDialogBuilder.setMessage("Do you want to cancel? All entered data will be lost!\n" + issuesList)
        alertDialogBuilder.setPositiveButton("YES",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                    cancelEditor()
                }
            }
        )
        alertDialogBuilder.setNegativeButton("No",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                }
            }
        )
        val warnAlertDialog: AlertDialog = alertDialogBuilder.create()
        warnAlertDialog.show()
    }


    /**
     * Clears the shared manager's location and quantity before closing, so no half-entered values
     * stay in the companion state.
     */
    private fun cancelEditor() {
        productEditManager!!.locationNo = null;
        productEditManager!!.qty = null;
        dismiss()
    }


    /**
     * With no target fragment it returns true without dismissing. Otherwise it validates, and on
     * success calls the target's onActivityResult directly with the edit id and the manager as
     * JSON.
     */
    private fun saveChanges(): Boolean {
        if (targetFragment == null) {
            return true
        } else {
            val issuesList = productEditInvalidIssues()
            if (issuesList != "") {
                saveWarn(issuesList);
                return false
            } else {
                // newInstance reads this global location to preselect it when remember-location is
                // on.
                WebServiceManager.location = productEditManager!!.locationNo
                val gson = Gson()
                val intent = Intent()
                intent.putExtra(EXTRA_RESULT, getProductEditIdArgument())
                intent.putExtra(EXTRA_RESULT_JSON, gson.toJson(productEditManager))
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    intent
                )
                dismiss()
                dismiss()
                return true
            }
        }
    }


    private fun productEditInvalidIssues(): String {
        var result = ""

        if (productEditManager!!.locationNo == null) {
            result += "\n*\t\tyou MUST select location!"
        }
        if (productEditManager!!.qty == null) {
            result += "\n*\t\tyou MUST enter QTY!"
        }

        return result
    }


    private fun saveWarn(issuesList: String) {
        val alertDialogBuilder = AlertDialog.Builder(context!!)
        alertDialogBuilder.setTitle("Before Save...");
        alertDialogBuilder.setMessage("Before you can save...\n" + issuesList)
        alertDialogBuilder.setPositiveButton("OK",
            object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                }
            }
        )
        val warnAlertDialog: AlertDialog = alertDialogBuilder.create()
        warnAlertDialog.show()
    }


    /**
     * The window exists by onStart, so this is where it can be resized to fill the screen both
     * ways.
     */
    override fun onStart() {
        super.onStart()
        // Set Full Screen
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

    }


    private fun getProductEditIdArgument(): Int {
        return arguments!!.getInt(ARG_ACTION_EDIT_ID)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This runs before the result-code check, so a cancelled sub-editor also re-enables Enter.
        flagBackFromSubEditor()

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == REQUEST_LOCATION) {
            // The picker returns its option id as a string, parsed here to Int. The chosen text
            // comes under "Description".
            val chosenOptionIdString = data!!.getStringExtra(OptionPickerFragment.EXTRA_RESULT)
            val chosenOptionId = chosenOptionIdString.toInt()
            val chosenOptionText = data.getStringExtra("Description")
            saveLocation(chosenOptionId, chosenOptionText!!);
        }

        if (requestCode == REQUEST_QTY) {
            var qty: Double? = null
            try {
                // A missing or unparsable string leaves qty null, which leads to the warning below
                // rather than a crash.
                val qtyString: String? = data!!.getStringExtra(EditTextDialogFragment.EXTRA_RESULT)
                qty = qtyString!!.toDouble()
            } catch (e: Exception) {
                Log.d("Jay", "User returned null qty!")
            }

            if (qty != null) {
                // A returned -1.0 is handled apart from every other number. The target receives a
                // result holding only the edit id, with no JSON, and this dialog closes.
                if (qty == -1.0) {
                    val result = Intent()

                    result.putExtra(EXTRA_RESULT, getProductEditIdArgument())
                    targetFragment!!.onActivityResult(
                        targetRequestCode,
                        Activity.RESULT_OK,
                        result
                    )

                    dismiss()
                    dialog!!.dismiss()
                } else {
                    saveQty(qty)
                }
            } else {
                val context = context!!
                val title = "Please enter valid quantity"
                val message = "Please enter valid quantity!"
                warnDialog(context, title, message)
            }
        }
    }


    /**
     * Handler() with no argument posts to the current thread's looper. Until the second passes,
     * keyEventListener still ignores Enter.
     */
    private fun flagBackFromSubEditor() {
        // Re-enable Enter-to-save one second after returning from a sub-editor
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                inSubEditor = false
            }
        }, 1000)
    }


    private fun warnDialog(context: Context, title: String, message: String) {
        Log.d("Jay", "WebServiceManager.warnDialog " + title + " " + message)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton("OK", object: DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, id: Int) {
                dialog.dismiss()
            }
        })
        val warnAlertDialog: AlertDialog = alertDialogBuilder.create()
        warnAlertDialog.show()
    }


    /**
     * qtyText becomes qty.toString(), so 3 is shown as "3.0". showEditDialog later parses this
     * same text back as the editor's starting value.
     */
    private fun saveQty(qty: Double) {
        Log.d("Jay", ">>>>> chosenOptionId " + qty)
        productEditManager!!.qty = qty
        productEditManager!!.qtyText = qty.toString()

        updateUI()
    }


    /**
     * The title stored here replaces the placeholder, which lets updateUI show it.
     */
    private fun saveLocation(chosenOptionId: Int, chosenOptionText:String) {
        Log.d("Jay", ">>>>> chosenOptionId " + chosenOptionId + "  " + chosenOptionText)
        productEditManager!!.locationNo = chosenOptionId
        productEditManager!!.locationTitle = chosenOptionText

        updateUI()
    }







    /**
     * State here is static, so every instance shares one edit session, and it outlives any single
     * fragment within the process.
     */
    companion object {

        val TAG = "ProductEditFullScreenDialog"

        /**
         * Set when a sub-editor opens and cleared by flagBackFromSubEditor; while true, Enter does
         * not save.
         */
        internal var inSubEditor = false

        var productEditManager:ProductEditManager? = ProductEditManager()

        /**
         * Read once in newInstance and used afterwards by productEditCancelIssues.
         */
        private var settingRememberLocation = true

        /**
         * Returns the given manager, or a fresh one when it is null, so the loaders below never
         * receive null.
         */
        fun productEditManagerToEdit(productEditManagerToEdit: ProductEditManager?): ProductEditManager {
            return productEditManagerToEdit?: ProductEditManager()
        }

        const val ARG_ACTION_EDIT_ID = "ProductEditIDArgument"
        const val ARG_ACTION_MODE = "ProductEditModeArgument"
        const val DIALOG_SELECTION = "DIALOG_SELECTION"

        /**
         * Loads the product into the shared manager, then sets the location: the global one when
         * remember-location is on, otherwise null. It then resets the quantity to null. Only the
         * device id goes into the arguments, and saveChanges returns it as EXTRA_RESULT.
         */
        fun newInstance(deviceId: Int, context: Context): ProductEditDialogFragment {
            productEditManager =
                ProductEditManager.loadProduct(deviceId, productEditManagerToEdit(productEditManager))
            settingRememberLocation = getSettingRememberLocation(context)
            if (settingRememberLocation) {
                val globalLocation = WebServiceManager.location
                    productEditManager =
                        ProductEditManager.loadLocation(globalLocation, productEditManagerToEdit(productEditManager))
            } else {
                productEditManager =
                    ProductEditManager.loadLocation(null, productEditManagerToEdit(productEditManager))
            }
            productEditManager =
                ProductEditManager.loadQty(null, productEditManagerToEdit(productEditManager))

            val args = Bundle()
            args.putInt(ARG_ACTION_EDIT_ID, deviceId)
            val fragment = ProductEditDialogFragment()
            fragment.arguments = args
            return fragment
        }


        /**
         * These codes tell onActivityResult which sub-dialog is answering.
         */
        private const val REQUEST_LOCATION = 20
        private const val REQUEST_QTY = 1
        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val EXTRA_RESULT_JSON = "EXTRA_RESULT_JSON"


        private fun getSettingRememberLocation(context: Context): Boolean {
            return getSettingBoolean(context, "remember_location", "remember_true")
        }

        fun getSettingAutoClickQty(context: Context): Boolean {
            return getSettingBoolean(context, "autoclick_qty", "autoclick_true")
        }

        /**
         * The preference is stored as a string and counts as true only when it equals settingTrue.
         * A missing key defaults to settingTrue, so an unset option reads as on. For example, an
         * unset remember_location yields "remember_true" and so true, while any other stored
         * string yields false.
         */
        private fun getSettingBoolean(context: Context, settingKey: String, settingTrue: String): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val setting = sharedPreferences.getString(settingKey, settingTrue)
            Log.d("Jay" , "S E T T I N G S : " + settingKey + " = " + setting + " <<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            return setting == settingTrue
        }
    }


}
