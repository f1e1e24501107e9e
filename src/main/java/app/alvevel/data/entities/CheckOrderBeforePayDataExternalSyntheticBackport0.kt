/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package app.alvevel.data.entities

class CheckOrderBeforePayDataExternalSyntheticBackport0
