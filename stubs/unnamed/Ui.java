package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime, foundation and material pieces the screens call under many
 * names: each named class forwards here. Effects run on the main looper's dispatcher; a dialog is
 * a real dialog window; a lazy list is a plain vertical list; a text field is an EditText.
 */
public final class Ui {
    private Ui() {
    }

    // ---- resources ----

    static String string(ComposerImpl composer, int id) {
        return composer.context.getString(id);
    }

    static String string(ComposerImpl composer, int id, Object[] args) {
        return composer.context.getString(id, args);
    }

    static String plural(ComposerImpl composer, int id, int count, Object[] args) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }

    static String groupedString(ComposerImpl composer, int key, int id) {
        composer.startGroupImpl(key, false);
        String text = string(composer, id);
        composer.endGroupImpl();
        return text;
    }

    // ---- effects ----

    /** A coroutine scope that lives while its slot stays in the composition. */
    static final class ScopeHolder implements ComposerImpl.Forgettable {
        final CoroutineScope scope = CoroutineScopeKt.MainScope();

        @Override
        public void forget() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    static final class EffectJob implements ComposerImpl.Forgettable {
        final Object[] keys;
        Job job;
        Function0 onDispose;

        EffectJob(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void forget() {
            if (job != null) {
                job.cancel(null);
            }
            if (onDispose != null) {
                onDispose.invoke();
            }
        }
    }

    static CoroutineScope rememberScope(ComposerImpl composer) {
        return composer.remember(ScopeHolder::new).scope;
    }

    private static EffectJob keyed(ComposerImpl composer, Object[] keys) {
        Object slot = composer.nextSlot();
        if (slot instanceof EffectJob && java.util.Arrays.equals(((EffectJob) slot).keys, keys)) {
            return null;
        }
        EffectJob effect = new EffectJob(keys);
        composer.updateSlot(effect);
        return effect;
    }

    /** LaunchedEffect(keys) { block }: relaunched when a key changes, cancelled when it leaves. */
    static void launchedEffect(ComposerImpl composer, Object block, Object... keys) {
        EffectJob effect = keyed(composer, keys);
        if (effect != null) {
            CoroutineScope scope = rememberScope(composer);
            effect.job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        } else {
            rememberScope(composer);
        }
    }

    /** DisposableEffect(key) { effect }: effect returns the onDispose callback. */
    static void disposableEffect(ComposerImpl composer, Object key, Function1 effect, Object receiver) {
        EffectJob job = keyed(composer, new Object[] {key});
        if (job != null) {
            composer.sideEffects.add(() -> {
                Object result = effect.invoke(receiver);
                job.onDispose = result instanceof Function0 ? (Function0) result : null;
            });
        }
    }

    static void sideEffect(ComposerImpl composer, Function0 effect) {
        composer.sideEffects.add(effect::invoke);
    }

    /** collectAsState(): a state holding the flow's latest value. */
    static StateCell collectAsState(ComposerImpl composer, StateFlow flow) {
        StateCell cell = composer.remember(() -> new StateCell(flow.getValue()));
        EffectJob effect = keyed(composer, new Object[] {flow});
        CoroutineScope scope = rememberScope(composer);
        if (effect != null) {
            effect.job = EffectsSupport.collectInto(flow, scope, value -> {
                cell.setValue(value);
                return kotlin.Unit.INSTANCE;
            });
        }
        return cell;
    }

    /** rememberUpdatedState(value) */
    static StateCell updatedState(ComposerImpl composer, Object value) {
        StateCell cell = composer.remember(() -> new StateCell(value));
        cell.setDuringComposition(value);
        return cell;
    }

    // ---- locals ----

    /** CompositionLocalProvider(key provides value) { content } */
    static void provide(ComposerImpl composer, ProvidedValue provided, Function2 content) {
        composer.localsStack.add(provided);
        try {
            content.invoke(composer, 0);
        } finally {
            composer.localsStack.remove(composer.localsStack.size() - 1);
        }
    }

    // ---- layout pieces ----

    static void box(ComposerImpl composer, UiModifier modifier) {
        Layouts.BoxView view = composer.startLeaf(Layouts.BoxView.class, Layouts.BoxView::new);
        Mods.apply(view, modifier, (ViewGroup) view.getParent());
        composer.endGroupImpl();
    }

    /** A box holding content(receiver, composer, changed), e.g. BoxWithConstraints or AnimatedVisibility's content. */
    static void boxWith(ComposerImpl composer, UiModifier modifier, Object receiver, Object content) {
        Layouts.BoxView view = composer.startLeaf(Layouts.BoxView.class, Layouts.BoxView::new);
        Mods.apply(view, modifier, (ViewGroup) view.getParent());
        if (content instanceof Function3) {
            ((Function3) content).invoke(receiver, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endGroupImpl();
    }

    static void animatedVisibility(ComposerImpl composer, boolean visible, UiModifier modifier, Object content) {
        composer.startGroupImpl(visible ? 1 : 2, false);
        // Content appears and leaves at once with no enter or exit animation, unlike
        // AnimatedVisibility, which keeps it composed while it animates out.
        if (visible) {
            boxWith(composer, modifier, AnimatedScope.INSTANCE, content);
        }
        composer.endGroupImpl();
    }

    /** The receiver of AnimatedVisibility content. */
    public static final class AnimatedScope implements ReceiverScope {
        public static final AnimatedScope INSTANCE = new AnimatedScope();

        private AnimatedScope() {
        }
    }

    static void verticalList(ComposerImpl composer, UiModifier modifier, float spacing, Function1 content) {
        ScrollView scroll = composer.startLeaf(ScrollView.class, ScrollView::new);
        Mods.apply(scroll, modifier, (ViewGroup) scroll.getParent());
        ListScope scope = new ListScope();
        content.invoke(scope);
        Layouts.Policy column = Layouts.column(new Arrange(spacing, android.view.Gravity.TOP), null);
        composer.startGroupImpl(ComposerImpl.NODE_KEY, true);
        View list = composer.currentView();
        if (list == null || !column.fits(list)) {
            list = column.create(composer.context);
            list.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        composer.placeView(list);
        column.update(list);
        // Every item is composed on each pass and contentType is ignored, unlike LazyColumn, which
        // composes only the items in view.
        for (Object[] item : scope.items) {
            composer.startGroupImpl(Objects.hashCode(item[0]), false);
            ((Function2) item[1]).invoke(composer, 0);
            composer.endGroupImpl();
        }
        composer.endGroupImpl();
        composer.endGroupImpl();
    }

    /** Stand-in for Compose foundation's LazyListScope: collects items, composed in order. */
    public static final class ListScope {
        final ArrayList<Object[]> items = new ArrayList<>();

        public void item(Object key, Object contentType, Function3 content) {
            items.add(new Object[] {key == null ? items.size() : key, (Function2) (c, ch) -> content.invoke(ItemScope.INSTANCE, c, ch)});
        }

        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                int index = i;
                Object k = key == null ? index : key.invoke(index);
                items.add(new Object[] {k, (Function2) (c, ch) -> itemContent.invoke(ItemScope.INSTANCE, index, c, ch)});
            }
        }
    }

    /** Stand-in for Compose foundation's LazyItemScope. */
    public static final class ItemScope {
        public static final ItemScope INSTANCE = new ItemScope();

        private ItemScope() {
        }
    }

    /** A text field: an EditText showing value and reporting edits to onValueChange. */
    public static final class FieldView extends EditText {
        Function1 onValueChange;
        String shown = "";

        public FieldView(android.content.Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onValueChange != null && !s.toString().equals(shown)) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }
    }

    static void textField(ComposerImpl composer, String value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean singleLine, String hint) {
        FieldView edit = composer.startLeaf(FieldView.class, FieldView::new);
        edit.onValueChange = onValueChange;
        edit.shown = value;
        if (!value.contentEquals(edit.getText())) {
            edit.setText(value);
        }
        edit.setEnabled(enabled);
        edit.setSingleLine(singleLine);
        edit.setHint(hint);
        Mods.apply(edit, modifier, (ViewGroup) edit.getParent());
        composer.endGroupImpl();
    }

    // ---- dialog ----

    /** The window of a dialog; dismissed when its slot leaves the composition. */
    static final class DialogHolder implements ComposerImpl.Forgettable {
        final Dialog dialog;
        final FrameLayout root;
        Function0 onDismiss;

        DialogHolder(ComposerImpl composer, Function0 onDismiss) {
            this.onDismiss = onDismiss;
            dialog = new Dialog(composer.context);
            root = new FrameLayout(composer.context);
            dialog.setContentView(root);
            // A back press cancels and closes the Android window before onDismiss runs, whereas
            // Compose's Dialog only calls onDismissRequest and stays shown until it leaves the
            // composition.
            dialog.setOnCancelListener(d -> this.onDismiss.invoke());
            dialog.show();
        }

        @Override
        public void forget() {
            dialog.dismiss();
        }
    }

    static void dialog(ComposerImpl composer, Function0 onDismiss, Object content) {
        DialogHolder holder = composer.remember(() -> new DialogHolder(composer, onDismiss));
        holder.onDismiss = onDismiss;
        composer.startDetached(holder.root);
        ((Function2) content).invoke(composer, 0);
        composer.endGroupImpl();
    }

}
