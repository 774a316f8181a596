/*
 * Feeds a text field's state into semantics for accessibility and autofill, and writes autofilled
 * text back into that state. applyAutofill takes one of two paths. With an active input session,
 * it runs an edit list through the field's edit processor and hands the result to both the session
 * and the value callback. Without one, it builds a fresh TextValue and passes it to the callback
 * alone. applySemantics reads the node's public fields, so they must be set before it runs, and
 * records text, selection, content hints and actions.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillFieldNode extends NodeBase implements SemanticsSource {

    public KeyboardOptions keyboardOptions;

    public ImeOptions imeOptions;

    public TextValue textValue;

    public FieldState fieldState;

    public TransformedText valueState;

    public FocusCallback onFocusChange;

    public boolean editable;

    public TextStyle textStyle;

    /**
     * Non-editable fields drop autofill input entirely, so neither the session nor the callback
     * hears of it.
     */
    public static void applyAutofill(FieldState fieldState, String text, boolean editable) {
        if (!editable) {
            return;
        }
        InputSession session = fieldState.inputSession;
        ValueSetter setter = fieldState.onValueChange;
        if (session != null) {
            // Both commands go to the edit processor as one list, so the session and the callback
            // each receive the single TextValue it returns.
            List replacements = kotlin.collections.ArraysKt.toList(new EditCommand[] { new AutofillClearer(), new AutofillValueSetter(1, text) });
            TextValue replaced = fieldState.editProcessor.applyEdits(replacements);
            session.updateState(null, replaced);
            setter.invoke(replaced);
            return;
        }
        int length = text.length();
        // With no session, the value is built directly with a collapsed selection at the end of
        // the text: for "abc", length 3 gives TextRanges.pack(3, 3).
        setter.invoke(new TextValue(4, TextRanges.pack(length, length), text));
    }

    /**
     * Records values on the receiver in a fixed sequence. Click, long-click, cut, paste and
     * select-all are added only when editable is true, while focus, set-text, clear-text and
     * copy-text are offered for every field.
     */
    @Override
    public final void applySemantics(SemanticsReceiver semantics) {
        AnnotatedText text = textValue.text;
        semantics.set(SemanticsProperties.TEXT, text);
        // TEXT carries the raw value text while TEXT_VALUE carries valueState's text, so the two
        // can differ.
        AnnotatedText transformedText = valueState.text;
        semantics.set(SemanticsProperties.TEXT_VALUE, transformedText);
        long selection = textValue.selection;
        TextSelection textSelection = new TextSelection(selection);
        semantics.set(SemanticsProperties.SELECTION, textSelection);
        semantics.set(SemanticsProperties.CONTENT_DATA_TYPE, SharedKeys.TEXT_CONTENT_TYPE);
        // The autofill value is built from the raw text, not from valueState's text.
        AnnotatedText autofillText = textValue.text;
        AutofillData autofillData = new AutofillData(AutofillValue.forText(autofillText));
        semantics.set(SemanticsProperties.AUTOFILL_VALUE, autofillData);
        SemanticsKeys.applyValue(semantics, new AutofillProperty(this, 0));
        // Keyboard type 6 maps to the email hint, 7 or 8 to the password hint and 4 to the phone
        // hint; any other type leaves CONTENT_TYPE unset.
        int keyboardType = imeOptions.keyboardType;
        if (keyboardType == 6) {
            semantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.emailAddress);
        } else if (keyboardType == 7 || keyboardType == 8) {
            semantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.password);
        } else if (keyboardType == 4) {
            semantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.phoneNumber);
        }
        // A read-only field gets DISABLED in addition to EDITABLE set to false.
        if (!editable) {
            semantics.set(SemanticsProperties.DISABLED, kotlin.Unit.INSTANCE);
        }
        boolean isEditable = editable;
        semantics.set(SemanticsProperties.EDITABLE, isEditable);
        SemanticsKeys.applyOther(semantics, new AutofillProperty(this, 1));
        if (isEditable) {
            AutofillProperty click = new AutofillProperty(this, 2);
            semantics.set(SemanticsActions.CLICK, new ActionHolder(null, click));
            AutofillProperty longClick = new AutofillProperty(this, semantics);
            semantics.set(SemanticsActions.LONG_CLICK, new ActionHolder(null, longClick));
        }
        FocusAction focusAction = new FocusAction(this, 1);
        semantics.set(SemanticsActions.FOCUS, new ActionHolder(null, focusAction));
        int imeAction = imeOptions.imeAction;
        AutofillNodeAction setTextAction = new AutofillNodeAction(this, 6);
        semantics.set(SemanticsProperties.IME_ACTION, new ActionValue(imeAction));
        semantics.set(SemanticsActions.SET_TEXT, new ActionHolder(null, setTextAction));
        AutofillNodeAction clearTextAction = new AutofillNodeAction(this, 7);
        semantics.set(SemanticsActions.CLEAR_TEXT, new ActionHolder(null, clearTextAction));
        AutofillNodeAction copyTextAction = new AutofillNodeAction(this, 1);
        semantics.set(SemanticsActions.COPY_TEXT, new ActionHolder(null, copyTextAction));
        // Cut needs a non-collapsed selection in an editable field; paste needs only an editable
        // field, so a bare cursor offers it.
        if (editable) {
            if (!TextSelection.isCollapsed(textValue.selection)) {
                AutofillNodeAction cutTextAction = new AutofillNodeAction(this, 2);
                semantics.set(SemanticsActions.CUT_TEXT, new ActionHolder(null, cutTextAction));
            }
            AutofillNodeAction pasteTextAction = new AutofillNodeAction(this, 3);
            semantics.set(SemanticsActions.PASTE_TEXT, new ActionHolder(null, pasteTextAction));
        }
        // Select-all is offered for any editable field, even with a collapsed selection or empty
        // text.
        if (editable) {
            AutofillNodeAction selectAllAction = new AutofillNodeAction(this, 5);
            semantics.set(SemanticsActions.SELECT_ALL, new ActionHolder(null, selectAllAction));
        }
    }

    @Override
    public final boolean usesMergedSemantics() {
        return true;
    }
}
