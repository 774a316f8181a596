/*
 * Forwards a candidate's position, wrapped in a Timeout, to emit.
 */
package unnamed

suspend fun emitPosition(repository: Emitter, scope: ScopeContext, timeout: Candidate) {
    repository.emit(scope, Timeout(timeout.position))
}
