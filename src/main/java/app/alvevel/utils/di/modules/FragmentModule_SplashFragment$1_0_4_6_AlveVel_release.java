/*
 * Makes SplashFragment injectable by Dagger Android. The module declares a subcomponent for the
 * fragment, and binding that subcomponent's factory under SplashFragment.class puts it in the
 * injector map. At injection time the fragment's class retrieves the factory, which creates a
 * subcomponent that sets the fragment's dependencies.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.splash.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SplashFragment$1_0_4_6_AlveVel_release.SplashFragmentSubcomponent.class)
public abstract class FragmentModule_SplashFragment$1_0_4_6_AlveVel_release {
  private FragmentModule_SplashFragment$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

  /**
   * The empty subcomponent gets its bindings from whatever component installs this module.
   */
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
