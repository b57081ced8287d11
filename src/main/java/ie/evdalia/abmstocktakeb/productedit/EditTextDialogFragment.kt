/*
 * Shows a one-field dialog for editing a decimal number and hands the text back to whichever
 * fragment was set as its target. newInstance packs the labels and starting value into the
 * arguments, and onCreateDialog reads them back. OK, the keyboard's Enter, the Cancel button and a
 * back press or outside touch all end in sendResult, which calls the target's onActivityResult
 * with targetRequestCode. Without setTargetFragment before show, the result goes nowhere.
 */
package ie.evdalia.abmstocktakeb.productedit

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A number field that starts at the given value. OK (or Enter) sends the typed text back to the
 * target fragment as EXTRA_RESULT; Cancel sends RESULT_CANCELED.
 */
class EditTextDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val editText = EditText(requireContext())
        // The fixed id lets callers find the field, as ProductEditTest.typeQty does with
        // android.R.id.edit.
        editText.id = android.R.id.edit
        // The keyboard offers digits and a decimal point but no minus sign. The text itself is
        // returned unparsed, so the receiver must validate it.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.isSingleLine = true
        // Double.toString shows the value with its fraction, so 12 appears as "12.0". A missing
        // ARG_VALUE reads as 0.0.
        editText.setText(args.getDouble(ARG_VALUE).toString())
        // Focus selects the whole value, so the first key typed replaces it instead of appending.
        editText.setSelectAllOnFocus(true)
        // Every editor action counts as OK, whatever its action id. dismiss() is needed here
        // because, unlike the dialog's buttons, the editor action does not close the dialog;
        // returning true consumes the event.
        editText.setOnEditorActionListener { _, _, _ ->
            sendResult(Activity.RESULT_OK, editText.text.toString())
            dismiss()
            true
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_FIELD_NAME) + ": " + args.getString(ARG_FIELD_TITLE))
            .setMessage(args.getString(ARG_PRODUCT_NAME))
            .setView(editText)
            .setPositiveButton("OK") { _, _ -> sendResult(Activity.RESULT_OK, editText.text.toString()) }
            .setNegativeButton("Cancel") { _, _ -> sendResult(Activity.RESULT_CANCELED, null) }
            .create()
    }

    /**
     * A back press or outside touch arrives here rather than at the Cancel button's listener, so
     * it sends the same cancel result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED, null)
    }

    private fun sendResult(resultCode: Int, text: String?) {
        val intent = Intent()
        // Cancel puts null under EXTRA_RESULT, so the receiver sees a null string for it.
        intent.putExtra(EXTRA_RESULT, text)
        targetFragment?.onActivityResult(targetRequestCode, resultCode, intent)
    }

    companion object {
        const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val ARG_FIELD_NAME = "fieldName"
        private const val ARG_VALUE = "value"
        private const val ARG_FIELD_TITLE = "fieldTitle"
        private const val ARG_PRODUCT_NAME = "productName"

        /**
         * The dialog title is built as "fieldName: fieldTitle", and productName becomes the
         * message under it.
         */
        fun newInstance(fieldName: String, value: Double, fieldTitle: String, productName: String, deviceId: Int, locationNo: Int): EditTextDialogFragment {
            val args = Bundle()
            args.putString(ARG_FIELD_NAME, fieldName)
            args.putDouble(ARG_VALUE, value)
            args.putString(ARG_FIELD_TITLE, fieldTitle)
            args.putString(ARG_PRODUCT_NAME, productName)
            val fragment = EditTextDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
