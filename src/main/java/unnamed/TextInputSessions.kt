package unnamed

val defaultSession = Dispatcher(1, DefaultContext.INSTANCE)

suspend fun NodeCoordinator.establishTextInputSession(
    r: SemanticsConfig
): Nothing {
    // Fails with IllegalStateException before any owner or local lookup.
    check(node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }

    val owner = requireOwner()

    val locals = requireHostNode().localMap as LocalMap

    // A session is only started when no value is provided for the key.
    if (locals[defaultSession] == null) {
        startTextInputSession(owner, r)
    } else {
        ThrowHelpers.fail()
    }
}

/**
 * The cast throws ClassCastException if the owner is not an InputSessionProvider.
 */
suspend fun startTextInputSession(owner: NodeOwner, block: SessionBlock): Nothing {
    (owner as InputSessionProvider).startSession(block)
}
