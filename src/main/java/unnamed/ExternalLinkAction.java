/*
 * Starts outside pages and actions from a Context, chosen by kind when invoked. Kind 0 opens the
 * store listing, 1 a share chooser built from string resources, 2 and any kind outside 0–5 the
 * privacy page, 3 terms, 4 the no-log policy and 5 accounts. Intents started directly here carry
 * FLAG_ACTIVITY_NEW_TASK and swallow any Throwable from startActivity, and only the store listing
 * has a fallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rendania.vpn.R;

import java.util.Objects;

import kotlin.Result;

public final class ExternalLinkAction implements ZeroArgFunction {

    public final int kind;

    public final Context context;

    public ExternalLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Opens the store app, falling back to the web store page
    public final void openStoreListing() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse("market://details?id=" + packageName)));
        // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an Activity.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The result starts as Unit and becomes a Result.Failure only when the store intent
        // throws, which is what lets the fallback below run.
        Object result = kotlin.Unit.INSTANCE;
        try {
            context.startActivity(marketIntent);
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        if (Results.exceptionOf(result) != null) {
            try {
                // The fallback opens the web store page. An error here is dropped too, so with
                // neither handler available nothing opens and nothing is thrown.
                context.startActivity(webIntent);
            } catch (Throwable e) {
            }
        }
    }

    public final void openNoLogPolicy() {
        VpnScreensKt.openUrl(this.context, "https://vendor.example/no-log-policy");
    }

    public final void openAccounts() {
        Context context = this.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse("https://accounts.vendor.example")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any Throwable from startActivity, such as no activity able to handle the view intent, is
        // caught and ignored.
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
        Intent intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse("https://vendor.example/privacy")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    public final kotlin.Unit run() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                openStoreListing();
                return unit;
            case 1:
                String shareMessage = context.getString(R.string.share_message);
                // Forces a null check on the resource string before it goes into the intent.
                shareMessage.getClass();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // The chooser wraps the send intent so the user picks a target, and the flag goes
                // on the chooser because the chooser is what gets started.
                Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.share_chooser_title));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(chooser);
                } catch (Throwable e) {
                }
                return unit;
            case 2:
                // Case 2 goes through VpnScreensKt.openUrl, while the default branch reaches the
                // same privacy address through openPrivacyPolicy's own intent.
                VpnScreensKt.openUrl(context, "https://vendor.example/privacy");
                return unit;
            case 3:
                openTerms();
                return unit;
            case 4:
                openNoLogPolicy();
                return unit;
            case 5:
                openAccounts();
                return unit;
            default:
                openPrivacyPolicy();
                return unit;
        }
    }

    @Override
    public final Object invoke() {
        return run();
    }
}
