/*
 * Shows a map of parkings around the user and sends taps on to parking detail, admin,
 * vehicle-check and QR-scan screens. When the view is created, the fragment starts the map
 * asynchronously, wires up its buttons and asks for the last known GPS location. Whether that
 * lookup succeeds or fails, it places a location marker and asks the view model for parkings near
 * the stored location. The parkings observer caches each parking by id and draws a marker for it;
 * on the first result it zooms to the nearest parking and opens its detail dialog. A marker tap
 * looks up the cached parking by the marker's tag, and a scan result is opened as a deep link.
 */
package app.alvevel.presentation.ui.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import app.alvevel.R
import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.UserEntity
import app.alvevel.utils.tools.BaseMapFragment
import app.alvevel.utils.tools.navigate

import com.github.florent37.rxgps.RxGps
import io.github.florent37.shapeofview.shapes.RoundRectView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.zxing.integration.android.IntentIntegrator
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DashboardFragment : BaseMapFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DashboardViewModel

    /**
     * Stays null until onMapReady runs, and every use goes through map?, so markers and camera
     * moves requested earlier are silently dropped.
     */
    private var map: GoogleMap? = null

    /**
     * Holds the one current-location marker; addMyLocationMarker removes it before adding a
     * replacement.
     */
    var myLocationMarker: Marker? = null
    /**
     * Becomes true only when the zoom to the nearest parking finishes or is cancelled; from then
     * on, parking results zoom to the stored location instead.
     */
    var zoomedToNearest = false

    /**
     * Built once in onViewCreated and reused for every parking marker, with only its position
     * changed per call.
     */
    private lateinit var parkingMarkerOption: MarkerOptions
    private lateinit var parkingMarkerIcon: Bitmap
    private lateinit var smallMarker: Bitmap

    var userLoggedIn = false
    /**
     * Set from the user state; onMarkerClick uses it to choose between the admin screen and the
     * detail dialog.
     */
    var userIsAdmin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_dashboard, container, false)

    /**
     * Used for requests and markers until a GPS fix replaces it, and kept as the fallback when the
     * lookup fails.
     */
    var location: LatLng = LatLng(34.071212, -118.263838)

    /**
     * Filled by the parkings observer, keyed by parking id; onMarkerClick reads it through the id
     * stored in each marker's tag.
     */
    val parkings = hashMapOf<Int, ParkingEntity>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DashboardViewModel::class.java)

        // The MapView must get onCreate before getMapAsync; onMapReady then supplies the map.
        view.findViewById<MapView>(R.id.mapFragment)?.onCreate(savedInstanceState)
        view.findViewById<MapView>(R.id.mapFragment)?.getMapAsync(this)
        observeVM()
        view.findViewById<ImageView>(R.id.menu).setOnClickListener {
            toggleMenu()
        }
        parkingMarkerIcon =
            BitmapFactory.decodeResource(activity?.resources, R.drawable.ic_marker_black_parking)
        // Scales the decoded icon to 108 by 108 pixels without filtering, and the result is kept
        // in smallMarker.
        smallMarker = Bitmap.createScaledBitmap(parkingMarkerIcon, 108, 108, false)
        parkingMarkerOption =
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        smallMarker
                    )
                )
                .anchor(
                    iconGen.anchorU,
                    iconGen.anchorV
                )

        // Back on this screen finishes the host activity instead of popping the back stack; the
        // callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }

            }
        )

        view.findViewById<ImageView>(R.id.search).setOnClickListener {
            navigate(R.id.action_dashboardFragment_to_checkVehicleFragment)
        }

        view.findViewById<RoundRectView>(R.id.scanParking).setOnClickListener {
            navigate(R.id.action_dashboardFragment_to_qrCodeScannerZhingFragment)
        }

        view.findViewById<RoundRectView>(R.id.myLocation).setOnClickListener {
            fetchLocation()
        }
        // Starts the first location lookup, which leads to the first parking request.
        fetchLocation()
        viewModel.userLoggedIn.observe(viewLifecycleOwner) {
            // A null value counts as logged out; INVISIBLE hides the menu button but keeps its
            // layout space.
            userLoggedIn = it == true
            requireView().findViewById<ImageView>(R.id.menu).visibility =
                if (userLoggedIn) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeVM() {
        viewModel.parkingsViewState.observe(viewLifecycleOwner) {
            it.forEach {
                it.id?.let { id -> parkings[id] = it }
                addIcon(it)
            }

            // Example: with distances 120.0, null and 45.0, null counts as 999999999.0, so the
            // parking at 45.0 is chosen. With an empty list, nearestParking is null, the zoom does
            // nothing and zoomedToNearest stays false.
            if (!zoomedToNearest) {
                // Parkings without a known distance are treated as the farthest
                val nearestParking = it.minByOrNull { it.distance ?: 999999999.0 }
                zoomToLocation(nearestParking?.latitude, nearestParking?.longitude) {
                    this.zoomedToNearest = true

                    // Runs inside the zoom callback, so the dialog opens only once the camera
                    // stops moving.
                    openParkingDetailDialog(nearestParking)
                }
            } else {
                zoomToLocation(location.latitude, location.longitude)
            }

        }

        // A single event, so a recreated view does not show it again.
        viewModel.error.observe(viewLifecycleOwner) { showMessage(true, it) }

        // Only Success changes anything; Loading and ErrorIn leave the admin flag and the search
        // button as they were.
        viewModel.userState.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {


                }

                is Success -> {
                    onUserDetail(it.data)
                }

                is ErrorIn -> {

                }
            }
        }
    }

    private fun openParkingDetailDialog(nearestParking: ParkingEntity?) {
        // The parking, which may be null, is passed under the key "item".
        navigate(R.id.action_dashboardFragment_to_parkingDetailDialogActivity, bundleOf("item" to nearestParking))
    }

    private fun onUserDetail(user: UserEntity?) {
        // A null user or a null is_admin counts as not admin; the search button is shown only to
        // admins.
        userIsAdmin = user?.is_admin ?: false
        if (userIsAdmin) {
            requireView().findViewById<ImageView>(R.id.search).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.search).visibility = View.INVISIBLE
        }
    }


    /**
     * Null parkings are skipped; the tag stores the parking id so that onMarkerClick can find the
     * cached entity.
     */
    private fun addIcon(parking: ParkingEntity?) {
        parking?.let {
            val marker =
                map?.addMarker(
                    parkingMarkerOption.position(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                )
            marker?.hideInfoWindow()
            marker?.tag = it.id

            marker?.hideInfoWindow()

        }
    }

    /**
     * Decodes and scales the icon to 105 by 105 pixels on every call, then replaces any earlier
     * marker, so only one location marker is ever shown.
     */
    private fun addMyLocationMarker(latLng: LatLng) {

        myLocationMarker?.remove()
        val myLocationIcon = BitmapFactory.decodeResource(
            activity?.resources, R.drawable.ic_current_location
        )
        val smallMarker = Bitmap.createScaledBitmap(myLocationIcon, 105, 105, false)

        val newMarkerOption =
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(smallMarker)
                )
                .position(latLng)
                .anchor(iconGen.anchorU, iconGen.anchorV)

        this.myLocationMarker = map?.addMarker(newMarkerOption)
        this.myLocationMarker?.hideInfoWindow()
        // This tag lets onMarkerClick tell the location marker apart from parking markers.
        this.myLocationMarker?.tag = "myLocation"

        this.myLocationMarker?.hideInfoWindow()

    }

    /**
     * Starts from a fixed camera at zoom 8 until a location or parking zoom moves it.
     */
    override fun onMapReady(mMap: GoogleMap) {
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    33.798267,
                    -118.044507
                ), 8f
            )
        )
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        // The built-in location layer is off; the fragment draws its own location marker.
        mMap.isMyLocationEnabled = false
        mMap.setOnMarkerClickListener(this)


        map = mMap

    }

    /**
     * Forwards lifecycle events to the MapView, which needs them to render.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mapFragment).onStart()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapFragment).onPause()
    }

    override fun onCameraIdle() {

    }

    /**
     * lastLocation gives a Maybe; toSingle turns an empty result into an error, so the error
     * branch runs both when no last location exists and when permission is missing.
     */
    private fun fetchLocation() {
        compositeDisposable.add(
            RxGps(mActivity).lastLocation()
                .toSingle()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentLocation ->
                        log(
                            "${currentLocation.latitude} - ${currentLocation.longitude} - ${currentLocation.accuracy} - ",
                            tag = "location_debug"
                        )

                        // Stored so that parking requests and later zooms use the fresh position.
                        location =
                            LatLng(currentLocation.latitude, currentLocation.longitude)

                        addMyLocationMarker(location)

                        requestParkings()

                    },
                    {
                        // Falls back to the current value of location, which is either the default
                        // or the last successful fix.
                        showMessage(true, "AlveVel needs location permission.")
                        addMyLocationMarker(location)
                        requestParkings()
                    }
                )
        )
    }

    private fun requestParkings() {
        // Parking results come back through parkingsViewState, handled in observeVM.
        viewModel.getParkings(ParkingRequestData(location.latitude, location.longitude))
    }

    /**
     * Does nothing if either coordinate is null, for example when no parking was returned, or
     * while the map is not ready. In that case the runnable never runs.
     */
    private fun zoomToLocation(
        latitude: Double?,
        longitude: Double?,
        r: Runnable? = null
    ) {
        // Zoom 17 with a 30 degree tilt. The runnable runs on finish and also on cancel, so a user
        // gesture that interrupts the animation still completes the step.
        if (latitude != null && longitude != null) {
            // Set a builder
            val builder = CameraPosition.Builder()
            // Set the zoom
            builder.zoom(17f)
            // Set the target of the map camera
            builder.target(LatLng(latitude, longitude))
            // Set the position of the map
            builder.tilt(30f)

            val cameraPosition = builder.build()
            // Prepare a camera update object
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        r?.run()
                    }

                    override fun onCancel() {
                        r?.run()
                    }

                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disposables are cleared in onDestroy, so a lookup still running when the view is
        // destroyed can finish.
        compositeDisposable.clear()
    }

    fun toggleMenu() {
        // Opens the start drawer when it is closed and closes it otherwise.
        if (!requireView().findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START)) {
            requireView().findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
        } else {
            requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the user on every resume, which refreshes userState and with it the admin flag
        // and the search button.
        viewModel.checkUser()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Every marker except the location marker opens its parking; when the cache has no entry
        // for the tag, a null item is passed on.
        if (marker?.tag != "myLocation") {
            if (userIsAdmin) {
                navigate(R.id.action_dashboardFragment_to_adminFragment, bundleOf("item" to parkings[marker?.tag]))
            } else {
                openParkingDetailDialog(parkings[marker?.tag])
            }
        }
        // Returning false keeps the map's default behaviour of centring on the marker and showing
        // its info window.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned contents are treated as a navigation deep-link URI; another request, a
        // cancelled scan or text the graph does not match navigates nowhere.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        // Returns early when the result is null or has no contents.
        val link = Uri.parse(result?.contents ?: return)

        // The nav controller is found through the title logo view, which sits in this fragment's
        // layout.
        val navController = Navigation.findNavController(requireView().findViewById<ImageView>(R.id.titleLogo))
        if (navController.graph.hasDeepLink(link))
            navController.navigate(link)
    }

}
