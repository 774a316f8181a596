package unnamed;

/**
 * Stand-in for material3's OutlinedTextField (shrunk name c): an EditText showing value and
 * reporting edits to onValueChange; label, placeholder and icon slots are not shown.
 */
public final class ww0 {
    private ww0() {
    }

    public static void c(String value, ho0 onValueChange, Object modifier, boolean enabled, ar2 textStyle, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, v52 shape, io2 colors, gp0 composer, int changed, int changed1, int defaults) {
        Ui.textField(composer, value, onValueChange, (UiModifier) modifier, enabled, singleLine, null);
    }

    /** WorkManager's WorkSpecKt.generationalId (TaskRunner's foreground kind). */
    public static f43 v(s43 workSpec) {
        return new f43(workSpec.id, workSpec.generation);
    }

    /** Play services' SafeParcelWriter.beginObjectHeader (shrunk name Z). */
    public static int Z(android.os.Parcel parcel, int id) {
        return MiscUtils.beginHeader(parcel, id);
    }

    /** Play services' SafeParcelWriter.finishObjectHeader (shrunk name b0). */
    public static void b0(android.os.Parcel parcel, int start) {
        MiscUtils.finishHeader(parcel, start);
    }
}
