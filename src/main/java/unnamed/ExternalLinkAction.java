package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rendania.vpn.R;

import java.util.Objects;

import kotlin.Result;

/**
 * Runs one outward action chosen by kind. Every launch swallows its failure, so a missing handler
 * app leaves nothing visible.
 */
public final class ExternalLinkAction implements ZeroArgFunction {

    public final int kind;

    public final Context context;

    public ExternalLinkAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    // Opens the store app, falling back to the web store page
    public final void openStoreListing() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + packageName)));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the launch work when context is not an
        // Activity.
        intent.addFlags(268435456);
        Intent intent2 = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        intent2.addFlags(268435456);
        Object obj = kotlin.Unit.INSTANCE;
        Object result = obj;
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // The web page is tried only when the market intent threw, and a failure there is ignored
        // too.
        if (Results.exceptionOf(result) != null) {
            try {
                context.startActivity(intent2);
            } catch (Throwable e) {
            }
        }
    }

    public final void openNoLogPolicy() {
        VpnScreensKt.openUrl(this.context, "https://vendor.example/no-log-policy");
    }

    public final void openAccounts() {
        Context context = this.context;
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://accounts.vendor.example")));
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    public final void openTerms() {
        VpnScreensKt.openUrl(this.context, "https://vendor.example/terms");
    }

    public final void openPrivacyPolicy() {
        Context context = this.context;
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://vendor.example/privacy")));
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    public final kotlin.Unit run() {
        int i = this.kind;
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                openStoreListing();
                return obj;
            case 1:
                String string = context.getString(R.string.share_message);
                string.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.share_subject));
                intent.putExtra("android.intent.extra.TEXT", string);
                // The chooser makes the user pick the target app every time, even if a default is
                // set.
                Intent intentCreateChooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title));
                intentCreateChooser.addFlags(268435456);
                try {
                    context.startActivity(intentCreateChooser);
                } catch (Throwable e) {
                }
                return obj;
            // Case 2 opens the privacy page through openUrl, while the default case starts its own
            // VIEW intent for the same address.
            case 2:
                VpnScreensKt.openUrl(context, "https://vendor.example/privacy");
                return obj;
            case 3:
                openTerms();
                return obj;
            case 4:
                openNoLogPolicy();
                return obj;
            case 5:
                openAccounts();
                return obj;
            // Any kind other than 0 to 5 ends up here.
            default:
                openPrivacyPolicy();
                return obj;
        }
    }

    @Override
    public final Object invoke() {
        return run();
    }
}
