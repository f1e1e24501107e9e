/*
 * Assigns the imageLoader field of an existing PaymentMethodsAdapter. injectMembers fetches a
 * loader from the stored provider and delegates to injectImageLoader.
 * PaymentMethodsAdapter_Factory calls the same static setter right after it constructs an adapter,
 * so both paths set the field identically.
 */
package app.alvevel.presentation.ui.payment_methods;

import app.alvevel.utils.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsAdapter_MembersInjector implements MembersInjector<PaymentMethodsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PaymentMethodsAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PaymentMethodsAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new PaymentMethodsAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsAdapter instance) {
    // A loader is requested from the provider on every call, not cached in the injector.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PaymentMethodsAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
