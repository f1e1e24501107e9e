/*
 * Injects the ViewModelProvider.Factory, the OrdersAdapter and the UnPaidVehiclesAdapter into
 * fields of an AdminHistoryFragment. injectMembers resolves all three from the stored providers
 * and writes them through public static setters. AdminHistoryFragment_Factory calls these same
 * setters on fragments it constructs itself, so the field writes live in one place for both paths.
 */
package app.alvevel.presentation.ui.admin;

import androidx.lifecycle.ViewModelProvider;

import app.alvevel.presentation.ui.orders.OrdersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdminHistoryFragment_MembersInjector implements MembersInjector<AdminHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OrdersAdapter> ordersAdapterProvider;

  private final Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider;

  public AdminHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersAdapter> ordersAdapterProvider,
      Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
    this.unpaidVehiclesAdapterProvider = unpaidVehiclesAdapterProvider;
  }

  public static MembersInjector<AdminHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersAdapter> ordersAdapterProvider,
      Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider) {
    return new AdminHistoryFragment_MembersInjector(viewModelFactoryProvider, ordersAdapterProvider, unpaidVehiclesAdapterProvider);
  }

  @Override
  public void injectMembers(AdminHistoryFragment instance) {
    // Order is view model factory, orders adapter, unpaid adapter, matching
    // AdminHistoryFragment_Factory.get(); nothing here depends on it, since each setter writes a
    // separate field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
    injectUnpaidVehiclesAdapter(instance, unpaidVehiclesAdapterProvider.get());
  }

  public static void injectViewModelFactory(AdminHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrdersAdapter(AdminHistoryFragment instance,
      OrdersAdapter ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }

  public static void injectUnpaidVehiclesAdapter(AdminHistoryFragment instance,
      UnPaidVehiclesAdapter unpaidVehiclesAdapter) {
    // Like the other setters, a direct field write with no null check, so passing null leaves the
    // field null.
    instance.unpaidVehiclesAdapter = unpaidVehiclesAdapter;
  }
}
