package app.alvevel.utils.di.modules

import android.app.Application
import android.content.Context
import app.alvevel.presentation.ui.container.MainActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * Dagger generates a subcomponent for this, so the DaggerApplication's injector can inject
     * MainActivity's members.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMainActivity(): MainActivity

    /**
     * DataProvider and ImageLoader take a Context: the Application is the one they get.
     */
    @Binds
    abstract fun bindContext(application: Application): Context
}
