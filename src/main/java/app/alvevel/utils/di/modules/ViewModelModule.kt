/*
 * Routes ViewModel creation through Dagger multibindings. One @Binds exposes ViewModelFactory
 * wherever a ViewModelProvider.Factory is injected. Every other method contributes one entry to a
 * Map<Class<out ViewModel>, Provider<ViewModel>>, keyed by the class named in @ViewModelKey.
 * Dagger assembles that map at compile time. The module holds no state, and the order of
 * declarations does not matter.
 */
package app.alvevel.utils.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodsViewModel
import app.alvevel.presentation.ui.add_vehicle.AddVehicleViewModel
import app.alvevel.presentation.ui.admin.AdminViewModel
import app.alvevel.presentation.ui.change_password.ChangePasswordViewModel
import app.alvevel.presentation.ui.check_order.CheckOrderViewModel
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleViewModel
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmCheckOrderBeforePayViewModel
import app.alvevel.presentation.ui.dashboard.DashboardViewModel
import app.alvevel.presentation.ui.drawer.DrawerViewModel
import app.alvevel.presentation.ui.forget_password.ForgetPasswordViewModel
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlatScannerSearchOrderViewModel
import app.alvevel.presentation.ui.login.LoginViewModel
import app.alvevel.presentation.ui.order_detail.OrderDetailViewModel
import app.alvevel.presentation.ui.orders.OrdersViewModel
import app.alvevel.presentation.ui.parking_detail.ParkingDetailsViewModel
import app.alvevel.presentation.ui.parking_details_dialog.PaymentDialogViewModel
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsViewModel
import app.alvevel.presentation.ui.register.RegisterViewModel
import app.alvevel.presentation.ui.settings.SettingsViewModel
import app.alvevel.presentation.ui.splash.SplashViewModel
import app.alvevel.presentation.ui.terms.TermsConditionsViewModel
import app.alvevel.presentation.ui.vehicles.VehiclesViewModel

import com.meltadex.utils.di.ViewModelFactory
import com.meltadex.utils.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * ViewModelFactory must itself be constructible by Dagger or bound elsewhere in the component;
     * otherwise this alias fails at compile time.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key class and the parameter type must agree. A lookup under SplashViewModel::class
     * returns a Provider whose get() produces whatever this method binds, so a mismatched key
     * would hand out an object of a different class than the one asked for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun splashVM(viewModel: SplashViewModel): ViewModel

    /**
     * Unless the bound class carries a scope annotation, its Provider builds a new
     * RegisterViewModel on each get().
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    internal abstract fun registerVM(viewModel: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun loginVM(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    internal abstract fun dashboardVM(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DrawerViewModel::class)
    internal abstract fun drawerVM(viewModel: DrawerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingDetailsViewModel::class)
    internal abstract fun parkingDetailVM(viewModel: ParkingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    internal abstract fun ordersVM(viewModel: OrdersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodsViewModel::class)
    internal abstract fun pmsVM(viewModel: PaymentMethodsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdminViewModel::class)
    internal abstract fun adminVM(viewModel: AdminViewModel): ViewModel

    /**
     * Map lookups match the key class exactly. Asking under a superclass or subclass of
     * LicencePlatScannerSearchOrderViewModel finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LicencePlatScannerSearchOrderViewModel::class)
    internal abstract fun licencePlatScanner(viewModel: LicencePlatScannerSearchOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmCheckOrderBeforePayViewModel::class)
    internal abstract fun confirmVM(viewModel: ConfirmCheckOrderBeforePayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckVehicleViewModel::class)
    internal abstract fun checkVehicle(viewModel: CheckVehicleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckOrderViewModel::class)
    internal abstract fun checkOrder(viewModel: CheckOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun settingsVM(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun changePass(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgetPasswordViewModel::class)
    internal abstract fun forgetPass(viewModel: ForgetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehiclesViewModel::class)
    internal abstract fun vehiclesVM(viewModel: VehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddVehicleViewModel::class)
    internal abstract fun addVehicleVM(viewModel: AddVehicleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPaymentMethodsViewModel::class)
    internal abstract fun addPm(viewModel: AddPaymentMethodsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermsConditionsViewModel::class)
    internal abstract fun terms(viewModel: TermsConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel::class)
    internal abstract fun orderDetail(viewModel: OrderDetailViewModel): ViewModel

    /**
     * PaymentDialogViewModel is imported from the parking_details_dialog package, and the method
     * name paymentDetail has no effect on the binding. To add a ViewModel, add another entry like
     * this one with a matching key and parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentDialogViewModel::class)
    internal abstract fun paymentDetail(viewModel: PaymentDialogViewModel): ViewModel
}
