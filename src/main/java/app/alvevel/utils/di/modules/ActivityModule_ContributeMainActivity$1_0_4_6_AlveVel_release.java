/*
 * Registers MainActivity with Dagger's Android injection. The module declares a subcomponent that
 * injects MainActivity. It binds that subcomponent's factory into a map keyed by the MainActivity
 * class, so an AndroidInjector lookup by activity class finds the right factory.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.container.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release {
  /**
   * The private constructor stops anyone from creating the module; Dagger only reads its abstract
   * binding and subcomponent declaration.
   */
  private ActivityModule_ContributeMainActivity$1_0_4_6_AlveVel_release() {}

  /**
   * IntoMap together with ClassKey adds one entry to the map of injector factories, keyed by
   * MainActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
