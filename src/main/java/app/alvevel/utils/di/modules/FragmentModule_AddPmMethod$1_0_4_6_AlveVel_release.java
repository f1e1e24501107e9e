/*
 * Registers an injector factory for AddPaymentMethodFragment in dagger.android's class-keyed map,
 * so the fragment can be injected through its own subcomponent. The nested subcomponent interface
 * and its Factory define that injector, and the abstract binding places the Factory into the map.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release.AddPaymentMethodFragmentSubcomponent.class)
public abstract class FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release {
  /**
   * The private constructor blocks instantiation; the class only carries binding declarations.
   */
  private FragmentModule_AddPmMethod$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(AddPaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPaymentMethodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPaymentMethodFragmentSubcomponent extends AndroidInjector<AddPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPaymentMethodFragment> {}
  }
}
