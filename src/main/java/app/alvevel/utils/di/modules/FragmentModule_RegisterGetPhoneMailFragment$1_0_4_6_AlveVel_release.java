/*
 * Makes RegisterGetMailPhoneFragment injectable through Dagger Android. The module names its own
 * subcomponent, and the subcomponent's factory is bound into a map keyed by the fragment class.
 * Looking up that class returns the factory, which builds a subcomponent that fills the fragment's
 * injected members.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.register.RegisterGetMailPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release.RegisterGetMailPhoneFragmentSubcomponent.class)
public abstract class FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * annotations.
   */
  private FragmentModule_RegisterGetPhoneMailFragment$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterGetMailPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterGetMailPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterGetMailPhoneFragmentSubcomponent extends AndroidInjector<RegisterGetMailPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterGetMailPhoneFragment> {
    }
  }
}
