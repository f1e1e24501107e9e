/*
 * Lets Dagger Android inject ReportUnpaidVehiclesFragment. The module declares a subcomponent for
 * the fragment and puts its factory into the injector-factory map under the fragment's class.
 * Injecting that fragment selects this factory by class, creates the subcomponent and fills the
 * fragment's members.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.admin.ReportUnpaidVehiclesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release.ReportUnpaidVehiclesFragmentSubcomponent.class)
public abstract class FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release {
  private FragmentModule_ReportUnpaid$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(ReportUnpaidVehiclesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportUnpaidVehiclesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportUnpaidVehiclesFragmentSubcomponent extends AndroidInjector<ReportUnpaidVehiclesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportUnpaidVehiclesFragment> {
    }
  }
}
