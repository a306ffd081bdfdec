package app.topics

import app.adtopics.TopicsClient
import app.adtopics.TopicsRequest
import app.adtopics.TopicsResponse
import app.future.AsyncResult
import app.futureadapter.FutureAdapters
import com.google.android.gms.internal.ads.oi0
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
                CoroutineScope(Dispatchers.Main).async { topicsService.a(request) },
            )
        }
    }
}
