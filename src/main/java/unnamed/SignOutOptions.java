package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rendania.vpn.R;

/** The sign-out dialog's extra option: a labelled check box whose toggle reports the new value. */
public final class SignOutOptions {
    private SignOutOptions() {
    }

    public static void optionRow(boolean checked, ConsentCallback onCheckedChange, ComposerImpl composer, int changed) {
        CheckBox box = composer.startLeaf(CheckBox.class, CheckBox::new);
        box.setText(R.string.signout_forget_option);
        Mods.apply(box, Mods.with(EmptyModifier.Instance, new Mods.Toggle(checked, true, onCheckedChange)), (ViewGroup) box.getParent());
        composer.endGroupImpl();
    }
}
