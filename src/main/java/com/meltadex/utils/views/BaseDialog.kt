package com.meltadex.utils.views

import android.app.Activity
import android.app.AlertDialog

/**
 * A confirmation alert: message, a left button that only closes it and a right button that closes
 * it and runs the action given to setRightClickEvent.
 */
class BaseDialog(activity: Activity, message: String, leftText: String, rightText: String) {

    private var rightClickEvent: (() -> Unit)? = null

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setNegativeButton(leftText, null)
        .setPositiveButton(rightText) { _, _ -> rightClickEvent?.invoke() }
        .create()

    fun setRightClickEvent(action: () -> Unit): BaseDialog {
        rightClickEvent = action
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
