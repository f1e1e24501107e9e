/*
 * Supplies a ParkingPriceListDialogFragment with its PriceParkingListAdapter through Dagger's
 * MembersInjector contract. The constructor or create stores an adapter provider, and
 * injectMembers takes one adapter from it and passes it to injectAdapter, which writes the field
 * directly.
 */
package app.alvevel.presentation.ui.parking_price_list_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingPriceListDialogFragment_MembersInjector implements MembersInjector<ParkingPriceListDialogFragment> {
  private final Provider<PriceParkingListAdapter> adapterProvider;

  public ParkingPriceListDialogFragment_MembersInjector(Provider<PriceParkingListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ParkingPriceListDialogFragment> create(
      Provider<PriceParkingListAdapter> adapterProvider) {
    return new ParkingPriceListDialogFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ParkingPriceListDialogFragment instance) {
    // The provider is asked again on every injection, so whether separate fragments share one
    // adapter depends on how that provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ParkingPriceListDialogFragment instance,
      PriceParkingListAdapter adapter) {
    instance.adapter = adapter;
  }
}
