package function

/** A callback of one argument whose result the caller may ignore. */
typealias OneArgFunction = (Any?) -> Any?
