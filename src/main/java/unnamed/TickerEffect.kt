package unnamed

import kotlinx.coroutines.delay

/** ConnectHero's LaunchedEffect: moves to the next connecting phrase every 1.5 s, round the array. */
class TickerEffect(
    private val phrases: Array<String>,
    private val phraseIndex: IntCell,
    completion: Any?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        while (true) {
            delay(1500L)
            phraseIndex.set((phraseIndex.get() + 1) % phrases.size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
