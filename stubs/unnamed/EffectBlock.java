package unnamed;

/** Stand-in name for a suspend CoroutineScope.() -> Unit block (Kotlin Function2 of scope and continuation). */
public interface EffectBlock extends kotlin.jvm.functions.Function2 {
}
