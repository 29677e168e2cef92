package kotlinx.coroutines

/**
 * Holds the job this node belongs to; dispose requires that job to be a JobSupport.
 */
abstract class JobCancellingNode(@JvmField val job: Job) : CompletionHandlerBase(), DisposableHandle {
    override fun dispose() {
        // Checks the job type, then always fails.
        (job as JobSupport)
        throw NullPointerException()
    }
}
