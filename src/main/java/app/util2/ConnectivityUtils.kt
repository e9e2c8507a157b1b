/*
 * Context helpers for common UI chores: checking connectivity, showing messages through snackbar
 * classes or long toasts, hiding the soft keyboard, starting call or browse intents, and lighting
 * the status bar. Each function works only on its receiver, and none keeps state.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dialog2.CustomSuccessSnackbar
import app.dialog2.ErrorSnackbar
import app.dialog2.SnackbarHelper
import br.com.quaroro.netapp.R

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when no network is active, which gives false before the other
    // checks run.
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
}

fun Context.showDialog(message: String) {
    // The constructed object is not kept, so nothing here can show or dismiss it later.
    ErrorSnackbar(this, message)
}

fun Context.showBottomSheet(message: String) {
    CustomSuccessSnackbar(this, message)
}

fun Context.showErrorPopup(message: String) {
    SnackbarHelper(this, message)
}

/**
 * This overload takes a string resource id, which makeText resolves to text.
 */
fun Context.showToast(value: Int) {
    Toast.makeText(this, value, Toast.LENGTH_LONG).show()
}

fun Context.showToast(value: String) {
    Toast.makeText(this, value, Toast.LENGTH_LONG).show()
}


fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.dialPhoneNumber(phoneNumber: String) {
    try {
        // ACTION_CALL starts the call without a dialer step and needs the CALL_PHONE permission;
        // only a missing handler activity is swallowed below.
        val intent =
            Intent(Intent.ACTION_CALL).apply { data = Uri.parse("tel:".plus(phoneNumber)) }
        startActivity(intent)
    } catch (error: ActivityNotFoundException) {
        error.ignore()
    }
}
fun Context.openUrl(url: String){
    try{
        // An empty url does nothing; a non-empty one with no app to handle it ends silently in the
        // catch.
        if(url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent)
        }
    }catch (error: ActivityNotFoundException){
        error.ignore()
    }
}
fun AppCompatActivity.makeStatusBarLight() {
    // The light flag is ORed in so any other visibility flags already set stay on.
    window.decorView.rootView.systemUiVisibility = window.decorView.rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
}

fun Context.openLink(url:String){
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // Unlike openUrl, there is no empty check or catch here, so an ActivityNotFoundException
    // reaches the caller.
    startActivity(intent)
}
