/*
 * Makes SettingsFragment injectable by Dagger Android. The module declares a SettingsFragment
 * subcomponent and binds its factory into a class-keyed map of injector factories. When the
 * fragment is injected, its class selects this factory, which builds the subcomponent that fills
 * the fragment's fields.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_Settings$1_0_4_6_AlveVel_release.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_Settings$1_0_4_6_AlveVel_release {
  private FragmentModule_Settings$1_0_4_6_AlveVel_release() {}

  /**
   * Each class key may appear only once in the map, so a second binding for SettingsFragment would
   * be a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
