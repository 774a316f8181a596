// Stand-ins for the Compose UI pieces AutofillNotifier (the semantics-driven autofill manager) uses,
// under their shrunk names: SemanticsNode and its configuration, LayoutNode, AndroidAutofillManager,
// the platform AutofillManager wrapper, the compose view, AnnotatedString, ToggleableState,
// ContentDataType, the AutofillValue holder, MutableObjectList and MutableIntSet. Called members only.
package unnamed

import android.content.Context
import android.view.View
import android.view.autofill.AutofillValue

/** SemanticsConfiguration: g = getOrNull, b = contains. */
class SemanticsConfig {
    @JvmField
    val values = HashMap<Any, Any?>()

    fun g(key: Any): Any? = values[key]

    fun b(key: Any): Boolean = values.containsKey(key)
}

/** A semantics node as the autofill manager keeps it: its configuration. */
class bc2 {
    @JvmField
    val h = SemanticsConfig()
}

/** The semantics owner's node: i = id, w() = its current semantics (none in the stand-in). */
open class l41 {
    @JvmField
    var i: Int = 0

    open fun w(): bc2? = null
}

/** LayoutNode. */
open class lf0

/** The autofill manager's provider (an interface) and its implementation. */
interface jz0
open class li1 : jz0

/** A semantics session over a root: root layout node, merging flag, owner and node. */
class gc2(@JvmField val root: lf0?, @JvmField val merging: Boolean, @JvmField val owner: l41?, @JvmField val node: bc2?)

/** androidx.collection's MutableObjectList: a = content, b = size. */
class yi1(initialCapacity: Int) {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(initialCapacity)

    @JvmField
    var b: Int = 0
}

/** androidx.collection's MutableIntSet: a = add, e = remove. */
class mi1 {
    private val ids = HashSet<Int>()

    fun a(id: Int) {
        ids.add(id)
    }

    fun e(id: Int) {
        ids.remove(id)
    }
}

/** The compose view (AndroidComposeView) autofill values are reported for. */
open class j5(context: Context) : View(context)

/** The platform AutofillManager wrapper: i = the AutofillManager, p = notifyViewVisibilityChanged. */
class r52(@JvmField val i: Any?) {
    fun p(view: j5, id: Int, visible: Boolean) {
        (i as? android.view.autofill.AutofillManager)?.notifyViewVisibilityChanged(view, id, visible)
    }
}

/** AndroidAutofillManager: h = platform manager, j = view, o = ids of the nodes it tracks. */
class k4(@JvmField val h: r52, @JvmField val j: j5) {
    @JvmField
    val o = mi1()
}

/** AnnotatedString: i = its text. */
class jc(@JvmField val i: String)

/** ToggleableState. */
enum class fs2 { On, Off, Indeterminate }

/** ContentDataType. */
class g6

/** The AutofillValue holder a semantics node carries: a = the value. */
class c7(@JvmField val a: AutofillValue)

/** SemanticsProperties' keys the autofill manager reads (F EditableText, K ToggleableState, t the autofill value, s ContentDataType, r the one whose presence is tracked). */
object lc2 {
    @JvmField val F: Any = SemanticsProperties.TEXT
    @JvmField val K: Any = "ToggleableState"
    @JvmField val t: Any = SemanticsProperties.AUTOFILL_VALUE
    @JvmField val s: Any = SemanticsProperties.CONTENT_DATA_TYPE
    @JvmField val r: Any = "r"
}

/** Kotlin's String.take(n). */
object fj2 {
    @JvmStatic
    fun n0(n: Int, text: String): String = text.take(n)
}
