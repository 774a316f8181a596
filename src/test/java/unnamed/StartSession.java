/*
 * Runs MainActivity under Robolectric as an interactive console session: run prepares the device,
 * then reads one command per line from standard input, applies it, lets time pass and prints the
 * screen again. settle acts as the device's clock and OS: it pumps the main looper, creates and
 * destroys VpnTunnelService as the app starts and stops it, and reports the activities the app
 * tries to open. print, tap and type all walk the same window roots, the activity's window
 * followed by the showing dialogs. A browser link found by settle is kept in lastLink until follow
 * loads it.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.rendania.vpn.MainActivity;
import com.rendania.vpn.vpn.VpnTunnelService;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The start command's host (run by StartHost, not by the test suite): MainActivity in Robolectric,
 * its screen printed as text, and typed commands on standard input. It plays the device's part:
 * it runs the main looper, starts the services the app asks for and opens browser links on request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnBuilder.class)
public class StartSession {
    /**
     * The Robolectric application; installed packages, started services and started activities are
     * all read from its shadow.
     */
    private Application app;
    /**
     * The MainActivity built in run; its decor view is always the first root that print, tap and
     * type walk, even after follow builds another activity.
     */
    private Activity activity;
    /**
     * The running VpnTunnelService controller, or null while none runs; settle sets it when the
     * app starts the service and clears it once the service stops itself.
     */
    private ServiceController<VpnTunnelService> service;
    /**
     * Set by settle when the app opens an http or https link; follow reads it and clears it, so
     * each link is loaded at most once.
     */
    private String lastLink;
    /**
     * The toast print last showed, compared by identity so each toast is printed once even though
     * the latest toast stays latest.
     */
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        // The platform credential service is reported unavailable to the shadow service manager
        // before anything in the app looks it up.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        // The device's VPN consent dialog is not rebuilt: consent counts as given.
        ShadowVpnService.setPrepareResult(null);
        // The package names follow the label, e.g. "Mail" becomes com.example.mail; send finds
        // these apps by that label.
        app = RuntimeEnvironment.getApplication();
        // A device has other apps; a few stand for them (split tunnelling lists the installed apps).
        for (String name : new String[] {"Browser", "Mail", "Maps", "Music"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The OS creates the app's content providers at process start; the libraries' start-up runs there.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.rendania.vpn.androidx-startup");
        // setup drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Longer than the per-command settle, so start-up work posted to the main looper has run
        // before the first screen is printed.
        settle(1500);
        System.out.println("Commands: show | tap <label> | type <field number> <text> | back | follow | send <app> <bytes> | wait <seconds> | quit");
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends on end of input (readLine returns null) or on quit.
        for (String line = prompt(in); line != null; line = prompt(in)) {
            // Splitting into at most two words keeps the whole rest as the argument: "type 2 hello
            // world" gives the command "type" and the argument "2 hello world"; an empty line
            // gives "" and just reprints.
            String[] words = line.trim().split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "", "show" -> { }
                case "tap" -> tap(arg);
                case "type" -> type(arg);
                case "back" -> {
                    // An open dialog takes the back press first; only without one does the
                    // activity's back dispatcher get it.
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                    else ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                }
                case "follow" -> follow();
                case "send" -> send(arg);
                // The argument is in seconds and may be fractional: "wait 0.5" runs 500 ms and a
                // bare "wait" runs 2 s; a non-numeric argument throws NumberFormatException out of
                // run.
                case "wait" -> settle((long) (Double.parseDouble(arg.isEmpty() ? "2" : arg) * 1000));
                case "quit" -> { return; }
                default -> System.out.println("unknown command: " + words[0]);
            }
            // Every command, including an unknown one, is followed by this settle so its effects
            // reach the screen before it is printed.
            settle(1200);
            print();
        }
    }

    private static String prompt(BufferedReader in) throws Exception {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }

    /** Runs the main looper for a while, starting and stopping the services the app asks for. */
    private void settle(long millis) throws InterruptedException {
        // do-while, so even a zero duration runs one pass.
        long end = System.currentTimeMillis() + millis;
        do {
            // The device's clock moves with the host's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // One started service is taken per pass; an intent for another service, or one that
            // arrives while the tunnel service still runs, is consumed and dropped.
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && VpnTunnelService.class.getName().equals(started.getComponent().getClassName()) && service == null) {
                // startCommand(0, 1) passes no flags and start id 1, as for a first start.
                service = Robolectric.buildService(VpnTunnelService.class, started).create().startCommand(0, 1);
            }
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                // Destroying and clearing the controller lets the app's next start create a fresh
                // service.
                service.destroy();
                service = null;
            }
            // All activity starts queued since the last pass are drained; those that resolve to
            // the app's own activities fall through every branch and are not shown.
            for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                Uri data = intent.getData();
                if (data != null && ("http".equals(data.getScheme()) || "https".equals(data.getScheme()))) {
                    lastLink = data.toString();
                    System.out.println("(browser opened " + lastLink + "; 'follow' loads it)");
                } else if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                    Intent sent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                    // The chooser wraps the shared intent, so its text is read from the inner
                    // EXTRA_INTENT.
                    System.out.println("(share sheet: " + sent.getStringExtra(Intent.EXTRA_TEXT) + ")");
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    System.out.println("(permission requested: " + String.join(", ", asked) + ")");
                } else if (!app.getPackageName().equals(Optional.ofNullable(intent.resolveActivity(app.getPackageManager()))
                        .map(ComponentName::getPackageName).orElse(null))) {
                    // No activity of the app takes it, so another app of the device would: say what was asked for.
                    System.out.println("(opened " + intent.getAction() + " " + data + ")");
                }
            }
            // Gives background threads such as OkHttp and coroutine workers real time to run
            // between looper passes.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Lists the windows on screen: the activity first, then every dialog still showing, then the
     * latest dialog if it is showing and not yet listed; contains keeps a window from being
     * printed twice.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing() && !roots.contains(latest.getWindow().getDecorView())) {
            roots.add(latest.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Prints any new toast, then each root's visible tree; fields are numbered from 1 across all
     * roots in print order.
     */
    private void print() {
        System.out.println("---- screen ----");
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        List<EditText> fields = new ArrayList<>();
        for (View root : roots()) {
            print(root, fields);
        }
        System.out.println("----------------");
    }

    private void print(View view, List<EditText> fields) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The checks run in this order, so an EditText is shown as a field and a checkbox as a box
        // even when clickable.
        if (view instanceof EditText field) {
            fields.add(field);
            // An empty field shows its hint in parentheses, e.g. an empty field hinted Email
            // prints "[field 1] (Email)".
            System.out.println("[field " + fields.size() + "] " + field.getText() + (field.getText().length() == 0 && field.getHint() != null ? "(" + field.getHint() + ")" : ""));
        } else if (view instanceof CompoundButton box) {
            System.out.println((box.isChecked() ? "[x] " : "[ ] ") + box.getText());
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && text(view).isEmpty())) {
            System.out.println("[" + (view.isEnabled() ? "tap" : "off") + "] " + text(view));
        } else if (view instanceof TextView label && label.getText().length() > 0) {
            System.out.println(label.getText());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), fields);
            }
        }
    }

    /**
     * Gives a view's readable text: a TextView's text, otherwise its content description followed
     * by its children's texts joined by single spaces; a layout without a description holding
     * "Connect" and an empty label gives "Connect".
     */
    private static String text(View view) {
        if (view instanceof TextView label) {
            return label.getText().toString();
        }
        StringBuilder out = new StringBuilder(view.getContentDescription() == null ? "" : view.getContentDescription());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = text(group.getChildAt(i));
                if (!child.isEmpty()) {
                    out.append(out.length() > 0 ? " " : "").append(child);
                }
            }
        }
        return out.toString();
    }

    /**
     * Searches every clickable view of every root, in the same order as print; the first exact
     * case-insensitive text match wins, then a link span whose own text matches exactly, then the
     * first view whose text contains the label.
     */
    private void tap(String label) {
        View exact = null;
        View partial = null;
        TextView linkText = null;
        ClickableSpan link = null;
        for (View root : roots()) {
            for (View view : clickables(root, new ArrayList<>())) {
                String text = text(view);
                if (exact == null && text.equalsIgnoreCase(label)) exact = view;
                // An empty label is contained in every text, so it makes the first clickable the
                // partial match.
                if (partial == null && text.toLowerCase().contains(label.toLowerCase())) partial = view;
                // A link inside a text: its span is tapped, not the whole text.
                if (link == null && view instanceof TextView shown && shown.getText() instanceof Spanned spanned) {
                    for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                        if (link == null && spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equalsIgnoreCase(label)) {
                            linkText = shown;
                            link = span;
                        }
                    }
                }
            }
        }
        View target = exact != null ? exact : partial;
        // With a button labelled "Terms" and a link "Terms" in a text, the button wins; with only
        // a button "Terms of use", the link "Terms" wins over that partial match.
        if (exact == null && link != null) {
            link.onClick(linkText);
        } else if (target == null) {
            System.out.println("nothing to tap labelled '" + label + "'");
        } else {
            target.performClick();
        }
    }

    /**
     * Collects the visible clickable views in tree order, parent before child; unlike print, it
     * also descends into clickable views, so nested clickables are candidates too.
     */
    private static List<View> clickables(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view.isClickable()) out.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) clickables(group.getChildAt(i), out);
        }
        return out;
    }

    /**
     * The first word is a 1-based field number and the rest is the text, e.g. "2 hello world" sets
     * field 2 to "hello world"; a number without text clears the field, and a non-numeric first
     * word throws NumberFormatException.
     */
    private void type(String arg) {
        String[] parts = arg.split("\\s+", 2);
        List<EditText> fields = new ArrayList<>();
        for (View root : roots()) collectFields(root, fields);
        int index = Integer.parseInt(parts[0]) - 1;
        if (index < 0 || index >= fields.size()) {
            System.out.println("no field " + parts[0]);
            return;
        }
        fields.get(index).setText(parts.length > 1 ? parts[1] : "");
    }

    /**
     * Visits every child in tree order, within the same roots as print.
     */
    private static void collectFields(View view, List<EditText> out) {
        if (view instanceof EditText field) out.add(field);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collectFields(group.getChildAt(i), out);
        }
    }

    /** An installed app sends bytes: the device puts them into the VPN's TUN, where tun2socks reads them. */
    private void send(String arg) throws Exception {
        // The first word is an installed app's label, matched without case; the second is a byte
        // count.
        String[] parts = arg.split("\\s+");
        ApplicationInfo sender = null;
        for (ApplicationInfo info : app.getPackageManager().getInstalledApplications(0)) {
            // The whole list is scanned, so the last app with a matching label is used.
            if (parts[0].equalsIgnoreCase(String.valueOf(info.loadLabel(app.getPackageManager())))) sender = info;
        }
        VpnTunnelService vpn = VpnTunnelService.instance;
        // Taken from the running service's tunnel monitor; null while no service instance exists
        // or no tunnel is open.
        ParcelFileDescriptor tun = vpn == null ? null : vpn.tunnelMonitor.getTunnelFd();
        if (sender == null || parts.length < 2) {
            System.out.println("usage: send <installed app> <bytes>");
        } else if (tun == null || ShadowVpnBuilder.getBypassing().contains(sender.packageName)) {
            System.out.println("(" + parts[0] + " is not routed into a VPN interface: its bytes go straight out)");
        } else {
            // The device's side of the TUN: its own opening of the descriptor, appending.
            try (FileOutputStream out = new FileOutputStream("/proc/self/fd/" + tun.getFd(), true)) {
                // Writes the given number of zero bytes.
                out.write(new byte[Integer.parseInt(parts[1])]);
            }
            System.out.println("(" + parts[0] + " sent " + parts[1] + " bytes into the VPN interface)");
        }
    }

    /** Loads the last browser link; a redirect to the app's own scheme is handed to the app. */
    private void follow() throws Exception {
        if (lastLink == null) {
            System.out.println("no browser link yet");
            return;
        }
        String url = lastLink;
        // Cleared before loading, so a second follow without a new link prints "no browser link
        // yet".
        lastLink = null;
        for (int hop = 0; hop < 5 && url != null && url.startsWith("http"); hop++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            int status = connection.getResponseCode();
            System.out.println("browser: GET " + url + " -> " + status);
            // Only 3xx answers continue: a 200 or 404 sets url to null and follow returns, as does
            // a redirect without a Location header.
            url = status / 100 == 3 ? connection.getHeaderField("Location") : null;
        }
        if (url == null) return;
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The deep link is a browsable VIEW intent, so only activities declared for browsable
        // links can take it; the first one returned is used.
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(deepLink, 0);
        if (handlers.isEmpty()) {
            System.out.println("browser: no app handles " + url);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> handler = (Class<? extends Activity>) Class.forName(handlers.get(0).activityInfo.name);
        // The handler activity is built and resumed with the intent, but the screen print still
        // starts from the original activity's window.
        Robolectric.buildActivity(handler, deepLink).setup();
    }
}
