/*
 * Dialog that lists the lines from lines.data and reports the user's choice through callback. On
 * submit, the adapter's list goes back with a null second argument and the dialog closes. On
 * cancel, a fresh list built from lines.data goes back with "cancelou", so the receiver can tell
 * the two outcomes apart.
 */
package app.support

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectLinesAdapter
import app.presenter2.EmptyTrackingView
import app.presenter2.UserSettingsContract
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.SelectLines
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelectLinesDialog(
    var lines: SelectLines? = null,
    private val callback: ((ArrayList<UserSelectLinesContact>, String?) -> Unit)? = null
) : DialogFragment(), EmptyTrackingView {

    companion object

    private val viewModel: UserSettingsContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (a rotation), the dialog has lost its lines and callback:
        // it closes, and the store shows a new one when it resumes.
        if (callback == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_selectlines, container, false)

        // The transparent window background lets the layout's own shape show, and the title bar is
        // dropped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val linesNumberRecycler = rootView.findViewById<RecyclerView>(ViewIds.linesNumberRecycler)
        linesNumberRecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter gets a new list, which is empty when lines or its data is null. The items
        // are the same objects as in lines.data, so any change to an item is seen in both.
        val isCheckedLines = arrayListOf<UserSelectLinesContact>()
        lines?.data?.forEach {
            isCheckedLines += it
        }

        // dismiss does not trigger onCancel, so a submit calls callback only once.
        val adapter = SelectLinesAdapter(isCheckedLines, rootView.findViewById(ViewIds.submit_button)) {
            callback?.invoke(it, null)
            this@SelectLinesDialog.dismiss()
        }

        linesNumberRecycler.adapter = adapter
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Runs on Back or an outside touch, not on dismiss. It ignores what the adapter holds and
     * rebuilds the list from lines.data.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val selectedLines = arrayListOf<UserSelectLinesContact>()
        lines?.data?.forEach { value ->
            selectedLines += value
        }
        callback?.invoke(selectedLines, "cancelou")
    }

    // No dialog-level message; the host activity shows it.
    override fun showBaseMessage(message: String?) {
        (activity as? app.presenter2.BaseView)?.showBaseMessage(message)
    }
}
