/*
 * Produces PriceParkingListAdapter objects that need no dependencies; get delegates to
 * newInstance, so each call returns a new adapter, while create always returns one shared factory.
 */
package app.alvevel.presentation.ui.parking_price_list_dialog;

import dagger.internal.Factory;

public final class PriceParkingListAdapter_Factory implements Factory<PriceParkingListAdapter> {
  @Override
  public PriceParkingListAdapter get() {
    return newInstance();
  }

  public static PriceParkingListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceParkingListAdapter newInstance() {
    return new PriceParkingListAdapter();
  }

  /**
   * The holder class builds the shared factory only when create first reads it, using the JVM's
   * lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final PriceParkingListAdapter_Factory INSTANCE = new PriceParkingListAdapter_Factory();
  }
}
