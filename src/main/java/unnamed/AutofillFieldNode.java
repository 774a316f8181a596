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
     * Fills the field from autofill; a field that is not editable ignores the value.
     */
    public static void applyAutofill(FieldState fs, String text, boolean editable) {
        if (!editable) {
            return;
        }
        InputSession session = fs.inputSession;
        ValueSetter setter = fs.onValueChange;
        // With an input session, the text goes through the edit processor as a clear followed by a
        // set. The same result is then pushed to the session and to onValueChange.
        if (session != null) {
            List replacements = kotlin.collections.ArraysKt.toList(new EditCommand[] { new AutofillClearer(), new AutofillValueSetter(1, text) });
            TextValue replaced = fs.editProcessor.applyEdits(replacements);
            session.updateState(null, replaced);
            setter.invoke(replaced);
            return;
        }
        // Without a session, the value is replaced directly with the cursor collapsed at the end.
        // For example, "abc" gives selection 3..3.
        int length = text.length();
        setter.invoke(new TextValue(4, TextRanges.pack(length, length), text));
    }

    @Override
    public final void applySemantics(SemanticsReceiver $this$applySemantics) {
        AnnotatedText annotatedText = textValue.text;
        $this$applySemantics.set(SemanticsProperties.TEXT, annotatedText);
        AnnotatedText annotatedText2 = valueState.text;
        $this$applySemantics.set(SemanticsProperties.TEXT_VALUE, annotatedText2);
        long selection = textValue.selection;
        TextSelection textSelection = new TextSelection(selection);
        $this$applySemantics.set(SemanticsProperties.SELECTION, textSelection);
        $this$applySemantics.set(SemanticsProperties.CONTENT_DATA_TYPE, SharedKeys.TEXT_CONTENT_TYPE);
        AnnotatedText annotatedText3 = textValue.text;
        AutofillData autofillData = new AutofillData(AutofillValue.forText(annotatedText3));
        $this$applySemantics.set(SemanticsProperties.AUTOFILL_VALUE, autofillData);
        SemanticsKeys.applyValue($this$applySemantics, new AutofillProperty(this, 0));
        int type = imeOptions.keyboardType;
        // Keyboard types other than these set no content type.
        if (type == 6) {
            $this$applySemantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.emailAddress);
        } else if (type == 7 || type == 8) {
            $this$applySemantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.password);
        } else if (type == 4) {
            $this$applySemantics.set(SemanticsProperties.CONTENT_TYPE, AutofillHints.phoneNumber);
        }
        // EDITABLE is always set, while DISABLED is set only when the field is not editable.
        if (!editable) {
            $this$applySemantics.set(SemanticsProperties.DISABLED, kotlin.Unit.INSTANCE);
        }
        boolean z = editable;
        $this$applySemantics.set(SemanticsProperties.EDITABLE, z);
        SemanticsKeys.applyOther($this$applySemantics, new AutofillProperty(this, 1));
        // Click and long-click are offered only on editable fields.
        if (z) {
            AutofillProperty click = new AutofillProperty(this, 2);
            $this$applySemantics.set(SemanticsActions.CLICK, new ActionHolder(null, click));
            AutofillProperty click2 = new AutofillProperty(this, $this$applySemantics);
            $this$applySemantics.set(SemanticsActions.LONG_CLICK, new ActionHolder(null, click2));
        }
        FocusAction focusAction = new FocusAction(this, 1);
        $this$applySemantics.set(SemanticsActions.FOCUS, new ActionHolder(null, focusAction));
        int action = imeOptions.imeAction;
        AutofillNodeAction setTextAction = new AutofillNodeAction(this, 6);
        $this$applySemantics.set(SemanticsProperties.IME_ACTION, new ActionValue(action));
        $this$applySemantics.set(SemanticsActions.SET_TEXT, new ActionHolder(null, setTextAction));
        AutofillNodeAction clearTextAction = new AutofillNodeAction(this, 7);
        $this$applySemantics.set(SemanticsActions.CLEAR_TEXT, new ActionHolder(null, clearTextAction));
        // Copy is offered whatever the selection is.
        AutofillNodeAction copyTextAction = new AutofillNodeAction(this, 1);
        $this$applySemantics.set(SemanticsActions.COPY_TEXT, new ActionHolder(null, copyTextAction));
        // Cut needs a non-collapsed selection in an editable field; paste needs only an editable
        // field, so a bare cursor offers it.
        if (editable) {
            if (!TextSelection.isCollapsed(textValue.selection)) {
                AutofillNodeAction cutTextAction = new AutofillNodeAction(this, 2);
                $this$applySemantics.set(SemanticsActions.CUT_TEXT, new ActionHolder(null, cutTextAction));
            }
            AutofillNodeAction pasteTextAction = new AutofillNodeAction(this, 3);
            $this$applySemantics.set(SemanticsActions.PASTE_TEXT, new ActionHolder(null, pasteTextAction));
        }
        if (editable) {
            // Select-all is offered only for editable fields.
            AutofillNodeAction selectAllAction = new AutofillNodeAction(this, 5);
            $this$applySemantics.set(SemanticsActions.SELECT_ALL, new ActionHolder(null, selectAllAction));
        }
    }

    @Override
    public final boolean usesMergedSemantics() {
        return true;
    }
}
