/*
 * Counts products end to end: a full login and pull, then the product list and its edit dialog.
 * Each test opens a product, picks a location from the picker the dialog shows at once, and types
 * a quantity through the number sub-dialog. It then saves through the toolbar menu and checks
 * PLOCDETAILS and the list row.
 */
package ie.evdalia.abmstocktakeb

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.ListFragment
import ie.evdalia.abmstocktakeb.productedit.ProductEditDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductEditTest : AppTest() {

    /** Taps a product in the list; the dialog opens the location picker at once. */
    private fun openProduct(list: Activity, code: String): ProductEditDialogFragment {
        rowOf(list, code).performClick()
        idle()
        return (list as FragmentActivity).supportFragmentManager.findFragmentByTag(ProductEditDialogFragment.TAG) as ProductEditDialogFragment
    }

    private fun pickLocation(position: Int) {
        val picker = latestDialog() as AlertDialog
        // position indexes the location list in the order the picker shows it; index 2 is Cold
        // Room here.
        picker.listView.performItemClick(null, position, 0)
        idle()
    }

    private fun typeQty(edit: ProductEditDialogFragment, qty: String) {
        // Tapping the quantity row opens the number dialog, and its OK button sends the typed text
        // back to the edit dialog.
        edit.requireView().findViewById<ConstraintLayout>(R.id.product_edit_qty).performClick()
        val qtyDialog = latestDialog() as AlertDialog
        qtyDialog.findViewById<EditText>(android.R.id.edit)!!.setText(qty)
        qtyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun text(edit: ProductEditDialogFragment, id: Int) = edit.requireView().findViewById<TextView>(id).text.toString()

    /**
     * performIdentifierAction runs the save item as a tap on it would.
     */
    private fun save(edit: ProductEditDialogFragment) =
        edit.requireView().findViewById<Toolbar>(R.id.dialogToolbar).menu.performIdentifierAction(R.id.menu_item_save, 0)

    @Test
    fun countAProductAtALocation() {
        val list = startAndLogin()
        val edit = openProduct(list, "EGGS-6")
        assertEquals("EGGS-6", text(edit, R.id.tvProductCode))
        assertEquals("Free Range Eggs x6", text(edit, R.id.tvProductTitle))
        pickLocation(2)
        assertEquals("Cold Room", text(edit, R.id.tvLocationTitle))
        typeQty(edit, "12")
        // The shown quantity is the parsed number, so typing "12" displays "12.0".
        assertEquals("12.0", text(edit, R.id.tvQtyNo))
        save(edit)
        idle()
        assertEquals(listOf("P003|3|12"), query("SELECT ProductID, LocationNo, QuantityOnHand FROM PLOCDETAILS"))
        assertEquals("EGGS-6|Free Range Eggs x6|Cold Room|12", shownRows(list).single { it.startsWith("EGGS-6") })

        // the location saved last is chosen already; a second count there replaces the first
        val again = openProduct(list, "EGGS-6")
        assertEquals("Cold Room", text(again, R.id.tvLocationTitle))
        // The embedded child fragment is a ListFragment whose first line is the saved location and
        // quantity.
        val plocs = (again.childFragmentManager.findFragmentById(R.id.child_fragment_ploc) as ListFragment).listAdapter!!
        assertEquals("Cold Room: 12", plocs.getItem(0))
        typeQty(again, "10")
        save(again)
        // Still one row: the second count at the same product and location replaces the first.
        assertEquals(listOf("P003|3|10"), query("SELECT ProductID, LocationNo, QuantityOnHand FROM PLOCDETAILS"))
    }

    @Test
    fun enterSavesOnceTheSubEditorIsClosed() {
        val list = startAndLogin()
        val edit = openProduct(list, "MILK-1L")
        pickLocation(0)
        typeQty(edit, "3")
        val dialog = edit.dialog!!
        // This first Enter goes to the quantity editor, so nothing is saved yet.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(emptyList<String>(), query("SELECT * FROM PLOCDETAILS"))   // the qty editor's own Enter
        // Only after the main looper advances a second does the next Enter save the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf("P001|1|3"), query("SELECT ProductID, LocationNo, QuantityOnHand FROM PLOCDETAILS"))
    }

    @Test
    fun warnsBeforeSavingIncompleteOrCancellingEnteredData() {
        val list = startAndLogin()
        val edit = openProduct(list, "TEA-80")
        (latestDialog() as AlertDialog).cancel()   // no location picked
        save(edit)
        // The warning names every missing field, here both the location and the quantity.
        assertEquals("Before you can save...\n\n*\t\tyou MUST select location!\n*\t\tyou MUST enter QTY!", dialogMessage())

        edit.requireView().findViewById<ConstraintLayout>(R.id.product_edit_location).performClick()
        pickLocation(1)
        // Non-numeric text is refused with its own warning, and the quantity stays unset.
        typeQty(edit, "abc")
        assertEquals("Please enter valid quantity!", dialogMessage())
        typeQty(edit, "5")
        val toolbar = edit.requireView().findViewById<Toolbar>(R.id.dialogToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        val cancel = latestDialog() as AlertDialog
        assertEquals("Do you want to cancel? All entered data will be lost!\n\n*\t\tyou have entered QTY!", dialogMessage(cancel))
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming removes the edit dialog without writing any count.
        assertNull((list as FragmentActivity).supportFragmentManager.findFragmentByTag(ProductEditDialogFragment.TAG))
        assertEquals(emptyList<String>(), query("SELECT * FROM PLOCDETAILS"))
    }
}
