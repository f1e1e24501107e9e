/*
 * Provides member injection for ResetPasswordFragment through Dagger Android. A subcomponent is
 * declared for the fragment, and its factory is stored in the injector-factory map with
 * ResetPasswordFragment.class as the key. Injecting the fragment uses that key to find the
 * factory, which creates the subcomponent that performs the injection.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.forget_password.ResetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResetPass$1_0_4_6_AlveVel_release.ResetPasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ResetPass$1_0_4_6_AlveVel_release {
  private FragmentModule_ResetPass$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
  }
}
