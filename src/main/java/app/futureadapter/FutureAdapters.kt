/*
 * Java callers reach it as a static method; each call builds its own adapter, with no shared
 * state.
 */
package app.futureadapter

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/** Deferred -> ListenableFuture: completes with the deferred; cancelling the future cancels it. */
object FutureAdapters {
    @JvmStatic
    fun <T> toFuture(deferred: Deferred<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { error ->
                when (error) {
                    // A null cause means normal completion, so getCompleted returns the value
                    // without suspending.
                    null -> @Suppress("OPT_IN_USAGE") completer.set(deferred.getCompleted())
                    is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                    else -> completer.setException(error)
                }
            }
            // Runnable::run as the executor runs the cancel on whatever thread cancels the future.
            completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
            // The object returned here only labels the future in its toString.
            deferred
        }
}
