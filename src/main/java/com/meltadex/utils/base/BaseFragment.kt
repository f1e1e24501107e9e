package com.meltadex.utils.base

import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's screens. Subscriptions added to compositeDisposable are cleared with the view.
 */
open class BaseFragment : Fragment() {

    /**
     * This is cleared, not disposed, in onDestroyView, so it still accepts subscriptions when the
     * view is recreated.
     */
    val compositeDisposable = CompositeDisposable()

    private var loadingDialog: Dialog? = null

    /**
     * Shows or hides a progress dialog; screens with their own indicator override this.
     */
    open fun loading(show: Boolean) {
        if (show) {
            // The dialog is built once per view and reused, bound to the context of the first
            // call.
            if (loadingDialog == null) {
                loadingDialog = Dialog(requireContext()).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(ProgressBar(context))
                }
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Shows message in a Toast. An error (isError true, the default, or null) stays longer than
     * a plain notice (false).
     */
    fun showMessage(isError: Boolean? = true, message: String?) {
        context?.let {
            Toast.makeText(
                it,
                message,
                if (isError == false) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed and dropped before the view goes, so it cannot outlive the
        // screen and the next view builds a fresh one.
        loadingDialog?.dismiss()
        loadingDialog = null
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
