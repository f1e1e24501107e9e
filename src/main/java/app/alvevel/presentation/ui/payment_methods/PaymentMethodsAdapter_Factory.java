/*
 * Creates PaymentMethodsAdapter objects with their ImageLoader already set. get builds a bare
 * adapter through newInstance, then calls PaymentMethodsAdapter_MembersInjector.injectImageLoader
 * to fill its field from the stored provider.
 */
package app.alvevel.presentation.ui.payment_methods;

import app.alvevel.utils.tools.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsAdapter_Factory implements Factory<PaymentMethodsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PaymentMethodsAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PaymentMethodsAdapter get() {
    PaymentMethodsAdapter instance = newInstance();
    // newInstance alone leaves imageLoader unset, so the adapter returned by get is the only one
    // guaranteed to have a loader.
    PaymentMethodsAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static PaymentMethodsAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new PaymentMethodsAdapter_Factory(imageLoaderProvider);
  }

  public static PaymentMethodsAdapter newInstance() {
    return new PaymentMethodsAdapter();
  }
}
