/*
 * Fills an AdminFragment's two child-fragment fields, one holding an AdminHistoryFragment and one
 * a ReportUnpaidVehiclesFragment. injectMembers resolves each from its provider and writes it
 * through the matching static setter, and the setters can also be used alone. Both child fragments
 * come from providers, so the binding behind each provider decides how they are built.
 */
package app.alvevel.presentation.ui.admin;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdminFragment_MembersInjector implements MembersInjector<AdminFragment> {
  private final Provider<AdminHistoryFragment> adminHistoryFragmentProvider;

  private final Provider<ReportUnpaidVehiclesFragment> reportUnpaidFragmentProvider;

  public AdminFragment_MembersInjector(
      Provider<AdminHistoryFragment> adminHistoryFragmentProvider,
      Provider<ReportUnpaidVehiclesFragment> reportUnpaidFragmentProvider) {
    this.adminHistoryFragmentProvider = adminHistoryFragmentProvider;
    this.reportUnpaidFragmentProvider = reportUnpaidFragmentProvider;
  }

  public static MembersInjector<AdminFragment> create(
      Provider<AdminHistoryFragment> adminHistoryFragmentProvider,
      Provider<ReportUnpaidVehiclesFragment> reportUnpaidFragmentProvider) {
    return new AdminFragment_MembersInjector(adminHistoryFragmentProvider, reportUnpaidFragmentProvider);
  }

  @Override
  public void injectMembers(AdminFragment instance) {
    // The history fragment is injected before the report fragment; each provider is asked once per
    // call, so injecting the same AdminFragment again replaces both fields with newly resolved
    // values.
    injectAdminHistoryFragment(instance, adminHistoryFragmentProvider.get());
    injectReportUnpaidFragment(instance, reportUnpaidFragmentProvider.get());
  }

  public static void injectAdminHistoryFragment(AdminFragment instance,
      AdminHistoryFragment adminHistoryFragment) {
    instance.adminHistoryFragment = adminHistoryFragment;
  }

  public static void injectReportUnpaidFragment(AdminFragment instance,
      ReportUnpaidVehiclesFragment reportUnpaidFragment) {
    instance.reportUnpaidFragment = reportUnpaidFragment;
  }
}
