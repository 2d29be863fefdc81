package unnamed

/*
 * SignInCoroutine kind 1 (nothing builds it): the drain's result as it comes back from the IO
 * context, and the wrapper the coroutine hands back.
 */

/** A drain's result. */
interface ResponseResult

/** The drain result kind 1 returns. */
class DrainResult(@JvmField val result: ResponseResult)
