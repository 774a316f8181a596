// Stand-ins for the Compose UI pieces AutofillNotifier (the semantics-driven autofill manager) uses,
// SemanticsNode and its configuration, LayoutNode, AndroidAutofillManager,
// the platform AutofillManager wrapper, the compose view, AnnotatedString, ToggleableState,
// ContentDataType, the AutofillValue holder, MutableObjectList and MutableIntSet. Called members only.
package unnamed

import android.content.Context
import android.view.View
import android.view.autofill.AutofillValue

/** SemanticsConfiguration's property map. */
class SemanticsConfig {
    @JvmField
    val values = HashMap<Any, Any?>()

    fun get(key: Any): Any? = values[key]

    fun contains(key: Any): Boolean = values.containsKey(key)
}

/** SemanticsConfiguration, as the autofill manager keeps it: its property map. */
class SemanticsConfigurationRef {
    @JvmField
    val props = SemanticsConfig()
}

/** The root LayoutNode as SemanticsInfo: its id and current semantics (none in the stand-in). */
open class SemanticsInfo {
    @JvmField
    var semanticsId: Int = 0

    open fun semanticsConfiguration(): SemanticsConfigurationRef? = null
}

/** EmptySemanticsModifier, the outer semantics modifier node. */
open class EmptySemanticsModifier

/** SemanticsNode: the outer semantics node, merging flag, layout node and unmerged configuration. */
class SemanticsNodeRef(@JvmField val outerSemanticsNode: EmptySemanticsModifier?, @JvmField val mergingEnabled: Boolean, @JvmField val layoutNode: SemanticsInfo?, @JvmField val unmergedConfig: SemanticsConfigurationRef?)

/** androidx.collection's MutableObjectList: content and size. */
class MutableObjectListRef(initialCapacity: Int) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(initialCapacity)

    @JvmField
    var size: Int = 0
}

/** androidx.collection's MutableIntSet: add and remove. */
class MutableIntSetRef {
    private val ids = HashSet<Int>()

    fun add(id: Int) {
        ids.add(id)
    }

    fun remove(id: Int) {
        ids.remove(id)
    }
}

/** The compose view (AndroidComposeView) autofill values are reported for. */
open class AndroidComposeViewRef(context: Context) : View(context)

/** The platform AutofillManager wrapper. */
class PlatformAutofillManager(@JvmField val platformAndroidManager: Any?) {
    fun notifyViewVisibilityChanged(view: AndroidComposeViewRef, id: Int, visible: Boolean) {
        (platformAndroidManager as? android.view.autofill.AutofillManager)?.notifyViewVisibilityChanged(view, id, visible)
    }
}

/** AndroidAutofillManager: platform manager, view and the ids of the nodes it tracks. */
class AndroidAutofillManagerRef(@JvmField val platformAutofillManager: PlatformAutofillManager, @JvmField val view: AndroidComposeViewRef) {
    @JvmField
    val currentlyDisplayedIds = MutableIntSetRef()
}

/** AnnotatedString: its text. */
class AnnotatedStringRef(@JvmField val text: String)

/** ToggleableState. */
enum class ToggleableStateRef { On, Off, Indeterminate }

/** ContentDataType. */
class ContentDataTypeRef

/** The AutofillValue holder a semantics node carries. */
class SemanticsAutofillValue(@JvmField val autofillValue: AutofillValue)

/** SemanticsProperties' keys the autofill manager reads (CONTENT_TYPE is the one whose presence is tracked). */
object SemanticsPropertiesRef {
    @JvmField val TOGGLEABLE_STATE: Any = "ToggleableState"
    @JvmField val CONTENT_TYPE: Any = "r"
}
