/*
 * Makes TermsAndConditionsFragment injectable by Dagger Android. The module declares a
 * subcomponent for the fragment and binds its factory into a map of injector factories keyed by
 * the fragment's class. Injecting the fragment retrieves that factory by class and uses the
 * subcomponent it builds to fill in the fragment's members.
 */
package app.alvevel.utils.di.modules;

import app.alvevel.presentation.ui.terms.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TermsConditions$1_0_4_6_AlveVel_release.TermsAndConditionsFragmentSubcomponent.class)
public abstract class FragmentModule_TermsConditions$1_0_4_6_AlveVel_release {
  private FragmentModule_TermsConditions$1_0_4_6_AlveVel_release() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
    /**
     * The factory needs no methods of its own; create comes from AndroidInjector.Factory and
     * receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {
    }
  }
}
