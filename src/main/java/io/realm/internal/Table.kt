package io.realm.internal

/** Body of the signed configuration request. */
class Table {
    var action: Int = 0
    var signature: String? = null
}
