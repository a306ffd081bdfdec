/*
 * Wraps the suspend getTopics call of a TopicsManager so that callers receive a ListenableFuture,
 * built through FutureAdapters.toFuture, instead of using coroutines.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import com.google.common.util.concurrent.ListenableFuture
import app.futureadapter.FutureAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsFutures {

    class TopicsApi33Impl(topicsClient: TopicsManager) : TopicsFutures() {
        @JvmField
        val topicsService: TopicsManager = topicsClient

        /**
         * 於主執行緒 dispatcher 上取得主題，並以 future 形式回傳結果。
         */
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // async starts the call at once on Dispatchers.Main in a new scope that is tied to no
            // lifecycle, and the Deferred is then adapted to the returned future.
            return FutureAdapters.toFuture(
                CoroutineScope(Dispatchers.Main).async { topicsService.getTopics(request) },
            )
        }
    }
}
