package app.alvevel.presentation.ui.scan_card

/**
 * Only the type of PaymentMethodsFragment.cardDetails, which nothing reads or writes.
 */
class CardDetailsEntity
