/*
 * Lets Dagger Android inject RegisterGetUserPersonalDetailsFragment. The module declares a
 * per-fragment subcomponent and binds that subcomponent's factory into a map keyed by the
 * fragment's class. An injection request for the fragment finds the factory under that key, builds
 * the subcomponent, and sets the fragment's members.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.register.RegisterGetUserPersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release.RegisterGetUserPersonalDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release {
  private FragmentModule_RegisterGetUserFragment$1_0_4_6_AlveVel_release() {}

  /**
   * The key must be the concrete fragment class, because the lookup uses the class of the instance
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterGetUserPersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterGetUserPersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterGetUserPersonalDetailsFragmentSubcomponent extends AndroidInjector<RegisterGetUserPersonalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterGetUserPersonalDetailsFragment> {
    }
  }
}
