package app.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager as TopicsClient
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse
import com.google.common.util.concurrent.ListenableFuture as AsyncResult
import app.futureadapter.FutureAdapters
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as oi0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsFutures {

    class TopicsApi33Impl(topicsClient: TopicsClient) : TopicsFutures() {
        @JvmField
        val topicsService: oi0 = topicsClient

        /**
         * 於主執行緒 dispatcher 上取得主題，並以 future 形式回傳結果。
         */
        fun getTopicsAsync(request: TopicsRequest): AsyncResult<TopicsResponse> {
            // The coroutine runs in a new main-dispatcher scope, so it is not tied to, or
            // cancelled with, any caller's scope.
            return FutureAdapters.toFuture(
                CoroutineScope(Dispatchers.Main).async { topicsService.getTopics(request) },
            )
        }
    }
}
