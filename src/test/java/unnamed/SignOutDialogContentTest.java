/*
 * Renders SignOutDialogContent in a ComposeView with confirm and cancel handlers that both add to
 * one counter. Checking the option must relabel the confirm button to "Forget and sign out".
 * Confirm adds 1 and cancel adds 10, so a total of 11 proves each ran exactly once. The helpers
 * search the view tree depth first and climb to the nearest clickable ancestor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignOutDialogContentTest {

    @Test
    public void checkingTheOptionRelabelsConfirmAndConfirmAndCancelReachTheirHandlers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger confirmed = new AtomicInteger();
        // Adds 1, so the counter's units digit counts confirms.
        Action0 onConfirm = () -> {
            confirmed.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };
        Action0 none = () -> kotlin.Unit.INSTANCE;
        // Adds 10, so the tens digit counts cancels, separate from confirms.
        Action0 onCancel = () -> {
            confirmed.addAndGet(10);
            return kotlin.Unit.INSTANCE;
        };
        // Both state cells start false, and the test expects the forget label to be absent until
        // the box is checked.
        SignOutDialogContent body = new SignOutDialogContent(true, none, onConfirm, onCancel, new StateCell(false), new StateCell(false));
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableLambdaImpl(1, (Action2) (composer, changed) -> body.invoke(null, composer, 0), true));

        assertNotNull(find(host, "Sign out?"));
        assertNull(find(host, "Forget and sign out"));
        // Idling after the click lets the composition apply the checked state before the labels
        // are read.
        first(host, CheckBox.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // find matches whole text, so the "Sign out?" title does not count as the old "Sign out"
        // label.
        assertNull(find(host, "Sign out"));
        clickableAncestor(find(host, "Forget and sign out")).performClick();
        assertEquals(1, confirmed.get());
        clickableAncestor(find(host, "Cancel")).performClick();
        // 11 means one confirm and one cancel, and neither handler ran twice.
        assertEquals(11, confirmed.get());
    }

    private static TextView find(View view, String text) {
        // Matches the whole text exactly and, unlike the Kotlin tests' helpers, does not skip
        // EditTexts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs parents until one has a click listener; with none, the cast fails once it passes the
     * top view.
     */
    private static View clickableAncestor(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
