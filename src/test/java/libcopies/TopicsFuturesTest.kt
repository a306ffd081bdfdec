/*
 * Verifies that TopicsApi33Impl wraps the suspending TopicsManager.getTopics in a future. The
 * request reaches the manager unchanged, and the response completes the future. An exception
 * thrown by the manager surfaces as the cause of an ExecutionException. The main looper is idled
 * after each call so that the work queued on the main dispatcher runs before the future is read.
 */
package libcopies

import android.os.Looper
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import app.topics.TopicsFutures
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicsFuturesTest {
    /**
     * Stands in for the platform topics service: it records the SDK name it was asked for and
     * either returns a single topic or throws.
     */
    private class FakeTopics(private val fail: Boolean) : TopicsManager() {
        var asked: String? = null
        override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
            asked = request.adsSdkName
            if (fail) throw IllegalStateException("no topics service")
            return GetTopicsResponse(listOf(Topic(2L, 5L, 10010)))
        }
    }

    @Test
    fun topicsArriveAsAFutureFromTheMainDispatcher() {
        val fake = FakeTopics(fail = false)
        val future = TopicsFutures.TopicsApi33Impl(fake).getTopicsAsync(GetTopicsRequest("sdk.name", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("sdk.name", fake.asked)
        // 10010 is the topic id given to the fake's Topic, so the manager's response reaches the
        // future without being changed.
        assertEquals(10010, future.get(1, TimeUnit.SECONDS).topics.single().topicId)

        // A default request is enough here, because only the failure path is checked.
        val failing = TopicsFutures.TopicsApi33Impl(FakeTopics(fail = true)).getTopicsAsync(GetTopicsRequest())
        shadowOf(Looper.getMainLooper()).idle()
        val error = runCatching { failing.get(1, TimeUnit.SECONDS) }.exceptionOrNull()
        // The bounded get fails with ExecutionException, and the manager's IllegalStateException
        // is preserved as its cause.
        assertTrue(error is ExecutionException && error.cause is IllegalStateException)
    }
}
