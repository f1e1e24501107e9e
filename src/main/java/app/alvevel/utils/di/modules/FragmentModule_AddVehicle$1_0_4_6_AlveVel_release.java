/*
 * Registers an injector factory for AddVehicleFragment under its class key, so dagger.android can
 * find it when injecting that fragment. The nested subcomponent defines the injector, and the
 * abstract binding places its Factory into the class-keyed map.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.add_vehicle.AddVehicleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddVehicle$1_0_4_6_AlveVel_release.AddVehicleFragmentSubcomponent.class)
public abstract class FragmentModule_AddVehicle$1_0_4_6_AlveVel_release {
  /**
   * Private, so the class cannot be instantiated; it only holds declarations.
   */
  private FragmentModule_AddVehicle$1_0_4_6_AlveVel_release() {}

  /**
   * Maps AddVehicleFragment.class to the subcomponent Factory; an injection request for that
   * fragment uses this entry to create a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AddVehicleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVehicleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddVehicleFragmentSubcomponent extends AndroidInjector<AddVehicleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVehicleFragment> {}
  }
}
