/*
 * The app's singleton Dagger graph. MyApplication builds it through Builder, passing itself in as
 * the Application, and the listed modules supply the network stack, repositories, activity and
 * fragment injectors and view model bindings.
 */
package app.alvevel.utils.di.components

import android.app.Application
import app.alvevel.utils.di.modules.ActivityModule
import app.alvevel.utils.di.modules.ApplicationModule
import app.alvevel.utils.di.modules.DataModule
import app.alvevel.utils.di.modules.FragmentModule
import app.alvevel.utils.di.modules.ViewModelModule
import app.alvevel.utils.tools.MyApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        DataModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ViewModelModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<DaggerApplication> {

    fun inject(application: MyApplication)

    @Component.Builder
    interface Builder {
        // Puts the given Application into the graph, where ActivityModule binds it as the Context.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
