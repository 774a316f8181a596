package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;

/**
 * Stand-ins for the library internals the shrinker merged into AppUtils (androidx.core fonts,
 * profileinstaller, Compose UI/foundation text-field and slot-table helpers, kotlinx.coroutines
 * ThreadContext and collectLatest, WorkManager's CancelWorkRunnable, Guava's AbstractFuture, Play
 * services' auth features). Called members only; nothing in the app reaches them except DialogHost.
 */
final class AppUtilsLibraryStandIns {
    private AppUtilsLibraryStandIns() {
    }
}

/** kotlinx.coroutines' internal Symbol. */
final class NamedToken {
    final String symbol;

    NamedToken(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}

/** A WebSocket-like close code (library unclear). */
final class StatusCode {
    final int code;

    StatusCode(int code) {
        this.code = code;
    }
}

/** A small int-tagged marker (library unclear). */
final class IntTag {
    final int tag;

    IntTag(int tag) {
        this.tag = tag;
    }
}

/** Compose UI's DensityImpl. */
final class DensityImpl implements Density {
    final float density;
    final float fontScale;

    DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }
}

/** A singleton composable lambda's body (owner unclear): composes nothing. */
final class ComposableBody implements Function2 {
    final int kind;

    ComposableBody(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

/** Play services' Feature (name, version). */
final class ApiFeature {
    final String name;
    final long version;

    ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

/** androidx.core's R.styleable arrays for font XML; the app declares none of these attributes. */
final class FontStyleables {
    static final int[] FONT_FAMILY = new int[0];
    static final int[] FONT = new int[0];
    static final int[] FALLBACK = new int[0];
}

/** androidx.core FontResourcesParserCompat's FamilyResourceEntry. */
class FontFamilyResult {
}

/** FontResourcesParserCompat's FontFileResourceEntry. */
final class ResourceFont {
    final int weight;
    final boolean italic;
    final String variationSettings;
    final int ttcIndex;
    final int resourceId;

    ResourceFont(int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}

/** FontResourcesParserCompat's FontFamilyFilesResourceEntry. */
final class ResourceFontFamily extends FontFamilyResult {
    final ResourceFont[] entries;

    ResourceFontFamily(ResourceFont[] entries) {
        this.entries = entries;
    }
}

/** androidx.core's FontRequest. */
final class ProviderFont {
    final String authority;
    final String packageName;
    final String query;
    final List certificates;
    final String systemFont;
    final String variationSettings;

    ProviderFont(String authority, String packageName, String query, List certificates, String systemFont, String variationSettings) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
        this.systemFont = systemFont;
        this.variationSettings = variationSettings;
    }
}

/** FontResourcesParserCompat's ProviderResourceEntry. */
final class ProviderFontFamily extends FontFamilyResult {
    final int fetchStrategy;
    final int timeoutMs;
    final String systemFontFamilyName;
    final List requests;

    ProviderFontFamily(int fetchStrategy, int timeoutMs, String systemFontFamilyName, List requests) {
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
        this.requests = requests;
    }
}

/** Kotlin's padStart under the name AppUtils uses. */
final class StringUtils {
    static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}

/** Compose's error(message) for composer faults. */
final class ComposerErrors {
    static void error(String message) {
        throw new IllegalStateException(message);
    }
}

/** Compose UI's Modifier.Node: the node it is attached through. */
class ModifierNode {
    ModifierNode node = this;
    boolean isAttached;
}

/** Compose UI's LayoutModifierNode. */
interface LayoutModifierNode {
}

/** Compose UI's ModifierLocalModifierNode / CompositionLocalConsumerModifierNode. */
interface ModifierLocalNode {
}

/** A modifier node with a measured size (packed ints). */
class MeasuredNode extends ModifierNode {
    long size;
}

/** Compose UI's LayoutNode: the stand-in has none, so nothing reaches its fields. */
final class RequiredLayoutNode {
    Object compositionLocalMap;
    NodeList nodes = new NodeList();

    static final class NodeList {
        MeasureNode innerCoordinator;
    }
}

/** Compose UI's NodeCoordinator as far as hit testing reads it. */
class MeasureNode {
    ModifierNode tail = new ModifierNode();

    long localPosition(long relative) {
        return relative;
    }
}

/** Compose UI's view lookup from a layout node (AndroidViewHolder). */
final class Extractor {
    static Object extract(Object layoutNode) {
        return layoutNode instanceof View ? layoutNode : null;
    }
}

/** A composition local key handle with a default value. */
final class LocalKeyRef {
    Object defaultValue;
}

/** Compose foundation's TextRange packing. */
final class CoroutineResults {
    static long pack(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}

/** Compose UI's Offset.copy(y = ...). */
final class PositionUtils {
    static long offsetOf(long position, float y, int mask) {
        return (position & 0xFFFFFFFF00000000L) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}

/** Compose foundation's text granularity strategy. */
final class TextFieldScope {
}

/** Compose foundation's TextInclusionStrategy.ContainsCenter. */
final class TextFieldNodes {
    static final TextFieldScope rangeStrategy = new TextFieldScope();
}

/** Compose UI's MultiParagraph as the text field's handles read it. */
class TextLayout {
    float width;

    long getBoundingBox(LtrbRect rect, int granularity, TextFieldScope strategy) {
        return PackedRange.UNSPECIFIED;
    }

    float getLineTop(int line) {
        return 0f;
    }

    float getLineBottom(int line) {
        return 0f;
    }

    int getOffsetForPosition(long position) {
        return 0;
    }

    int getLineForVerticalPosition(float y) {
        return 0;
    }

    int getLineForOffset(int offset) {
        return 0;
    }

    int getLineEnd(int line, boolean visibleEnd) {
        return 0;
    }
}

/** Compose foundation's TextLayoutResultProxy. */
final class TextLayoutInfo {
    final Result textLayoutResult = new Result();

    static final class Result {
        TextLayout layout;
    }
}

/** Compose foundation's TransformedTextFieldState as the handles read it. */
class TextFieldState {
    TextLayoutInfo layoutResult() {
        return null;
    }

    NodeCoordinator coordinates() {
        return null;
    }
}

/** Compose foundation's handle touch size. */
class HandleSize {
    float getWidth() {
        return 0f;
    }
}

/** Compose foundation's offset mapping over a layout. */
class OffsetMapping {
    TextLayout layout;

    int getLineStart(int line) {
        return 0;
    }

    int getOriginalOffset(int offset) {
        return offset;
    }

    int mapOffset(int offset) {
        return offset;
    }
}

/** Compose runtime's invalidation entry (b is the location). */
final class IndexedOffset {
    int b;
}

/** Compose runtime's SlotTable as the sync check reads it. */
class SlotTable {
    Object[] slots = new Object[0];

    int slotIndex(int index) {
        return index;
    }
}

/** Compose runtime's SlotReader as leaf collection reads it. */
class NodeTree {
    int[] groups = new int[0];

    boolean isNode(int group) {
        return false;
    }

    Object nodeAt(int group) {
        return null;
    }
}

/** kotlinx.coroutines ThreadContext's ThreadState. */
final class ProvidedValues {
    final ProvidedValue[] elements;
    final Object[] values;

    ProvidedValues(int size, FlowSource context) {
        this.elements = new ProvidedValue[size];
        this.values = new Object[size];
    }
}

/** Compose animation's AnimationVector1D. */
final class FloatVector extends VelocityVector {
    final float value;

    FloatVector(float value) {
        super(value);
        this.value = value;
    }
}

/** Compose graphics' Shape (the rectangle). */
interface RectShape {
}

/** material3's ColorScheme with its cached default colours. */
class Theme {
    ColorSet cachedColors;
    final HashMap<ColorToken, Long> colors = new HashMap<>();
}

/** material3's colour lookup by token. */
final class ColorKt {
    static long fromToken(Theme theme, ColorToken token) {
        Long color = theme.colors.get(token);
        return color == null ? ColorValues.unspecified : color;
    }
}

/** material3's default colour set (twelve roles). */
final class ColorSet {
    final long[] colors;

    ColorSet(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11) {
        this.colors = new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11};
    }
}

/** Compose UI's default layout measure policy. */
final class ComposeBoxMeasure {
    static final MeasurePolicy DEFAULT = new MeasurePolicy() {
    };
}

/** Compose UI's drawWithContent modifier element around a draw block. */
final class ConsentWrapper implements Modifier {
    final ConsentCallback onDraw;

    ConsentWrapper(ConsentCallback onDraw) {
        this.onDraw = onDraw;
    }
}

/** ModifierBox's restart lambda: composes the box again. */
final class ScopeBlock implements Function2 {
    final Modifier modifier;
    final Function2 content;
    final int changed;

    ScopeBlock(Modifier modifier, Function2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.ModifierBox(modifier, content, (ComposeViewHost) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/** DialogHost's restart lambda: composes the dialog again. */
final class ContentUpdate implements Function2 {
    final Provider onDismiss;
    final ContextFrame properties;
    final ComposableLambda content;
    final int changed;
    final int defaults;

    ContentUpdate(Provider onDismiss, ContextFrame properties, ComposableLambda content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.DialogHost(onDismiss, properties, content, (ComposeViewHost) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/** kotlinx.coroutines' Flow as collectLatest's upstream. */
interface Dispatcher2 extends kotlinx.coroutines.flow.Flow {
}

/** kotlinx.coroutines' mapLatest block around the action. */
final class MapLatestBlock {
    final Function2 action;

    MapLatestBlock(Function2 action, Continuation completion, int label) {
        this.action = action;
    }
}

/** kotlinx.coroutines' ChannelFlowTransformLatest over the upstream: collecting it is collectLatest. */
final class MergedFlow {
    final MapLatestBlock block;
    final Dispatcher2 upstream;

    MergedFlow(MapLatestBlock block, Dispatcher2 upstream, Object context, int capacity, OverflowStrategy overflow) {
        this.block = block;
        this.upstream = upstream;
    }

    Object collect(Object collector, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(upstream, block.action, continuation);
    }
}

/** kotlinx.coroutines' BufferOverflow. */
enum OverflowStrategy {
    SUSPEND
}

/** Kotlin's EmptyCoroutineContext as the flow's added context. */
final class EmptyContext {
    static final EmptyContext INSTANCE = new EmptyContext();
}

/** kotlinx.coroutines' NopCollector. */
final class EmptyCollector {
    static final Object INSTANCE = new Object();
}

/** WorkManagerImpl as CancelWorkRunnable reads it. */
class WorkManagerInstance {
    WorkDatabase workDatabase;
    Processor processor;
    List schedulers;
}

/** WorkManager's Processor as CancelWorkRunnable reads it. */
class Processor {
    static final String TAG = "Processor";
    final Object lock = new Object();
    final Set<String> cancelledIds = new HashSet<>();
    final HashMap<String, WorkerWrapper> workers = new HashMap<>();

    WorkerWrapper cleanUpWorker(String id) {
        return workers.remove(id);
    }

    static boolean interrupt(String id, WorkerWrapper wrapper, int reason) {
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt(reason);
        return true;
    }
}

/** Guava AbstractFuture's Waiter. */
final class WaiterNode {
}

/** Guava AbstractFuture's Listener. */
final class ListenerNode {
}

/** Guava's AbstractFuture as its AtomicHelper sees it. */
class FutureState {
}
