/*
 * Drives the profile settings screen: it shows the signed-in user's details, saves edits, changes
 * the avatar and deletes the account, all through SettingsViewModel. onViewCreated wires three
 * LiveData streams to the views, and each button to a ViewModel call or a navigation action. The
 * avatar path runs from the permission check to the gallery picker, then onActivityResult,
 * compression and upload. The user is reloaded on every onResume, so the fields show fresh server
 * data after returning from another screen or the picker.
 */
package app.alvevel.presentation.ui.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import app.alvevel.R
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.presentation.ui.orders.OrdersAdapter
import app.alvevel.utils.tools.FilePickUtils
import app.alvevel.utils.tools.ImageLoader
import app.alvevel.utils.tools.navigate

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.log
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class SettingsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so the @Inject fields are set before onViewCreated reads
        // viewModelFactory and the observers use imageLoader.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the fragment, so it and its pending requests outlive a
        // rebuilt view.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.profile)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // Loading events switch the Save button spinner on or off, Success fills the form and
        // ErrorIn shows an error message.
        viewModel.userState.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Success -> showData(response.data)
                is Loading -> showLoading(response.isLoading)
                is ErrorIn -> showMessage(true, response.message)
            }
        })
        viewModel.updateProfileState.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Success -> showMessage(false, "Profile has been updated.")
                is Loading -> showLoading(response.isLoading)
                is ErrorIn -> showMessage(true, response.message)
            }
        })
        // Only Success is handled here; Loading and ErrorIn from the delete request produce no
        // change on screen.
        viewModel.deleteUserState.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Success -> {
                    showMessage(false, "Your account termination request has been submitted. Thank you.")
                    // Logout is started but not awaited; navigation to the login screen happens
                    // straight after.
                    viewModel.logOut()
                    navigate(R.id.action_settingsFragment_to_LoginFragment)
                }
                else -> {}
            }
        })

        requireView().findViewById<CustomButton>(R.id.save).setOnClickListener {
            val name = requireView().findViewById<TextInputEditText>(R.id.nameFamily).text.toString()
            val email = requireView().findViewById<TextInputEditText>(R.id.email).text.toString()
            val phone = requireView().findViewById<TextInputEditText>(R.id.phone).text.toString()
            // The request takes its fields in the order name, phone, email, which differs from the
            // order they are read above.
            viewModel.updateProfile(UpdateProfileRequestData(name, phone, email))
        }
        requireView().findViewById<MyTextView>(R.id.changePassword).setOnClickListener {
            // Any view inside this fragment's layout can resolve the NavController; the title view
            // is used as that anchor.
            Navigation.findNavController(requireView().findViewById(R.id.pageTitle))
                .navigate(R.id.action_settingsFragment_to_changePasswordFragment)
        }
        requireView().findViewById<ConstraintLayout>(R.id.avatarContainer).setOnClickListener {
            checkGalleryPermission()
        }
        requireView().findViewById<MyTextView>(R.id.deleteAccountBtn).setOnClickListener {
            showDeleteAccountDialog()
        }
    }

    /**
     * Loading state is shown only on the Save button, so profile loads, saves and uploads all
     * share one spinner.
     */
    private fun showLoading(show: Boolean) {
        log("showLoading $show")
        requireView().findViewById<CustomButton>(R.id.save).showLoading(show)
    }

    /**
     * A null user clears every field, because each setText receives null.
     */
    private fun showData(user: UserEntity?) {
        loading(false)
        requireView().findViewById<TextInputEditText>(R.id.nameFamily).setText(user?.name)
        requireView().findViewById<MyTextView>(R.id.nameFamilyAbbr)
            .setText(AppUtils.getNameFamilyAbbreviation(user?.name))
        requireView().findViewById<TextInputEditText>(R.id.phone).setText(user?.phone_number)
        requireView().findViewById<TextInputEditText>(R.id.email).setText(user?.email)
        // The current time is added as a query parameter so the URL differs on each call; after an
        // upload, the reloaded user therefore yields a new URL for the same avatar path.
        val url = "${user?.avatar}?rand=${System.currentTimeMillis()}"
        imageLoader.load(null, url, requireView().findViewById(R.id.avatar), null)
    }

    override fun onResume() {
        super.onResume()
        // onViewResumed reloads the user each time the fragment resumes, including after the
        // gallery picker closes.
        viewModel.onViewResumed()
    }

    private fun checkGalleryPermission() {
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(
                object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The gallery opens as soon as Dexter reports back; the contents of the
                        // report are not read.
                        openGallery()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>, token: PermissionToken
                    ) {
                        // Continuing the request lets the system dialog show again instead of
                        // stopping at the rationale step.
                        token.continuePermissionRequest()
                    }
                }
            ).check()
    }

    private fun openGallery() {
        val intentGallery = Intent(Intent.ACTION_PICK)
        intentGallery.type = "image/*"
        // The result comes back through onActivityResult and is matched by GALLERY_CODE.
        startActivityForResult(intentGallery, GALLERY_CODE)
    }

    /**
     * Request code that ties the picker launch to its result; only its equality with requestCode
     * matters.
     */
    val GALLERY_CODE = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the data null check is what skips a pick that returned
        // nothing.
        if (requestCode == GALLERY_CODE) {
            val fileUri: Uri? = data?.data
            if (fileUri != null && activity != null) {
                // The content Uri is turned into a file path because Compressor works on a File.
                val path = FilePickUtils.getPath(requireActivity(), fileUri)
                compressAndUpload(File(path))
            }
        }
    }

    private fun compressAndUpload(file: File) {
        // The spinner is turned off by the error branch below, or later by the ViewModel's state
        // updates after the upload.
        showLoading(true)
        compositeDisposable.add(
            Compressor(activity)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(80)
                .compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { compressedFile ->
                        log("", "upload_file 000")
                        viewModel.uploadAvatar(compressedFile)
                    },
                    { throwable -> showLoading(false); log(throwable.toString(), "upload_file 00") }
                )
        )
    }

    private fun showDeleteAccountDialog() {
        SweetAlertDialog(requireActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText("Are you sure you want to permanently delete your AlveVel account?")
            .setContentText("All of your information will be permanently deleted?")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCustomImage(R.drawable.ic_remove)
            .setConfirmClickListener { sDialog ->
                viewModel.deleteUser()
                // The click runs on the main thread, so myLooper is the main looper; the dialog
                // closes 800 ms after the delete request starts.
                Handler(Looper.myLooper()!!).postDelayed({ sDialog.dismissWithAnimation() }, 800)
            }
            .show()
    }
}
