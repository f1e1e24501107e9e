/*
 * Registers each listed fragment class with dagger.android so that instances of it can be
 * members-injected at runtime. For every abstract method marked @ContributesAndroidInjector,
 * Dagger generates a subcomponent and an injector factory keyed by the method's return type. App
 * code never instantiates this class and never calls these methods. The methods share no state,
 * and their order has no effect. A fragment class that is not listed here gets no injector factory
 * from this module.
 */
package app.alvevel.utils.di.modules

import app.alvevel.ParkingDetailsHoursFragment
import app.alvevel.presentation.ui.add_payment_method.AddPaymentMethodFragment
import app.alvevel.presentation.ui.add_vehicle.AddVehicleFragment
import app.alvevel.presentation.ui.admin.AdminFragment
import app.alvevel.presentation.ui.admin.AdminHistoryFragment
import app.alvevel.presentation.ui.admin.ReportUnpaidVehiclesFragment
import app.alvevel.presentation.ui.change_password.ChangePasswordFragment
import app.alvevel.presentation.ui.check_order.CheckOrderFragment
import app.alvevel.presentation.ui.check_vehicle.CheckVehicleFragment
import app.alvevel.presentation.ui.confirm_order_payment.ConfirmOrderPaymentFragment
import app.alvevel.presentation.ui.dashboard.DashboardFragment
import app.alvevel.presentation.ui.drawer.NavigationDrawerFragment
import app.alvevel.presentation.ui.forget_password.ForgetPasswordFragment
import app.alvevel.presentation.ui.forget_password.ResetPasswordFragment
import app.alvevel.presentation.ui.licence_plate_scan.LicencePlateScannerFragment
import app.alvevel.presentation.ui.login.LoginFragment
import app.alvevel.presentation.ui.order_detail.ReceiptOrderDetailsFragment
import app.alvevel.presentation.ui.orders.OrdersListFragment
import app.alvevel.presentation.ui.parking_detail.ParkingDetailFragment
import app.alvevel.presentation.ui.parking_details_dialog.ParkingDetailDialogFragment
import app.alvevel.presentation.ui.parking_price_list_dialog.ParkingPriceListDialogFragment
import app.alvevel.presentation.ui.payment_dialog.PaymentDialogFragment
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsFragment
import app.alvevel.presentation.ui.register.RegisterDefineVehicleFragment
import app.alvevel.presentation.ui.register.RegisterGetMailPhoneFragment
import app.alvevel.presentation.ui.register.RegisterGetUserPersonalDetailsFragment
import app.alvevel.presentation.ui.settings.SettingsFragment
import app.alvevel.presentation.ui.splash.SplashFragment
import app.alvevel.presentation.ui.terms.TermsAndConditionsFragment
import app.alvevel.presentation.ui.vehicles.VehiclesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class stays abstract because Dagger only reads its declarations at compile time. It must be
 * included in a component's module list for the generated subcomponents to exist.
 */
@Module
abstract class FragmentModule {

    /**
     * Only the return type decides which fragment gets injected. The method name only shapes the
     * names of the generated classes, so renaming a method changes no behaviour, but changing its
     * return type moves injection to another class.
     */
    @ContributesAndroidInjector
    internal abstract fun splashFragment(): SplashFragment

    @ContributesAndroidInjector
    internal abstract fun registerGetUserFragment(): RegisterGetUserPersonalDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun registerGetPhoneMailFragment(): RegisterGetMailPhoneFragment

    @ContributesAndroidInjector
    internal abstract fun registerDefineVehicleFragment(): RegisterDefineVehicleFragment

    @ContributesAndroidInjector
    internal abstract fun loginFragment(): LoginFragment

    @ContributesAndroidInjector
    internal abstract fun dashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    internal abstract fun ordersList(): OrdersListFragment

    @ContributesAndroidInjector
    internal abstract fun pms(): PaymentMethodsFragment

    @ContributesAndroidInjector
    internal abstract fun drawerFragment(): NavigationDrawerFragment

    @ContributesAndroidInjector
    internal abstract fun admin(): AdminFragment

    @ContributesAndroidInjector
    internal abstract fun licencePlateScan(): LicencePlateScannerFragment

    @ContributesAndroidInjector
    internal abstract fun confirmPayment(): ConfirmOrderPaymentFragment

    @ContributesAndroidInjector
    internal abstract fun checkVehicle(): CheckVehicleFragment

    @ContributesAndroidInjector
    internal abstract fun checkOrder(): CheckOrderFragment

    /*
    Admin
     */
    @ContributesAndroidInjector
    internal abstract fun adminHistory(): AdminHistoryFragment

    /**
     * If the same fragment class is listed twice, here or in another module of the same component,
     * Dagger reports a duplicate binding at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun reportUnpaid(): ReportUnpaidVehiclesFragment

    /*
    Settings
     */
    @ContributesAndroidInjector
    internal abstract fun settings(): SettingsFragment

    /**
     * The block comments above only aid reading. Dagger treats every method in this class the same
     * way regardless of grouping.
     */
    @ContributesAndroidInjector
    internal abstract fun changePassword(): ChangePasswordFragment

    @ContributesAndroidInjector
    internal abstract fun forgetPass(): ForgetPasswordFragment

    @ContributesAndroidInjector
    internal abstract fun resetPass(): ResetPasswordFragment

    @ContributesAndroidInjector
    internal abstract fun vehiclesDetail(): VehiclesFragment

    @ContributesAndroidInjector
    internal abstract fun addVehicle(): AddVehicleFragment

    @ContributesAndroidInjector
    internal abstract fun addPmMethod(): AddPaymentMethodFragment

    @ContributesAndroidInjector
    internal abstract fun termsConditions(): TermsAndConditionsFragment

    @ContributesAndroidInjector
    internal abstract fun parkingDetails(): ParkingDetailsHoursFragment

    @ContributesAndroidInjector
    internal abstract fun orderDetail(): ReceiptOrderDetailsFragment

    /**
     * Dialog fragments are registered exactly like plain fragments, because the generated injector
     * only needs the concrete class.
     */
    @ContributesAndroidInjector
    internal abstract fun parkingPrices(): ParkingPriceListDialogFragment

    @ContributesAndroidInjector
    internal abstract fun parkingDetail(): ParkingDetailFragment

    /**
     * This method returns ParkingDetailDialogFragment, while parkingDetail returns
     * ParkingDetailFragment. They are distinct types, so the two entries do not conflict despite
     * the similar names.
     */
    @ContributesAndroidInjector
    internal abstract fun parkingDetailFragment():ParkingDetailDialogFragment

    /**
     * To make a new fragment injectable, add one more method like this one with the new class as
     * its return type.
     */
    @ContributesAndroidInjector
    internal abstract fun paymentDialog(): PaymentDialogFragment
}
