/*
 * Gives a RegisterGetMailPhoneFragment its ViewModelProvider.Factory. The injector stores a single
 * provider, and injectMembers fetches a factory from it and passes it to the static
 * injectViewModelFactory, which writes the fragment's field. Callers may also use that setter
 * directly.
 */
package app.alvevel.presentation.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterGetMailPhoneFragment_MembersInjector implements MembersInjector<RegisterGetMailPhoneFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterGetMailPhoneFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterGetMailPhoneFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterGetMailPhoneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterGetMailPhoneFragment instance) {
    // This is the only field injected here, so the fragment's view models can be obtained only
    // after this call has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterGetMailPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
