/*
 * Application class that readies Hawk storage and supplies the Dagger component that injects the
 * app's Android classes.
 */
package app.alvevel.utils.tools

import app.alvevel.utils.di.components.DaggerApplicationComponent
import com.orhanobut.hawk.Hawk
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class MyApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        // DataProvider keeps the signed-in user in Hawk.
        Hawk.init(this).build()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Hands itself in as the Application the graph binds.
        return DaggerApplicationComponent.builder().application(this).build()
    }
}
