package app.functions

/**
 * A function of no arguments, as the merged lambda classes that implement it (e.g.
 * app.uninstall.ViewModelLookup) are called through: invoke() returns the value they supply.
 */
interface IntentSupplier : () -> Any?
