/*
 * Makes VehiclesFragment injectable through Dagger Android. The module declares a subcomponent for
 * the fragment and places that subcomponent's factory in a map under VehiclesFragment.class.
 * Injecting the fragment finds the factory by its class, builds the subcomponent, and lets it set
 * the fragment's injected fields.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.vehicles.VehiclesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release.VehiclesFragmentSubcomponent.class)
public abstract class FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release {
  private FragmentModule_VehiclesDetail$1_0_4_6_AlveVel_release() {}

  /**
   * The factory is bound as a wildcard type so that all fragment factories fit one shared map
   * value type.
   */
  @Binds
  @IntoMap
  @ClassKey(VehiclesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehiclesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VehiclesFragmentSubcomponent extends AndroidInjector<VehiclesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehiclesFragment> {
    }
  }
}
