package unnamed;

/** Stand-in for Compose foundation's BasicTextField(value: String, onValueChange, ...): an EditText. */
public final class TextFields {
    private TextFields() {
    }

    public static void BasicTextField(String value, ConsentCallback onValueChange, Object modifier, boolean readOnly, TextStyle style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, SolidColorBrush cursorBrush, Object decorationBox, ComposerImpl composer, int changed,
            int changed1, int defaults) {
        // Unlike Compose's BasicTextField, this ignores readOnly, style, maxLines and
        // visualTransformation.
        Ui.textField(composer, value, onValueChange, modifier == null ? EmptyModifier.Instance : (UiModifier) modifier, true, singleLine, null);
    }
}
