// Stand-ins for the Compose foundation and UI pieces that AutofillFieldNode (foundation's
// CoreTextField semantics modifier node) uses: Modifier.Node, SemanticsModifierNode, the semantics
// receiver, property and action keys, TextFieldValue, TextRange, AnnotatedString, EditCommand,
// LegacyTextFieldState, ImeOptions and autofill values. No job runs through them; called members only.
package unnamed

import android.view.autofill.AutofillValue

/** Modifier.Node. */
abstract class NodeBase

/** SemanticsModifierNode. */
interface SemanticsSource {
    fun applySemantics(receiver: SemanticsReceiver)

    fun usesMergedSemantics(): Boolean
}

/** SemanticsPropertyReceiver: keys and values as set. */
open class SemanticsReceiver {
    @JvmField
    val values = LinkedHashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}

/** SemanticsProperties' keys (named as Compose names them). */
object SemanticsProperties {
    @JvmField val TEXT: Any = "EditableText"
    @JvmField val TEXT_VALUE: Any = "Text"
    @JvmField val SELECTION: Any = "TextSelectionRange"
    @JvmField val CONTENT_DATA_TYPE: Any = "ContentDataType"
    @JvmField val AUTOFILL_VALUE: Any = "AutofillValue"
    @JvmField val CONTENT_TYPE: Any = "ContentType"
    @JvmField val DISABLED: Any = "Disabled"
    @JvmField val EDITABLE: Any = "Editable"
    @JvmField val IME_ACTION: Any = "ImeAction"
}

/** SemanticsActions' keys (named as Compose names them). */
object SemanticsActions {
    @JvmField val CLICK: Any = "OnClick"
    @JvmField val LONG_CLICK: Any = "OnLongClick"
    @JvmField val FOCUS: Any = "RequestFocus"
    @JvmField val SET_TEXT: Any = "SetText"
    @JvmField val CLEAR_TEXT: Any = "ClearTextSubstitution"
    @JvmField val COPY_TEXT: Any = "CopyText"
    @JvmField val CUT_TEXT: Any = "CutText"
    @JvmField val PASTE_TEXT: Any = "PasteText"
    @JvmField val SELECT_ALL: Any = "SelectAll"
}

/** The semantics extension setters with a lambda: onAutofillText and getTextLayoutResult. */
object SemanticsKeys {
    @JvmStatic
    fun applyValue(receiver: SemanticsReceiver, action: AutofillProperty) = receiver.set("OnAutofillText", ActionHolder(null, action))

    @JvmStatic
    fun applyOther(receiver: SemanticsReceiver, action: AutofillProperty) = receiver.set("GetTextLayoutResult", ActionHolder(null, action))
}

/** ContentType values. */
object AutofillHints {
    @JvmField val emailAddress: Any = "emailAddress"
    @JvmField val password: Any = "password"
    @JvmField val phoneNumber: Any = "phoneNumber"
}

/** ContentDataType.Text. */
object SharedKeys {
    @JvmField val TEXT_CONTENT_TYPE: Any = "Text"
}

/** TextRange packing: start in the high word, end in the low word. */
object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** TextRange as a semantics value. */
class TextSelection(@JvmField val range: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}

/** AnnotatedString (plain text only). */
class AnnotatedText(@JvmField val value: String) : CharSequence by value {
    override fun toString(): String = value
}

/** TextFieldValue: text and selection (the first argument is the shrunk default mask). */
class TextValue(mask: Int, @JvmField val selection: Long, value: String) {
    @JvmField
    val text = AnnotatedText(value)
}

/** TransformedText: the text shown after a visual transformation. */
class TransformedText(@JvmField val text: AnnotatedText)

/** EditCommand, DeleteAllCommand and CommitTextCommand(text, newCursorPosition). */
interface EditCommand
class AutofillClearer : EditCommand
class AutofillValueSetter(@JvmField val cursor: Int, @JvmField val text: String) : EditCommand

/** EditProcessor: applies the commands in turn; the cursor ends after the last committed text. */
class EditProcessor {
    fun applyEdits(edits: List<*>): TextValue {
        var text = ""
        for (edit in edits) {
            text = if (edit is AutofillValueSetter) text + edit.text else ""
        }
        return TextValue(4, TextRanges.pack(text.length, text.length), text)
    }
}

/** TextInputSession. */
interface InputSession {
    fun updateState(oldValue: TextValue?, newValue: TextValue)
}

/** The text field's onValueChange. */
interface ValueSetter {
    fun invoke(value: TextValue)
}

/** LegacyTextFieldState: its input session, onValueChange and edit processor. */
class FieldState(@JvmField var onValueChange: ValueSetter) {
    @JvmField
    var inputSession: InputSession? = null

    @JvmField
    val editProcessor = EditProcessor()
}

/** The focus-change callback the node holds. */
interface FocusCallback

/** KeyboardOptions. */
class KeyboardOptions

/** ImeOptions: keyboard type and IME action as Compose's ints. */
class ImeOptions(@JvmField val keyboardType: Int, @JvmField val imeAction: Int)

/** The autofill value holder set on the AutofillValue key. */
class AutofillData(@JvmField val value: AutofillValue?)

/** AccessibilityAction(label, action). */
class ActionHolder(@JvmField val label: String?, @JvmField val action: Any?)

/** ImeAction as a semantics value. */
class ActionValue(@JvmField val value: Int)

/** The node's merged semantics lambdas (kind as the shrunk constructors have it; the long-click one captures the receiver). */
class AutofillProperty(@JvmField val node: Any?, @JvmField val kind: Int, @JvmField val receiver: SemanticsReceiver?) {
    constructor(node: Any?, kind: Int) : this(node, kind, null)

    constructor(node: Any?, receiver: SemanticsReceiver) : this(node, -1, receiver)
}

/** The node's focus request lambda (kind as the shrunk constructor has it). */
class FocusAction(@JvmField val node: Any?, @JvmField val kind: Int)

/** The node's text actions: copy, cut, paste, select all, set text, clear text (kind as the shrunk constructor has it). */
class AutofillNodeAction(@JvmField val node: Any?, @JvmField val kind: Int)
