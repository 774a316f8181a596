/*
 * Composes the recovery-code screens. RecoveryCodeContent reads the auth view model's anonymous
 * state on each composition and lays out title, body, code and two buttons in a centred column.
 * copyCodeButton keeps a remembered copied flag that its click sets inside a remembered coroutine
 * scope. AnonymousLoginBody launches a clipboard read in the scope it was given and forwards the
 * text to AuthViewModelAction.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.rendania.vpn.R
import kotlinx.coroutines.launch

/**
 * Shows a new anonymous account's recovery code (AnonAuthState.PendingCode) with a button that
 * copies it to the clipboard and one that continues, signed in, to onContinue. Content lambda:
 * invoke(composer, changed).
 */
class RecoveryCodeContent(val viewModel: AuthViewModel, val onContinue: Provider) : Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Scope
        // Any state other than PendingCode gives null, so the code line shows an empty string and
        // both buttons are disabled through pending != null.
        val pending = DelayKt.collectAsState(viewModel.anonState, composer).value as? AnonAuthState.PendingCode
        val code = pending?.code.orEmpty()
        val column = ColumnMeasures.columnMeasure(Arrangements.top, Alignments.centerHorizontally, composer, 48)
        // On first insertion a new layout node is created, otherwise the existing one is reused;
        // startReusableNode is balanced by composer.end(true) at the end of invoke.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.Constructor) else composer.useNode()
        SavedStateOwners.setValue(NodeSetters.SetMeasure, composer, column)
        SavedStateOwners.setValue(NodeSetters.SetModifier, composer, Hashing.padding(Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), 24.0f, 0.0f, 2))
        TextKt.text(SavedStateOwners.stringResource(R.string.anon_code_title, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            Typography.titleStyle, composer, 0, 0, 131070)
        TextKt.text(SavedStateOwners.stringResource(R.string.anon_code_body, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            Typography.bodyStyle, composer, 0, 0, 131070)
        TextKt.text(code, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 131070)
        copyCodeButton(code, pending != null, composer)
        Widgets.primaryButton(SavedStateOwners.stringResource(R.string.anon_code_continue, composer), ScreenLambda(viewModel, onContinue, 2),
            null, 0L, 0L, pending != null, false, composer, 0, 28)
        composer.end(true)
        return Unit
    }
}

/**
 * The recovery code's copy button: copies [code] to the clipboard and reads "Copied" until
 * hideAfterDelay resets it.
 */
fun copyCodeButton(code: String, enabled: Boolean, composer: Scope) {
    val clipboard = composer.consume(ClipboardLocals.LocalClipboard) as ClipboardAccess
    val scope = ComposeHelpers.rememberScope(composer)
    // Slots.Empty means nothing has been remembered at this slot yet, so a false state is created
    // and stored once; later compositions get the same cell back, which keeps the Copied label
    // across recompositions.
    val copied = composer.rememberedValue().let {
        if (it === Slots.Empty) SnapshotStates.mutableStateOf(false).also { cell -> composer.updateRememberedValue(cell) } else it as StateCell
    }
    val copyLabel = if (copied.value == true) R.string.anon_code_copied else R.string.anon_code_copy
    Widgets.primaryButton(SavedStateOwners.stringResource(copyLabel, composer), object : ZeroArgFunction {
        override fun invoke(): Any {
            // The click only launches: copying, setting the flag and waiting in hideAfterDelay all
            // run in the remembered scope, after the click handler has returned.
            scope.launch {
                copyRecoveryCode(clipboard, code)
                copied.value = true
                hideAfterDelay(copied as MutableState<Boolean>)
            }
            return Unit
        }
    }, null, 0L, 0L, enabled, false, composer, 0, 28)
}

/**
 * The recover screen code field's trailing icon: pastes a code from the clipboard into the field
 * and clears a shown recovery error. Content lambda: invoke(composer, changed).
 */
class AnonymousLoginBody(
    val viewModel: AuthViewModel,
    val clipboard: ClipboardAccess,
    val scope: kotlinx.coroutines.CoroutineScope,
    val loginState: MutableStateType,
    val codeState: MutableStateType,
) : Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Scope
        val onPaste = object : ZeroArgFunction {
            override fun invoke(): Any {
                scope.launch {
                    // Only the first clip item's text is taken, and an empty or absent clip or an
                    // item without text leaves the field untouched; the text is trimmed before it
                    // reaches the view model, so surrounding whitespace is dropped.
                    val text = clipboard.getClipEntry()?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
                    if (text != null) {
                        AuthViewModelAction(viewModel, codeState, loginState, 1).invoke(text.trim())
                    }
                }
                return Unit
            }
        }
        IconKt.icon(VectorIcon("content_paste"), SavedStateOwners.stringResource(R.string.anon_recover_paste, composer),
            HitPathTracker.clickable(EmptyModifier.Instance, false, null, onPaste, 15), 0L, composer, 0, 0)
        return Unit
    }
}
