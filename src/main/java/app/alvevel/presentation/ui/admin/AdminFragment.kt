package app.alvevel.presentation.ui.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.alvevel.R
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.utils.tools.Cons
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Admin panel of the parking given as "item": its orders and unpaid vehicles (history tab) and the
 * report form for an unpaid vehicle (report tab), each a child fragment.
 */
class AdminFragment : BaseFragment(), OnTabSelectListener {

    @Inject
    lateinit var adminHistoryFragment: AdminHistoryFragment

    @Inject
    lateinit var reportUnpaidFragment: ReportUnpaidVehiclesFragment

    private var parking: ParkingEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Null when the bundle has no item; both children then get parkingID 0.
        parking = arguments?.getParcelable(Cons.ITEM_BUNDLE)
        // Set in onCreate, before either child is shown, because the children load with parkingID.
        adminHistoryFragment.parkingID = parking?.id ?: 0
        reportUnpaidFragment.parkingID = parking?.id ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_admin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = parking?.title
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<SegmentTabLayout>(R.id.adminTabs).apply {
            // Order matters: onTabSelect takes position 0 as history and any other position as the
            // report.
            setTabData(arrayOf("History", "Report unpaid"))
            setOnTabSelectListener(this@AdminFragment)
        }

        // The child manager keeps the shown child while this view is away (on a receipt opened
        // from the history), so the history is put in only the first time.
        if (childFragmentManager.findFragmentById(R.id.adminContainer) == null)
            showChild(adminHistoryFragment)
    }

    override fun onTabSelect(position: Int) {
        showChild(if (position == 0) adminHistoryFragment else reportUnpaidFragment)
    }

    /**
     * Tapping the shown tab does nothing.
     */
    override fun onTabReselect(position: Int) {
    }

    private fun showChild(fragment: Fragment) {
        // replace removes the other child's view; it returns through its own view creation and
        // resume, and the history reloads on resume.
        childFragmentManager.beginTransaction()
            .replace(R.id.adminContainer, fragment)
            .commit()
    }
}
