/*
 * Registers an injector factory for AdminFragment in the class-keyed map that dagger.android uses,
 * so that fragment can receive its dependencies through its own subcomponent.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.admin.AdminFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_Admin$1_0_4_6_AlveVel_release.AdminFragmentSubcomponent.class)
public abstract class FragmentModule_Admin$1_0_4_6_AlveVel_release {
  /**
   * The private constructor blocks instantiation; only the declarations matter.
   */
  private FragmentModule_Admin$1_0_4_6_AlveVel_release() {}

  /**
   * Puts the subcomponent Factory into the map under AdminFragment.class, where injection of that
   * fragment looks it up by class.
   */
  @Binds
  @IntoMap
  @ClassKey(AdminFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdminFragmentSubcomponent extends AndroidInjector<AdminFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdminFragment> {}
  }
}
