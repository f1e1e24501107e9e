/*
 * Fills the side drawer with the user's name, initials and avatar, a list of menu items and the
 * app version. After injection in onCreate, onViewCreated gets DrawerViewModel, observes its user
 * details and sets up the list, avatar and name click handlers. A tapped item is routed by its
 * DrawerItemType to a navigation action from the dashboard, then the parent DashboardFragment, if
 * it is one, toggles the menu. Logout first asks for confirmation in a dialog.
 */
package app.alvevel.presentation.ui.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.alvevel.R
import app.alvevel.domain.entities.UserEntity
import app.alvevel.presentation.ui.dashboard.DashboardFragment
import app.alvevel.utils.tools.ImageLoader
import app.alvevel.utils.tools.navigate

import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.views.BaseDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class NavigationDrawerFragment : Fragment() {

    private lateinit var viewModel: DrawerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit viewModelFactory and imageLoader
        // and would throw if they were still unset.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navigation_drawer, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is assigned only here, so onResume can use it because it always comes after
        // onViewCreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DrawerViewModel::class.java)

        // Tied to viewLifecycleOwner so updates stop with the view; Loading or error responses are
        // ignored and the last shown details stay.
        viewModel.userDetails.observe(viewLifecycleOwner, Observer { response ->
            if (response is Success) {
                showUserDetails(response.data)
            }
        })

        // The click handler casts each adapter item to DrawerItemEntity, so every item from
        // DrawerUtil.getDrawerItems must be one.
        requireView().findViewById<ListView>(R.id.drawerList).adapter = DrawerAdapter(DrawerUtil.getDrawerItems())
        requireView().findViewById<ListView>(R.id.drawerList).setOnItemClickListener { parent, view, position, id ->
            onDrawerItemClicked(parent.getItemAtPosition(position) as DrawerItemEntity)
        }

        requireView().findViewById<TextView>(R.id.appVersion).text = AppUtils.appVersion(activity)
        // Avatar and name taps do the same thing: close the menu if the parent is a
        // DashboardFragment (the safe cast skips it otherwise), then open settings.
        requireView().findViewById<View>(R.id.avatarContainer).setOnClickListener {
            (parentFragment as? DashboardFragment)?.toggleMenu()
            settings()
        }
        requireView().findViewById<TextView>(R.id.nameFamily).setOnClickListener {
            (parentFragment as? DashboardFragment)?.toggleMenu()
            settings()
        }
    }


    /**
     * The menu toggle runs after the chosen branch returns.
     */
    private fun onDrawerItemClicked(item: DrawerItemEntity) {
        when (item.type) {
            DrawerItemType.PAYMENT_METHODS -> paymentMethods()
            DrawerItemType.VEHICLES -> vehicles()
            DrawerItemType.HISTORY -> history()
            DrawerItemType.SETTING -> settings()
            DrawerItemType.HELP -> TODO()
            DrawerItemType.TERMS -> terms()
            DrawerItemType.LOGOUT -> logOut()
        }
        (parentFragment as? DashboardFragment)?.toggleMenu()
    }

    private fun paymentMethods() {
        navigate(R.id.action_dashboardFragment_to_paymentMethodsFragment)
    }

    private fun vehicles() {
        navigate(R.id.action_dashboardFragment_to_vehiclesFragment)
    }

    private fun history() {
        navigate(R.id.action_dashboardFragment_to_ordersListFragment)
    }
    private fun settings() {
        navigate(R.id.action_dashboardFragment_to_settingsFragment)
    }

    private fun terms() {
        navigate(R.id.action_dashboardFragment_to_termsAndConditionsFragment)
    }

    /**
     * Holds the latest dialog so the confirm handler can close it; each logOut call replaces it
     * with a new one.
     */
    private var logOutDialog: BaseDialog? = null
    private fun logOut() {
        logOutDialog = BaseDialog(activity as Activity, "Are you sure you want to Log Out?", "No", "Yes")
        // Only the right ("Yes") button gets a handler here.
        logOutDialog?.setRightClickEvent {
            // The view model logs out before navigating to login, and the dialog is dismissed
            // last.
            viewModel.logOut()
            navigate(R.id.action_dashboardFragment_to_loginFragment)
            logOutDialog?.dismiss()
            logOutDialog?.dialog?.dismiss()
        }
        logOutDialog?.show()
    }

    /**
     * With a null user the name text is cleared, and null is passed on for the initials and the
     * avatar URL.
     */
    private fun showUserDetails(user: UserEntity?) {
        requireView().findViewById<TextView>(R.id.nameFamily).text = user?.name
        requireView().findViewById<TextView>(R.id.nameFamilyAbbr).text = AppUtils.getNameFamilyAbbreviation(user?.name)
        imageLoader.load(null, user?.avatar, requireView().findViewById<ImageView>(R.id.avatar))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        viewModel.onViewResumed()
    }

}
