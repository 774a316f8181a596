package unnamed;

/**
 * Stand-in for material3's OutlinedTextField: an EditText showing value and
 * reporting edits to onValueChange; label, placeholder and icon slots are not shown.
 */
public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, ComposeTextStyle textStyle, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, ComposeShape shape, TextFieldColors colors, ComposerImpl composer, int changed, int changed1, int defaults) {
        Ui.textField(composer, value, onValueChange, (UiModifier) modifier, enabled, singleLine, null);
    }

    /** WorkManager's WorkSpecKt.generationalId (TaskRunner's foreground kind). */
    public static WorkGenerationalIdRef generationalId(WorkSpecRef workSpec) {
        return new WorkGenerationalIdRef(workSpec.id, workSpec.generation);
    }

}
