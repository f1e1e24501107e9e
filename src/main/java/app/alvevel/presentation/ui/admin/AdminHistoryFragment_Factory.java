/*
 * Builds an AdminHistoryFragment in two steps: newInstance calls the no-argument constructor, then
 * get() fills its fields through the static setters of AdminHistoryFragment_MembersInjector. Three
 * providers feed those setters: the ViewModelProvider.Factory, the OrdersAdapter and the
 * UnPaidVehiclesAdapter. Because the setters are shared rather than repeated, adding an injected
 * field means adding a setter in the injector and a matching call here.
 */
package app.alvevel.presentation.ui.admin;

import androidx.lifecycle.ViewModelProvider;

import app.alvevel.presentation.ui.orders.OrdersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdminHistoryFragment_Factory implements Factory<AdminHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<OrdersAdapter> ordersAdapterProvider;
  private final Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider;


  public AdminHistoryFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersAdapter> ordersAdapterProvider,
      Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
    this.unpaidVehiclesAdapterProvider = unpaidVehiclesAdapterProvider;
  }

  @Override
  public AdminHistoryFragment get() {
    // The fragment starts empty; its three fields stay null until the setter calls below run, so
    // it is only returned after all of them.
    AdminHistoryFragment instance = newInstance();
    AdminHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AdminHistoryFragment_MembersInjector.injectOrdersAdapter(instance, ordersAdapterProvider.get());
    AdminHistoryFragment_MembersInjector.injectUnpaidVehiclesAdapter(instance, unpaidVehiclesAdapterProvider.get());
    return instance;
  }

  public static AdminHistoryFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersAdapter> ordersAdapterProvider,
      Provider<UnPaidVehiclesAdapter> unpaidVehiclesAdapterProvider) {
    return new AdminHistoryFragment_Factory(viewModelFactoryProvider, ordersAdapterProvider, unpaidVehiclesAdapterProvider);
  }

  public static AdminHistoryFragment newInstance() {
    return new AdminHistoryFragment();
  }
}
