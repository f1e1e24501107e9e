/*
 * Builds ImageLoader objects for Dagger. A Context provider is kept from construction and read on
 * each get, and the Context it returns goes into the ImageLoader constructor. newInstance skips
 * the provider when a Context is already at hand.
 */
package app.alvevel.utils.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // No instance is cached here, so each get gives a fresh ImageLoader.
    return newInstance(contextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider) {
    return new ImageLoader_Factory(contextProvider);
  }

  public static ImageLoader newInstance(Context context) {
    return new ImageLoader(context);
  }
}
