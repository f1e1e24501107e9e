package app.alvevel.presentation.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.alvevel.R
import app.alvevel.utils.tools.Cons
import app.alvevel.utils.tools.navigate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SplashFragment : Fragment() {
    private lateinit var viewModel: SplashViewModel
    private val handler = Handler(Looper.getMainLooper())
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is fetched here rather than in onCreate, and onResume reads it; both run
        // after this point in the fragment lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
        viewModel.userLoggedIn.observe(viewLifecycleOwner) {
            // Each emission schedules a navigation after LAUNCHER_DELAY; pausing removes it, and the
            // emission on resume schedules it again.
            handler.postDelayed({
                dispatch(it)
            }, Cons.LAUNCHER_DELAY)
        }
    }

    // A logged-in user goes to the dashboard, anyone else to the login screen.
    private fun dispatch(logged: Boolean) {
        navigate(if (logged) R.id.action_splashFragment_to_dashboardFragment else R.id.action_splashFragment_to_loginFragment)
    }

    override fun onResume() {
        super.onResume()
        // The login check reruns on every resume, so returning to this screen emits again and
        // schedules the navigation again.
        viewModel.onViewResumed()
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
