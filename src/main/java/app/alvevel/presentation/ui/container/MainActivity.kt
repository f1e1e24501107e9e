package app.alvevel.presentation.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.alvevel.R
import dagger.android.AndroidInjection

/**
 * The single activity; its layout hosts the navigation graph. It is not a HasAndroidInjector, so
 * fragments are injected from the application's injector, where FragmentModule is installed.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which may restore fragments, so the injected members are
        // ready first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
