/*
 * A click action whose invoke copies the captured code to the system clipboard as plain text, then
 * shows a short toast with the captured message and returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** The loyalty screen's copy action: puts the referral code on the clipboard and says so. */
public final class CopyReferralCodeAction implements ZeroArgFunction {
    public final Context context;
    public final String code;
    public final String copiedMessage;
    public final int kind;

    public CopyReferralCodeAction(Context context, String code, String copiedMessage, int kind) {
        this.context = context;
        this.code = code;
        this.copiedMessage = copiedMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // copiedMessage also serves as the clip's label, the description the clipboard keeps
        // beside the code.
        clipboard.setPrimaryClip(ClipData.newPlainText(copiedMessage, code));
        Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
