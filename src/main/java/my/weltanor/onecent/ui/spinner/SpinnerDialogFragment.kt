/*
 * A dialog that lists SpinnerDataModel entries under a search box, hands the tapped entry to a
 * ReturnValue listener and then closes. Callers fill items and onItemSelected on the shared
 * instance before showing it. onViewCreated gives the adapter the items and subscribes to the
 * search box. Each debounced text change replaces the adapter's list with a filtered one. onResume
 * empties the search box, so the list returns to all items each time the dialog comes back.
 */
package my.weltanor.onecent.ui.spinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.meltadex.utils.R
import com.meltadex.utils.views.MyTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SpinnerDialogFragment : DialogFragment() {

    companion object {
        /**
         * This one instance is reused for every open, and the assignment can replace it.
         */
        var instance = SpinnerDialogFragment()
        val tag = "${System.currentTimeMillis()}"
    }

    private val compositeDisposable = CompositeDisposable()
    var adapter = ListAdapter()
    var items: MutableList<SpinnerDataModel> = ArrayList()
    lateinit var onItemSelected: ReturnValue
    var selectedItem: SpinnerDataModel? = null

    /**
     * id becomes the adapter's item id. A non-null subtitle is shown in parentheses and is also
     * searched.
     */
    data class SpinnerDataModel(val title: String, val subtitle: String? = null, var id: Int)

    override fun onDestroyView() {
        super.onDestroyView()
        /**
         * Subscriptions made in onViewCreated are cleared with their view, so a recreated view
         * subscribes again.
         */
        compositeDisposable.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setDimAmount(0.2f)
        return View.inflate(context, R.layout.spinner_dialog, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // skip(1) drops the value emitted at subscription, and debounce waits for 300 ms of quiet,
        // so quickly typing "ab" runs one search for "ab". observeOn brings results back to the
        // main thread, since debounce emits on a background scheduler and the adapter must change
        // on the UI thread.
        compositeDisposable.add(
            RxTextView.textChanges(view.findViewById<TextInputEditText>(R.id.search))
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        search(it.toString())
                    },
                    {
                        // errors from the search field are ignored
                    }
                )
        )
        
        // The adapter shares this list reference rather than a copy.
        adapter.items = items
        requireView().findViewById<ListView>(R.id.list).adapter = adapter

        // Position i indexes the adapter's current, possibly filtered, list, so the entry passed
        // on is the one the user sees.
        requireView().findViewById<ListView>(R.id.list).setOnItemClickListener { adapterView, view, i, l ->
            if (this::onItemSelected.isInitialized)
                onItemSelected.onItemSelected(adapter.items[i])
            dialog?.dismiss()
        }
    }

    private fun search(word: String) {
        adapter.items = items.filter {
            // Matching ignores case and surrounding spaces, so " RED " matches the title "Dark
            // red". A blank word matches every item.
            it.title.contains(word.trim(), true) || it.subtitle?.contains(word.trim(), true) == true
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextInputEditText>(R.id.search).setText("")
    }

    interface ReturnValue {
        fun onItemSelected(value: SpinnerDataModel)
    }

    class ListAdapter : BaseAdapter() {

        /**
         * The holder caches the text view lookup and is stored in the row's tag for recycled rows.
         */
        private class Holder(row: View) {
            var text: MyTextView = row.findViewById(R.id.text)
        }

        var items: List<SpinnerDataModel> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getView(pos: Int, cv: View?, parent: ViewGroup?): View {
            val holder: Holder
            val row: View
            if (cv == null) {
                row = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.spinner_item, parent, false)
                holder = Holder(row)
                row.tag = holder
            } else {
                row = cv
                holder = cv.tag as Holder
            }
            val item = items[pos]
            holder.text.text = item.title
            if (item.subtitle != null) {
                // For example, title "Apple" with subtitle "Fruit" is shown as "Apple (Fruit) ",
                // including the trailing space.
                holder.text.text = "${holder.text.text} (${item.subtitle}) "
            }
            return row
        }

        override fun getItem(pos: Int): SpinnerDataModel {
            return items[pos]
        }

        override fun getItemId(pos: Int): Long {
            return items[pos].id.toLong()
        }

        override fun getCount(): Int {
            return items.size
        }
    }

}
