/*
 * Calls d on block with IMMEDIATE and an mg0 built from kind and validator, surrounded by journal
 * counter calls when c() is false.
 */
package unnamed

suspend fun waitUntilCoroutine(kind: Int, journal: ur3, validator: fc1, block: i56): Any? {
    val mode = h56.IMMEDIATE
    if (!block.c()) {
        val counter = journal.e()
        counter.a()
    }
    val result = block.d(mode, mg0(kind, validator, null))
    if (!block.c()) {
        val counter = journal.e()
        counter.b.e(counter.e, counter.f)
    }
    return result
}
