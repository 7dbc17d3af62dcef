package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes only the non-null values of this LiveData; the Kotlin form of RxExtensionsKt.observeNonNull.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    RxExtensionsKt.observeNonNull(this, owner, observer)
}
