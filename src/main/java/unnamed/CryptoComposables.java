/*
 * Builds the crypto payment screen as a tree of layout nodes, driving a `Scope` that records
 * groups and nodes. Every function follows the same shape. It opens a restart group and asks
 * `shouldExecute` whether to run; if so, it builds its modifiers and creates or reuses a node for
 * each row, column or box, then emits children. Afterwards it closes groups in reverse order and
 * stores a block holding its arguments on the returned restart scope. `SubscriptionPage` is the
 * top of the tree: it remembers two dialog flags and calls the status card, loyalty banner, token
 * and network picker and feature list in order. Static state is shared by these functions: the
 * date formatter and section padding held here, and vector icons cached lazily in fields of other
 * classes.
 */
package unnamed;

import com.rendania.vpn.R;
import com.rendania.vpn.domain.model.Subscription;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Composables of the crypto payment screen.
 */
public abstract class CryptoComposables {

	/**
	 * Formats the subscription expiry `Instant` for `SubscriptionStatus`; it is built once in the
	 * static block and reused by every composition.
	 */
	public static final DateTimeFormatter expiryFormatter;
	/**
	 * Padding applied to each section title in `SubscriptionPage`, so every heading there shares
	 * one modifier instance.
	 */
	public static final UiModifier sectionPadding;

	static {
		// `withZone` is required because an `Instant` carries no date fields; formatting it with a
		// plain localized date formatter throws `UnsupportedTemporalTypeException`. The zone is
		// the system default read at class load, so a later change of default zone is not picked
		// up.
		DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
				.withZone(ZoneId.systemDefault());
		expiryFormatter = formatter;
		// Built once from the empty modifier with a top value of 4 and a masked set of edges, then
		// reused wherever a section heading needs it.
		sectionPadding = LayoutKit.paddingEdgesWithMask(EmptyModifier.Instance, 4.0F, 0.0F, 0.0F, 8.0F, 6);
	}

	/**
	 * Lists the accepted tokens and networks.
	 */
	public static final void TokenAndNetworkPicker(int $changed, Scope scope) {
		VerticalAlign top = Alignments.top;
		HorizontalAlign start = Alignments.start;
		// The restart group opened here must be closed by `endRestartGroup` at the end of the
		// method on both the run and the skip path.
		scope.startRestartGroup(2036835432);
		// `TokenAndNetworkPicker` takes no inputs, so the only change signal is `$changed` itself;
		// every caller in this file passes 0, which makes the second argument false.
		if (scope.shouldExecute($changed & 1, $changed != 0)) {
			EmptyModifier emptyModifier = EmptyModifier.Instance;
			// Outer card: full width, painted with the surface brush, then 12 units of padding on
			// all sides.
			UiModifier modifier = LayoutKit.paddingAll(Widgets.surface(Sizing.fillMaxWidth(emptyModifier, 1.0F), Surfaces.surfaceBrush), 12.0F);
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, scope, 0);
			// The key hash, composition locals and materialized modifier are captured before the
			// node is started, so they describe the node about to be created or reused.
			int hashCode = Long.hashCode(scope.compositeKeyHash);
			LocalMap localMap = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, modifier);
			NodeFactory factory = UiNodeOps.nodeFactory;
			// On the first pass (`inserting`), a new node is created from the factory; on later
			// passes the existing node at this position is reused.
			scope.startReusableNode();
			if (scope.inserting) {
				scope.createNode(factory);
			} else {
				scope.useNode();
			}
			// Each node is configured in this order: measure policy, locals, key hash (followed by
			// the reapply step), then modifier. The child nodes below repeat the same order.
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, columnPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, localMap);
			Integer integerHash = hashCode;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, integerHash);
			NodeUpdater reapplyHash = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapplyHash);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			// Heading for the token list, padded with 4 on a masked set of edges.
			Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_choose_token, scope), LayoutKit.paddingEdgesWithMask(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), scope, 0, 0);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 8.0F));
			// Tokens sit in one horizontal row with 6 units between chips, aligned to the top.
			RowPolicy tokenRowPolicy = Rows.rowMeasurePolicy(
					new SpacedArrangement(6.0F, new SpacingAlignment(2)), top, scope, 6);
			int tokenRowHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap tokenRowLocals = scope.currentCompositionLocalMap();
			UiModifier tokenRowMaterialized = Materializer.materialize(scope, emptyModifier);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, tokenRowPolicy);
			NodeOps.set(setLocals, scope, tokenRowLocals);
			// Shortcut that takes the same hash setter and reapply updater as the longhand calls
			// in the outer node.
			ComposeShortcuts.applyCompositeKeyHash(tokenRowHash, scope, setHash, scope, reapplyHash);
			NodeOps.set(setModifier, scope, tokenRowMaterialized);
			// The token loop runs inside its own replaceable group, so a changing number of chips
			// stays contained in one group.
			scope.startReplaceableGroup(433835635);
			EntryList tokens = Token.entries;
			// Walks `Token.entries` in order; each token becomes one chip showing its icon and
			// `label`.
			EntryIterator tokenIterator = new EntryIterator(tokens, 0);
			while (tokenIterator.hasNext()) {
				Token t = (Token) tokenIterator.next();
				IconLabelRow(CryptoPaymentScreensKt.getTokenIcon(t), t.label, scope, 0);
			}
			// Closes the replaceable group from the token loop; the next call closes the token row
			// node.
			scope.endGroup(false);
			scope.endGroup(true);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 12.0F));
			// Divider between tokens and networks
			Divider(0, scope);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 12.0F));
			Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_choose_network, scope), LayoutKit.paddingEdgesWithMask(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), scope, 0, 0);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 8.0F));
			// Network rows are stacked in a column with 6 units of vertical spacing.
			ColumnPolicy networkColumnPolicy = Columns.columnMeasurePolicy(
					new SpacedArrangement(6.0F, new SpacingAlignment(2)), start, scope, 6);
			int networkColumnHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap networkColumnLocals = scope.currentCompositionLocalMap();
			UiModifier networkColumnMaterialized = Materializer.materialize(scope, emptyModifier);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, networkColumnPolicy);
			NodeOps.set(setLocals, scope, networkColumnLocals);
			Integer networkColumnHashObj = networkColumnHash;
			NodeOps.set(setHash, scope, networkColumnHashObj);
			NodeOps.reapply(scope, reapplyHash);
			NodeOps.set(setModifier, scope, networkColumnMaterialized);
			scope.startReplaceableGroup(451146414);
			// Networks are laid out two per row.
			EntryList networks = Network.entries;
			// Splits the networks into rows of two. With 5 networks, `fullRows` is 2 and
			// `extraRow` is 1, so the capacity is 3. Offsets 0, 2 and 4 give remaining counts 5, 3
			// and 1, clamped to 2, 2 and 1, producing the rows [n0,n1], [n2,n3], [n4]. With 0
			// networks no rows are made and the column stays empty.
			int networkCount = networks.getSize();
			int fullRows = networkCount / 2;
			int extraRow = networkCount % 2 == 0 ? 0 : 1;
			// The capacity is the count divided by two, rounded up, which is exactly the number of
			// rows the loop adds.
			ArrayList networkRows = new ArrayList<>(fullRows + extraRow);
			for (int offset = 0; offset >= 0 && offset < networkCount; offset += 2) {
				int rowSize = networkCount - offset;
				if (2 <= rowSize) {
					rowSize = 2;
				}
				ArrayList networkRow = new ArrayList<>(rowSize);
				for (int index = 0; index < rowSize; index++) {
					networkRow.add(networks.get(index + offset));
				}
				networkRows.add(networkRow);
			}
			int rowCount = networkRows.size();
			int rowIndex = 0;
			while (rowIndex < rowCount) {
				// Each chunk becomes its own row node with 6-unit spacing, built with the same
				// node sequence as the token row.
				Object chunk = networkRows.get(rowIndex);
				rowIndex++;
				Iterable networkChunk = (List) chunk;
				RowPolicy netChunkPolicy = Rows.rowMeasurePolicy(
						new SpacedArrangement(6.0F, new SpacingAlignment(2)), top, scope, 6);
				int netChunkHash = Long.hashCode(scope.compositeKeyHash);
				LocalMap netChunkLocals = scope.currentCompositionLocalMap();
				UiModifier netChunkMaterialized = Materializer.materialize(scope, emptyModifier);
				scope.startReusableNode();
				if (scope.inserting) scope.createNode(factory); else scope.useNode();
				NodeOps.set(setMeasure, scope, netChunkPolicy);
				NodeOps.set(setLocals, scope, netChunkLocals);
				Integer netChunkHashObj = netChunkHash;
				NodeOps.set(setHash, scope, netChunkHashObj);
				NodeOps.reapply(scope, reapplyHash);
				NodeOps.set(setModifier, scope, netChunkMaterialized);
				// Each row's chips live in a replaceable group of their own; the group is closed
				// before that row's node.
				scope.startReplaceableGroup(123255168);
				for (Network n : (Iterable<Network>) networkChunk) {
					// Network chips use the chain icon for the network and its `label`.
					IconLabelRow(CryptoPaymentScreensKt.getChainIcon(n), n.label, scope, 0);
				}
				scope.endGroup(false);
				scope.endGroup(true);
			}
			// Closes, in order, the replaceable group around all rows, the network column node and
			// the outer card node; the token row was closed earlier.
			scope.endGroup(false);
			scope.endGroup(true);
			scope.endGroup(true);
		} else {
			// Skip path: nothing is emitted, and the existing group contents are kept as they are.
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// `endRestartGroup` may return null; when it does not, the block stores `$changed` so this
		// function can be run again with the same input.
		if (recompose != null) recompose.block = new RecomposeBlock($changed, 24);
	}

	/**
	 * One chip made of an icon and a single label, used for every token and every network in the
	 * picker.
	 */
	public static final void IconLabelRow(int iconRes, String label, Scope scope, int $changed) {
		scope.startRestartGroup(-1684102086);
		// Records per-parameter change bits: `iconRes` adds 4 if changed, else 2; `label` adds 32
		// if changed, else 16. With `$changed` 0 and nothing changed, flags is 18, `(18 & 0x13) ==
		// 18`, so the second argument to `shouldExecute` is false; any change makes it true.
		int flags = $changed | (scope.changed(iconRes) ? 4 : 2) | (scope.changed(label) ? 32 : 16);
		if (scope.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			RoundedShape shape = CornerShapes.chipShape;
			EmptyModifier emptyModifier = EmptyModifier.Instance;
			// The order matters: clipping comes first, so the background and the 1-unit border
			// follow the chip shape, and the padding is added inside them last.
			UiModifier row = LayoutKit.clip(emptyModifier, shape);
			row = ModifierExtras.background(row, Palette.chipBackground, Widgets.defaultShape);
			row = Borders.border(row, 1.0F, Palette.border, shape);
			row = LayoutKit.paddingEdges(row, 6.0F, 5.0F, 11.0F, 5.0F);
			VerticalAlign vAlign = Alignments.centerVertically;
			RowPolicy rowPolicy = Rows.rowMeasurePolicy(
					new SpacedArrangement(6.0F, new SpacingAlignment(2)), vAlign, scope, 54);
			int hashCode = Long.hashCode(scope.compositeKeyHash);
			LocalMap localMap = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, row);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, rowPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, localMap);
			Integer integerHash = hashCode;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, integerHash);
			NodeUpdater reapplyHash = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapplyHash);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			// Draws the icon at 16 units with a null content description; the label beside it
			// carries the text.
			Images.image(AppIcons.painterResource(iconRes, scope), null, Sizing.size(emptyModifier, 16.0F), null, null, 0.0F, scope, 440, 120);
			// Label style is the shared label style copied with a semi-bold weight.
			TypeStyle labelStyle = TypeStyle.copy(TextStyles.label, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211);
			// `flags >> 3 & 0xe` moves the label's change bits into the first-parameter slot: 32
			// becomes 4 (changed) and 16 becomes 2 (unchanged).
			TextComposables.text(label, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, scope, flags >> 3 & 0xe, 24960, 110586);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `label`, `iconRes` and `$changed` for a rerun of this chip.
		if (recompose != null) recompose.block = new IconLabelRowBlock(label, iconRes, $changed);
	}

	public static final void Divider(int $changed, Scope scope) {
		scope.startRestartGroup(1409872862);
		// Has no parameters of its own, so `$changed` alone feeds the skip decision.
		if (scope.shouldExecute($changed & 1, $changed != 0)) {
			UiModifier divider = Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0F);
			divider = Sizing.height(divider, 1.0F);
			divider = ModifierExtras.background(divider, Palette.border, Widgets.defaultShape);
			Boxes.box(divider, scope, 0);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		if (recompose != null) recompose.block = new RecomposeBlock($changed, 25);
	}

	/**
	 * Title bar with a back button above a scrollable body.
	 */
	public static final void TitledScreen(String title, Callback onBack, ComposableLambda content, Scope scope, int $changed) {
		// Draws a header row with a back button and title, then a weighted, scrollable body column
		// into which `content` is invoked.
		scope.startRestartGroup(-1073993735);
		// Only `title` is compared here. Bits 16 and 128 for `onBack` and `content` can only come
		// from `$changed`. With `$changed` 0, flags is 2 or 4, so `(flags & 0x93)` never equals
		// 146 (2 + 16 + 128), and the second argument to `shouldExecute` is true.
		int flags = $changed | (scope.changed(title) ? 4 : 2);
		if (scope.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			// The outer column fills the screen, is painted with the screen background, and is
			// then inset by the screen insets.
			UiModifier column = ModifierExtras.background(Sizing.fullSize, Palette.screenBackground, Widgets.defaultShape);
			column = ModifierExtras.insetsPadding(column, ModifierExtras.screenInsets);
			HorizontalAlign start = Alignments.start;
			VerticalArrangement top = Arrangements.top;
			ColumnPolicy outerColumn = Columns.columnMeasurePolicy(top, start, scope, 0);
			int hashCode = Long.hashCode(scope.compositeKeyHash);
			LocalMap localMap = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, column);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, outerColumn);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, localMap);
			Integer integerHash = hashCode;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, integerHash);
			NodeUpdater reapplyHash = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapplyHash);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);
			EmptyModifier emptyModifier = EmptyModifier.Instance;

			// Header row: full width, with 16 units of horizontal padding, 8 on top and 4 below,
			// and its children centred vertically.
			UiModifier headerModifier = LayoutKit.paddingEdges(Sizing.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 8.0F, 16.0F, 4.0F);
			VerticalAlign centerVertically = Alignments.centerVertically;
			RowPolicy headerRow = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, scope, 48);
			int headerHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap headerLocals = scope.currentCompositionLocalMap();
			UiModifier headerMaterialized = Materializer.materialize(scope, headerModifier);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, headerRow);
			NodeOps.set(setLocals, scope, headerLocals);
			ComposeShortcuts.applyCompositeKeyHash(headerHash, scope, setHash, scope, reapplyHash);
			NodeOps.set(setModifier, scope, headerMaterialized);
			// The back button calls `onBack` and uses the translated back string as its
			// description.
			Widgets.iconButton(NavIcons.backIcon(), NodeOps.stringResource(R.string.common_back, scope), onBack, null, 0.0F, scope, 384);
			Spacing.spacer(scope, Sizing.width(emptyModifier, 12.0F));
			TypeStyle titleStyle = TextStyles.title;
			// `flags & 0xe` passes the title's own change bits to the text call.
			TextComposables.text(title, null, Palette.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, flags & 0xe, 0, 131066);
			// Closes the header row node; the outer column stays open for the body.
			scope.endGroup(true);

			// Body — scrollable column with the standard content padding.
			UiModifier bodyModifier = Sizing.fillMaxWidth(emptyModifier, 1.0F).then(new LayoutWeight(1.0F, true));
			// The body has weight 1 with fill, so it takes the height left under the header;
			// vertical scrolling uses a scroll state remembered in this scope.
			bodyModifier = Scrolling.verticalScroll(bodyModifier, Scrolling.rememberScrollState(scope));
			// Horizontal padding of 20 units is applied after scrolling, so the padding scrolls
			// along with the content.
			bodyModifier = LayoutKit.paddingWithMask(bodyModifier, 20.0F, 0.0F, 2);
			ColumnPolicy bodyColumn = Columns.columnMeasurePolicy(top, start, scope, 0);
			int bodyHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap bodyLocals = scope.currentCompositionLocalMap();
			UiModifier bodyMaterialized = Materializer.materialize(scope, bodyModifier);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, bodyColumn);
			NodeOps.set(setLocals, scope, bodyLocals);
			ComposeShortcuts.applyCompositeKeyHash(bodyHash, scope, setHash, scope, reapplyHash);
			NodeOps.set(setModifier, scope, bodyMaterialized);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 12.0F));
			// The caller's content is emitted inside the body column, after a 12-unit top spacer.
			content.invoke(scope, 6);
			// Closes the body column and then the outer column, in reverse order of opening.
			scope.endGroup(true);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `title`, `onBack`, `content` and `$changed`.
		if (recompose != null) recompose.block = new TitledScreenBlock(title, onBack, content, $changed, 7);
	}

	/**
	 * Label above a value, used for the subscription details.
	 */
	public static final void LabeledValueRow(String label, String value, long valueColor, UiModifier modifier, Scope scope, int $changed) {
		// Shows a muted label with the value 4 units below it, in a column that takes the caller's
		// modifier.
		scope.startRestartGroup(1487424669);
		// Each parameter has its own bit pair: `label` 4/2, `value` 32/16, `valueColor` 256/128
		// and `modifier` 2048/1024. When nothing changed and `$changed` is 0, flags is
		// 2+16+128+1024 = 1170 and `(flags & 0x493) == 1170`, so the second argument becomes
		// false.
		int flags = $changed | (scope.changed(label) ? 4 : 2)
			| (scope.changed(value) ? 32 : 16)
			| (scope.changed(valueColor) ? 256 : 128)
			| (scope.changed(modifier) ? 2048 : 1024);
		if (scope.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0);
			int hashCode = Long.hashCode(scope.compositeKeyHash);
			LocalMap localMap = scope.currentCompositionLocalMap();
			// The caller's modifier, for example the weight of 1 from `SubscriptionStatus`, is
			// applied to this column node.
			UiModifier materialized = Materializer.materialize(scope, modifier);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, columnPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, localMap);
			Integer integerHash = hashCode;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, integerHash);
			NodeUpdater reapplyHash = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapplyHash);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			FontFamilySpec baseFont = TextStyles.fontFamily;
			TypeStyle labelStyle = TextStyles.body;
			// The label uses the muted colour and body style, and receives its own change bits
			// from `flags & 0xe`.
			TextComposables.text(label, null, Palette.muted, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, scope, flags & 0xe, 24960, 110586);
			Spacing.spacer(scope, Sizing.height(EmptyModifier.Instance, 4.0F));
			// The value is drawn in size 13 with a medium weight, in `valueColor`. The bits passed
			// on combine the value's bits shifted down (32 becomes 4) with the colour's bits kept
			// in place under mask 0x380 (256 or 128).
			TextComposables.text(value, null, valueColor, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyles.styleOf(13, FontWeights.medium), scope,
					flags >> 3 & 0xe | flags & 0x380, 24960, 110586);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		if (recompose != null) recompose.block = new LabeledValueRowBlock(label, value, valueColor, modifier, $changed);
	}

	/**
	 * A clickable full-width row: a badge, a weighted column with the title and subtitle, and a
	 * trailing chevron.
	 */
	public static final void LoyaltyBanner(Callback onOpenLoyalty, Scope scope, int $changed) {
		scope.startRestartGroup(753231575);
		// The callback is never compared, so only `$changed` decides. `SubscriptionPage` passes 6,
		// and `6 & 3` is 2, so the second argument is false; `6 & 1` is 0.
		if (scope.shouldExecute($changed & 1, ($changed & 3) != 2)) {
			EmptyModifier emptyModifier = EmptyModifier.Instance;
			UiModifier row = Sizing.fillMaxWidth(emptyModifier, 1.0F);
			row = Widgets.surface(row, Surfaces.surfaceBrush);
			// The click handler is added after the surface and before the padding, so it sits
			// outside the padded content in the chain and calls `onOpenLoyalty`.
			row = Interactions.clickable(row, false, null, onOpenLoyalty, 15);
			// Symmetric padding of 12 and 14 is added last, inside the clickable area.
			row = LayoutKit.paddingSymmetric(row, 12.0F, 14.0F);
			VerticalAlign centerVertically = Alignments.centerVertically;
			RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, scope, 48);
			int hashCode = Long.hashCode(scope.compositeKeyHash);
			LocalMap localMap = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, row);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, rowPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, localMap);
			Integer integerHash = hashCode;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, integerHash);
			NodeUpdater reapplyHash = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapplyHash);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			// The loyalty icon badge is drawn at 34 units in the accent colour.
			Widgets.iconBadge(LayoutKit.loyaltyIcon(), null, Palette.accent, 34.0F, scope, 3072, 18);
			Spacing.spacer(scope, Sizing.width(emptyModifier, 12.0F));
			// The text column has weight 1 with fill, so it takes the width between the badge and
			// the chevron and pushes the chevron to the end.
			LayoutWeight weight = new LayoutWeight(1.0F, true);
			ColumnPolicy textColumn = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0);
			int innerHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap innerLocals = scope.currentCompositionLocalMap();
			UiModifier innerMaterialized = Materializer.materialize(scope, weight);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, textColumn);
			NodeOps.set(setLocals, scope, innerLocals);
			ComposeShortcuts.applyCompositeKeyHash(innerHash, scope, setHash, scope, reapplyHash);
			NodeOps.set(setModifier, scope, innerMaterialized);

			String title = NodeOps.stringResource(R.string.loyalty_banner_title, scope);
			TypeStyle titleStyle = TextStyles.bodyStrong;
			TextComposables.text(title, null, Palette.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131066);

			String subtitle = ComposeShortcuts.spacedStringResource(emptyModifier, 1.0F, scope, R.string.loyalty_banner_subtitle, scope);
			TypeStyle subtitleStyle = TextStyles.body;
			TextComposables.text(subtitle, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 0, 0, 131066);
			// Closes the text column; the chevron that follows is a sibling in the outer row.
			scope.endGroup(true);
			VectorIcon chevronIcon = AppIcons.chevronIcon();
			long tint = Palette.muted;
			// The chevron is drawn at 18 units in the muted colour, with no content description.
			IconViews.icon(chevronIcon, null, Sizing.size(emptyModifier, 18.0F), tint, scope, 432, 0);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `$changed` and `onOpenLoyalty`.
		if (recompose != null) recompose.block = new LoyaltyBannerBlock($changed, 5, onOpenLoyalty);
	}

	/**
	 * The crypto page: subscription status, loyalty banner, accepted tokens and networks,
	 * and the reasons to pay with crypto, plus the top-up and loyalty dialogs.
	 */
	public static final void SubscriptionPage(Subscription subscription, Callback onBack, Scope scope, int $changed) {
		// Composes the whole crypto page. Two remembered flags decide whether the top-up and
		// loyalty dialogs are shown after the scrollable column.
		scope.startRestartGroup(-1921240938);
		int flags;
		// The subscription's change bits are computed only when the caller supplied none under
		// mask 6. Bit 8 chooses `changedInstance` over `changed` for the comparison; a changed
		// result adds 4, otherwise 2.
		if (($changed & 6) == 0) {
			flags = $changed | ((($changed & 8) == 0 ? scope.changed(subscription) : scope.changedInstance(subscription)) ? 4 : 2);
		} else {
			flags = $changed;
		}
		// `onBack` is compared by instance unless the caller already set bits under 0x30; a change
		// adds 32, otherwise 16.
		int allFlags = ($changed & 0x30) == 0 ? flags | (scope.changedInstance(onBack) ? 32 : 16) : flags;
		if (scope.shouldExecute(allFlags & 1, (allFlags & 0x13) != 18)) {
			// Each flag state is created as false only when the remembered slot holds the empty
			// marker, which happens on the first pass; later passes get the same holder back. The
			// two reads happen in the same order every time.
			Object it = scope.rememberedValue();
			EmptyMarker empty = ComposerSentinels.empty;
			if (it == empty) {
				it = States.mutableStateOf(Boolean.FALSE);
				scope.updateRememberedValue(it);
			}
			StateHolder topUpDialogOpen$delegate = (StateHolder) it;
			it = scope.rememberedValue();
			if (it == empty) {
				it = States.mutableStateOf(Boolean.FALSE);
				scope.updateRememberedValue(it);
			}
			StateHolder loyaltyDialogOpen$delegate = (StateHolder) it;
			// The page column fills the screen, is inset by the content insets, scrolls vertically
			// with a remembered state, and then gets 20 units of padding on a masked set of edges.
			UiModifier modifier = LayoutKit.paddingWithMask(
				Scrolling.verticalScroll(
					ModifierExtras.insetsPadding(Sizing.fullSize, ModifierExtras.contentInsets),
					Scrolling.rememberScrollState(scope)
				),
				20.0F,
				0.0F, 2
			);
			ColumnPolicy column = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0);
			int hash = Long.hashCode(scope.compositeKeyHash);
			LocalMap locals = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, modifier);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, column);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, locals);
			Integer hashObj = hash;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, hashObj);
			NodeUpdater reapply = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapply);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);
			EmptyModifier emptyModifier = EmptyModifier.Instance;

			// Headline and intro text head the page, followed by 16 units of space.
			String heading = ComposeShortcuts.spacedStringResource(emptyModifier, 16.0F, scope, R.string.nav_crypto, scope);
			TypeStyle headingStyle = TextStyles.headline;
			TextComposables.text(heading, null, Palette.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, scope, 0, 0, 131066);
			String intro = ComposeShortcuts.spacedStringResource(emptyModifier, 4.0F, scope, R.string.crypto_intro, scope);
			TypeStyle introStyle = TextStyles.body;
			TextComposables.text(intro, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, introStyle, scope, 0, 0, 131066);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 16.0F));
			// The status card's button opens the top-up dialog.
			it = scope.rememberedValue();
			if (it == empty) {
				it = new StateSetter(topUpDialogOpen$delegate, 27);
				scope.updateRememberedValue(it);
			}
			// Passing `0x30 | allFlags & 0xe` forwards the subscription's change bits and sets the
			// `onTopUp` bits. Because `$changed & 0x30` is then nonzero, `SubscriptionStatus`
			// skips its own `changedInstance(onTopUp)` check.
			SubscriptionStatus(subscription, (Callback) it, scope, 0x30 | allFlags & 0xe);
			String loyaltyHeading = ComposeShortcuts.spacedStringResource(emptyModifier, 20.0F, scope, R.string.loyalty_section, scope);
			UiModifier headingModifier = CryptoComposables.sectionPadding;
			// The section titles here all share `sectionPadding` and pass 48 as their flags.
			Widgets.sectionTitle(loyaltyHeading, headingModifier, scope, 48, 0);
			// The loyalty banner opens the loyalty dialog.
			it = scope.rememberedValue();
			if (it == empty) {
				it = new StateSetter(loyaltyDialogOpen$delegate, 28);
				scope.updateRememberedValue(it);
			}
			LoyaltyBanner((Callback) it, scope, 6);
			Widgets.sectionTitle(
				ComposeShortcuts.spacedStringResource(emptyModifier, 20.0F, scope, R.string.crypto_accepted_section, scope),
				headingModifier, scope, 48, 0);
			// The accepted section is followed by the token and network picker, 20 units of space,
			// the "why" heading and the feature list.
			TokenAndNetworkPicker(0, scope);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 20.0F));
			String whyHeading = NodeOps.stringResource(R.string.crypto_why_section, scope);
			Widgets.sectionTitle(whyHeading, headingModifier, scope, 48, 0);
			WhyCryptoSection(0, scope);
			Spacing.spacer(scope, Sizing.height(emptyModifier, 24.0F));
			// Closes the page column; the dialogs below are emitted after it rather than inside
			// it.
			scope.endGroup(true);
			// Dialogs rendered above the body.
			if ((Boolean) topUpDialogOpen$delegate.getValue()) {
				scope.startReplaceableGroup(-952574555);
				// The dismiss callback for the top-up dialog is remembered on first use inside
				// this branch, around the same top-up state.
				it = scope.rememberedValue();
				if (it == empty) {
					it = new StateSetter(topUpDialogOpen$delegate, 29);
					scope.updateRememberedValue(it);
				}
				Callback dismissTopUp = (Callback) it;
				HostParams hostParams = new HostParams(3);
				// The dialog content is a remembered lambda that captures the top-up state and
				// `onBack`.
				ComposableLambda topUpContent = Lambdas.rememberLambda(-794007992,
						new ToggleContent(topUpDialogOpen$delegate, onBack),
						scope
				);
				// `DialogHost` receives the dismiss callback, the host parameters and the content.
				AppUtils.DialogHost(dismissTopUp, hostParams, topUpContent, scope, 438, 0);
				scope.endGroup(false);
			} else {
				scope.startReplaceableGroup(-952075796);
				scope.endGroup(false);
			}
			if ((Boolean) loyaltyDialogOpen$delegate.getValue()) {
				scope.startReplaceableGroup(-952040890);
				it = scope.rememberedValue();
				if (it == empty) {
					// The loyalty dialog's dismiss callback is a `FlagSetter` around the loyalty
					// state, remembered on first use.
					it = new FlagSetter(loyaltyDialogOpen$delegate, 0);
					scope.updateRememberedValue(it);
				}
				Callback dismissLoyalty = (Callback) it;
				HostParams hostParams2 = new HostParams(3);
				// The loyalty dialog content is a remembered lambda that captures the loyalty
				// state.
				ComposableLambda loyaltyContent = Lambdas.rememberLambda(1317149119,
						new SignOutContent(loyaltyDialogOpen$delegate, 1),
						scope
				);
				AppUtils.DialogHost(dismissLoyalty, hostParams2, loyaltyContent, scope, 438, 0);
				scope.endGroup(false);
			} else {
				scope.startReplaceableGroup(-951666100);
				scope.endGroup(false);
			}
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `subscription`, `onBack` and `$changed`.
		if (recompose != null) recompose.block = new SubscriptionBlock(subscription, onBack, $changed, 1);
	}

	/**
	 * Subscription status card with expiry details and the top-up button.
	 */
	public static final void SubscriptionStatus(Subscription subscription, Callback onTopUp, Scope scope, int $changed) {
		// Draws a card with a status header; when a subscription exists it adds a divider and a
		// row with the expiry date and time remaining, and it always ends with the top-up button.
		scope.startRestartGroup(-2022665471);
		int flags;
		// Uses the same bit scheme as `SubscriptionPage`: 4/2 for the subscription unless the
		// caller set bits under 6, and 32/16 for `onTopUp` unless the caller set bits under 0x30.
		if (($changed & 6) == 0) {
			flags = $changed | ((($changed & 8) == 0 ? scope.changed(subscription) : scope.changedInstance(subscription)) ? 4 : 2);
		} else {
			flags = $changed;
		}
		if (($changed & 0x30) == 0) {
			flags |= scope.changedInstance(onTopUp) ? 32 : 16;
		}
		if (scope.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			EmptyModifier emptyModifier = EmptyModifier.Instance;
			// The card is full width, painted with the surface brush, with 16 units of padding.
			UiModifier card = LayoutKit.paddingAll(Widgets.surface(Sizing.fillMaxWidth(emptyModifier, 1.0F), Surfaces.surfaceBrush), 16.0F);
			HorizontalAlign start = Alignments.start;
			VerticalArrangement top = Arrangements.top;
			ColumnPolicy cardColumn = Columns.columnMeasurePolicy(top, start, scope, 0);
			int hash = Long.hashCode(scope.compositeKeyHash);
			LocalMap locals = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, card);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, cardColumn);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, locals);
			Integer hashObj = hash;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, hashObj);
			NodeUpdater reapply = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapply);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			VerticalAlign centerVertically = Alignments.centerVertically;
			HorizontalArrangement rowStart = Arrangements.start;
			RowPolicy headerRow = Rows.rowMeasurePolicy(rowStart, centerVertically, scope, 48);
			int headerHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap headerLocals = scope.currentCompositionLocalMap();
			UiModifier headerMaterialized = Materializer.materialize(scope, emptyModifier);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, headerRow);
			NodeOps.set(setLocals, scope, headerLocals);
			ComposeShortcuts.applyCompositeKeyHash(headerHash, scope, setHash, scope, reapply);
			NodeOps.set(setModifier, scope, headerMaterialized);
			// The badge uses the accent colour only when a subscription exists and is active;
			// otherwise, including when the subscription is null, it uses the variant colour.
			Widgets.iconBadge(AppIcons.subscriptionIcon(), null, subscription != null && subscription.isActive() ? Palette.accent : Palette.onSurfaceVariant, 38.0F, scope, 3072, 18);
			Spacing.spacer(scope, Sizing.width(emptyModifier, 12.0F));
			LayoutWeight weight = new LayoutWeight(1.0F, true);
			ColumnPolicy textColumn = Columns.columnMeasurePolicy(top, start, scope, 0);
			int textHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap textLocals = scope.currentCompositionLocalMap();
			UiModifier textMaterialized = Materializer.materialize(scope, weight);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, textColumn);
			NodeOps.set(setLocals, scope, textLocals);
			ComposeShortcuts.applyCompositeKeyHash(textHash, scope, setHash, scope, reapply);
			NodeOps.set(setModifier, scope, textMaterialized);
			String statusText;
			// The status text is chosen in this order: no subscription, trial, cancelled, status
			// equal to "active", otherwise expired. A trial whose status is "active" therefore
			// shows the trial text. `areEqual` accepts null, so a null status falls through to
			// expired.
			if (subscription == null) {
				statusText = ComposeShortcuts.groupedStringResource(scope, 466798573, R.string.common_no_subscription, scope, false);
			} else if (subscription.isTrial()) {
				statusText = ComposeShortcuts.groupedStringResource(scope, 466801072, R.string.settings_sub_trial_active, scope, false);
			} else if (subscription.isCancelled()) {
				statusText = ComposeShortcuts.groupedStringResource(scope, 466803789, R.string.settings_sub_cancelled, scope, false);
			} else if (kotlin.jvm.internal.Intrinsics.areEqual(subscription.getStatus(), "active")) {
				scope.startReplaceableGroup(466806619);
				String plan = subscription.getPlan();
				// Precondition: `getPlan()` must be non-null here, because a Java switch on a null
				// `String` throws `NullPointerException`.
				switch (plan) {
					case "trial":
						plan = ComposeShortcuts.groupedStringResource(scope, 1372476516, R.string.plan_trial, scope, false);
						break;
					case "monthly":
						plan = ComposeShortcuts.groupedStringResource(scope, 1372478214, R.string.plan_monthly, scope, false);
						break;
					case "yearly":
						plan = ComposeShortcuts.groupedStringResource(scope, 1372479941, R.string.plan_yearly, scope, false);
						break;
					default:
						// Unknown plans are shown with their first letter capitalised.
						scope.startReplaceableGroup(1372481668);
						scope.endGroup(false);
						// Upper-cases only the first character, using `Locale.ROOT` so the result
						// does not depend on the device locale. For example, "weekly" becomes
						// "Weekly"; an empty plan stays empty.
						if (plan.length() > 0) {
							String first = String.valueOf(plan.charAt(0));
							String upper = first.toUpperCase(Locale.ROOT);
							plan = upper + plan.substring(1);
						}
						break;
				}
				// The plan name, either translated or capitalised, fills the placeholder of the
				// pro status string.
				statusText = NodeOps.stringResourceWithArgs(R.string.settings_sub_pro, new Object[]{plan}, scope);
				scope.endGroup(false);
			} else {
				statusText = ComposeShortcuts.groupedStringResource(scope, 466809957, R.string.common_expired, scope, false);
			}
			TypeStyle statusStyle = TextStyles.bodyStrong;
			long valueColor = Palette.onSurface;
			// `valueColor` starts as the on-surface colour and is reused below for the detail
			// values.
			TextComposables.text(statusText, null, valueColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, scope, 0, 0, 131066);
			String subtitle = ComposeShortcuts.spacedStringResource(emptyModifier, 1.0F, scope, R.string.crypto_topup_row_subtitle, scope);
			TypeStyle subtitleStyle = TextStyles.body;
			TextComposables.text(subtitle, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 0, 0, 131066);
			// Closes the text column and then the header row.
			scope.endGroup(true);
			scope.endGroup(true);
			// The details section appears only for a non-null subscription, which is why
			// `getExpiresAt()` is called only inside this branch.
			if (subscription != null) {
				scope.startReplaceableGroup(-554490877);
				Spacing.spacer(scope, Sizing.height(emptyModifier, 12.0F));
				Divider(0, scope);
				Spacing.spacer(scope, Sizing.height(emptyModifier, 12.0F));
				// For an inactive subscription, both detail values switch to the inactive colour.
				if (!subscription.isActive()) {
					valueColor = Palette.inactive;
				}
				UiModifier detailsModifier = Sizing.fillMaxWidth(emptyModifier, 1.0F);
				RowPolicy detailsRow = Rows.rowMeasurePolicy(rowStart, Alignments.top, scope, 0);
				int detailsHash = Long.hashCode(scope.compositeKeyHash);
				LocalMap detailsLocals = scope.currentCompositionLocalMap();
				UiModifier detailsMaterialized = Materializer.materialize(scope, detailsModifier);
				scope.startReusableNode();
				if (scope.inserting) scope.createNode(factory); else scope.useNode();
				NodeOps.set(setMeasure, scope, detailsRow);
				NodeOps.set(setLocals, scope, detailsLocals);
				ComposeShortcuts.applyCompositeKeyHash(detailsHash, scope, setHash, scope, reapply);
				NodeOps.set(setModifier, scope, detailsMaterialized);
				String expiresLabel = NodeOps.stringResource(R.string.profile_expires, scope);
				// `changed` is evaluated on every pass, so its slot stays in step. The formatted
				// date is rebuilt only when the expiry instant changes or nothing is stored yet;
				// otherwise the remembered string is reused.
				boolean expiryChanged = scope.changed(subscription.getExpiresAt());
				Object formatted = scope.rememberedValue();
				if (expiryChanged || formatted == ComposerSentinels.empty) {
					formatted = CryptoComposables.expiryFormatter.format(subscription.getExpiresAt());
					scope.updateRememberedValue(formatted);
				}
				String expiresValue = (String) formatted;
				// Both detail rows get weight 1 with fill, so they split the row width evenly.
				LabeledValueRow(expiresLabel, expiresValue, valueColor, new LayoutWeight(1.0F, true), scope, 0);
				String remainingLabel = NodeOps.stringResource(R.string.profile_time_remaining, scope);
				scope.startReplaceableGroup(-1934461825);
				// The current time is read on every run and not remembered, so the remaining time
				// only updates when this function runs again.
				Instant now = Instant.now();
				String remainingValue;
				// Remaining time in whole days, else hours, else minutes.
				if (!subscription.isExpired() && subscription.getExpiresAt().isAfter(now)) {
					scope.startReplaceableGroup(319141603);
					scope.endGroup(false);
					long days = ChronoUnit.DAYS.between(now, subscription.getExpiresAt());
					if (days >= 1L) {
						scope.startReplaceableGroup(319222327);
						Object[] args = new Object[1];
						int dayCount = (int) days;
						args[0] = dayCount;
						remainingValue = NodeOps.pluralStringResource(R.plurals.time_days, dayCount, args, scope);
						scope.endGroup(false);
					} else {
						scope.startReplaceableGroup(319295363);
						scope.endGroup(false);
						long hours = ChronoUnit.HOURS.between(now, subscription.getExpiresAt());
						if (hours >= 1L) {
							scope.startReplaceableGroup(319379156);
							Object[] args = new Object[1];
							int hourCount = (int) hours;
							args[0] = hourCount;
							remainingValue = NodeOps.pluralStringResource(R.plurals.time_hours, hourCount, args, scope);
							scope.endGroup(false);
						} else {
							scope.startReplaceableGroup(319455075);
							scope.endGroup(false);
							long minutes = ChronoUnit.MINUTES.between(now, subscription.getExpiresAt());
							// A negative minute count is clamped to 0 before it is cast and passed
							// as the plural quantity.
							long clampedMinutes = minutes < 0L ? 0L : minutes;
							Object[] args = new Object[1];
							int minuteCount = (int) clampedMinutes;
							args[0] = minuteCount;
							remainingValue = NodeOps.pluralStringResource(R.plurals.time_minutes, minuteCount, args, scope);
						}
					}
				} else {
					// The expired text is shown when the subscription reports expired, or when its
					// expiry is not after now.
					remainingValue = ComposeShortcuts.groupedStringResource(scope, 319082021, R.string.common_expired, scope, false);
				}
				// Closes the group opened before the remaining-time branches; the next two calls
				// close the details row node and the details group.
				scope.endGroup(false);
				LabeledValueRow(remainingLabel, remainingValue, valueColor, new LayoutWeight(1.0F, true), scope, 0);
				scope.endGroup(true);
				scope.endGroup(false);
			} else {
				scope.startReplaceableGroup(-553333833);
				scope.endGroup(false);
			}
			String topUpLabel = ComposeShortcuts.spacedStringResource(emptyModifier, 16.0F, scope, R.string.crypto_topup_section, scope);
			long buttonColor = Palette.accent;
			// The top-up button is 48 units high in the accent colour. `flags & 0x70` keeps the
			// `onTopUp` bits in the second-parameter slot, and 0x180 is added.
			Widgets.primaryButton(topUpLabel, onTopUp, Sizing.height(emptyModifier, 48.0F), buttonColor, 0L, false, false, scope, flags & 0x70 | 0x180, 112);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `subscription`, `onTopUp` and `$changed`.
		if (recompose != null) recompose.block = new SubscriptionBlock(subscription, onTopUp, $changed, 0);
	}

	/**
	 * &ldquo;Why Crypto?&rdquo; section with three reasons to pay with crypto.
	 */
	public static final void WhyCryptoSection(int $changed, Scope scope) {
		scope.startRestartGroup(348720846);
		// Has no parameters, so only `$changed` feeds the skip decision; `SubscriptionPage` passes
		// 0.
		if (scope.shouldExecute($changed & 1, $changed != 0)) {
			UiModifier column = Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0F);
			column = Widgets.surface(column, Surfaces.surfaceBrush);
			// The surface column gets padding of 4 on a masked set of edges.
			UiModifier modifier = LayoutKit.paddingWithMask(column, 0.0F, 4.0F, 1);
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0);
			int hash = Long.hashCode(scope.compositeKeyHash);
			LocalMap locals = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, modifier);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, columnPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, locals);
			Integer hashObj = hash;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, hashObj);
			NodeUpdater reapply = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapply);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, materialized);

			// The credit-card-off icon is built once and cached.
			VectorIcon noCardIcon = Scrolling.creditCardOffIcon;
			// The first call builds the vector from its path steps and stores it in
			// `Scrolling.creditCardOffIcon`; later calls find it non-null and reuse it.
			if (noCardIcon == null) {
				VectorBuilder path = new VectorBuilder("Outlined.CreditCardOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int defaultTint = VectorDefaults.defaultTint;
				SolidFill color = new SolidFill(IconColors.tint);
				PathSteps p = new PathSteps();
				p.moveTo(6.83F, 4.0F);
				p.horizontalLineTo(20.0F);
				p.curveToRelative(1.11F, 0.0F, 2.0F, 0.89F, 2.0F, 2.0F);
				p.verticalLineToRelative(12.0F);
				p.curveToRelative(0.0F, 0.34F, -0.08F, 0.66F, -0.23F, 0.94F);
				p.lineTo(20.0F, 17.17F);
				p.verticalLineTo(12.0F);
				p.horizontalLineToRelative(-5.17F);
				p.lineToRelative(-4.0F, -4.0F);
				p.horizontalLineTo(20.0F);
				p.verticalLineTo(6.0F);
				p.horizontalLineTo(8.83F);
				p.lineTo(6.83F, 4.0F);
				p.close();
				p.moveTo(20.49F, 23.31F);
				p.lineTo(17.17F, 20.0F);
				p.horizontalLineTo(4.0F);
				p.curveToRelative(-1.11F, 0.0F, -2.0F, -0.89F, -2.0F, -2.0F);
				p.lineTo(2.01F, 6.0F);
				p.curveToRelative(0.0F, -0.34F, 0.08F, -0.66F, 0.23F, -0.93F);
				p.lineTo(0.69F, 3.51F);
				p.lineTo(2.1F, 2.1F);
				p.lineToRelative(19.8F, 19.8F);
				p.lineTo(20.49F, 23.31F);
				p.close();
				p.moveTo(4.0F, 6.83F);
				p.verticalLineTo(8.0F);
				p.horizontalLineToRelative(1.17F);
				p.lineTo(4.0F, 6.83F);
				p.close();
				p.moveTo(15.17F, 18.0F);
				p.lineToRelative(-6.0F, -6.0F);
				p.horizontalLineTo(4.0F);
				p.verticalLineToRelative(6.0F);
				p.horizontalLineTo(15.17F);
				p.close();
				// The path nodes are added with a solid fill in the icon tint, then built into an
				// icon. That icon is cached in the static field and used for this run.
				VectorBuilder.addPath(path, p.nodes, color);
				noCardIcon = path.build();
				Scrolling.creditCardOffIcon = noCardIcon;
			}
			// Three feature rows follow in a fixed order: no card, privacy, instant. Each takes an
			// icon plus a translated title and body.
			FeatureItem(noCardIcon,
					NodeOps.stringResource(R.string.crypto_why_no_card_title, scope),
					NodeOps.stringResource(R.string.crypto_why_no_card_body, scope),
					scope, 0);

			FeatureItem(Spacing.privacyIcon(),
					NodeOps.stringResource(R.string.crypto_why_private_title, scope),
					NodeOps.stringResource(R.string.crypto_why_private_body, scope),
					scope, 0);

			FeatureItem(ModifierExtras.instantIcon(),
					NodeOps.stringResource(R.string.crypto_why_instant_title, scope),
					NodeOps.stringResource(R.string.crypto_why_instant_body, scope),
					scope, 0);

			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		if (recompose != null)
			recompose.block = new RecomposeBlock($changed, 23);
	}

	/**
	 * A row with an icon badge, then a weighted column holding a bold title and the body text.
	 */
	public static final void FeatureItem(VectorIcon icon, String title, String body, Scope scope, int $changed) {
		scope.startRestartGroup(-1097938539);
		// Bits per parameter: `icon` 4/2, `title` 32/16, `body` 256/128. When none changed and
		// `$changed` is 0, flags is 146, so `(flags & 0x93) == 146` and the second argument is
		// false.
		int flags = $changed | (scope.changed(icon) ? 4 : 2) | (scope.changed(title) ? 32 : 16) | (scope.changed(body) ? 256 : 128);
		if (scope.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			EmptyModifier emptyModifier = EmptyModifier.Instance;
			// The row is full width with 12 units of symmetric padding, and children are aligned
			// to the top so a long body does not re-centre the icon.
			UiModifier rowModifier = LayoutKit.paddingSymmetric(Sizing.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 12.0F);
			VerticalAlign top = Alignments.top;
			RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, top, scope, 48);
			int rowHash = Long.hashCode(scope.compositeKeyHash);
			LocalMap rowLocals = scope.currentCompositionLocalMap();
			UiModifier rowMaterialized = Materializer.materialize(scope, rowModifier);
			NodeFactory factory = UiNodeOps.nodeFactory;
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeSetter setMeasure = UiNodeOps.setMeasurePolicy;
			NodeOps.set(setMeasure, scope, rowPolicy);
			NodeSetter setLocals = UiNodeOps.setLocalMap;
			NodeOps.set(setLocals, scope, rowLocals);
			Integer hash = rowHash;
			NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
			NodeOps.set(setHash, scope, hash);
			NodeUpdater reapply = UiNodeOps.reapplyCompositeKey;
			NodeOps.reapply(scope, reapply);
			NodeSetter setModifier = UiNodeOps.setModifier;
			NodeOps.set(setModifier, scope, rowMaterialized);

			// Icon is decorative (title carries the meaning) — null contentDescription.
			Widgets.iconBadge(icon, null, 0L, 30.0F, scope, flags & 0xe | 0xc00, 22);
			Spacing.spacer(scope, Sizing.width(emptyModifier, 12.0F));

			// The text column has weight 1 with fill, so it takes the width left after the 30-unit
			// badge and the 12-unit spacer.
			LayoutWeight weight = new LayoutWeight(1.0F, true);
			ColumnPolicy policy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0);
			int key = Long.hashCode(scope.compositeKeyHash);
			LocalMap locals = scope.currentCompositionLocalMap();
			UiModifier materialized = Materializer.materialize(scope, weight);
			scope.startReusableNode();
			if (scope.inserting) scope.createNode(factory); else scope.useNode();
			NodeOps.set(setMeasure, scope, policy);
			NodeOps.set(setLocals, scope, locals);
			ComposeShortcuts.applyCompositeKeyHash(key, scope, setHash, scope, reapply);
			NodeOps.set(setModifier, scope, materialized);
			// The title uses the label style copied with a bold weight; `flags >> 3 & 0xe` moves
			// the title's bits (32 or 16) down to 4 or 2.
			TextComposables.text(title, null, Palette.onSurface,
					null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
					TypeStyle.copy(TextStyles.label, 0L, 0L, FontWeights.bold,
						null, 0L, 0L, null, 16777211),
					scope,
					flags >> 3 & 0xe,
					0,
					131066
			);

			Spacing.spacer(scope, Sizing.height(emptyModifier, 2.0F));
			long bodyColor = Palette.onSurfaceVariant;
			TypeStyle bodyStyle = TextStyles.body;
			// `(flags >> 6) & 0xe` moves the body's bits (256 or 128) down to 4 or 2 for the
			// first-parameter slot of the text call.
			TextComposables.text(body, null, bodyColor, null, 0L, null, 0L, null, 0L,
					0,
					false,
					0,
					0,
					bodyStyle,
					scope,
					(flags >> 6) & 0xe,
					0,
					131066
			);

			// Closes the text column and then the row node.
			scope.endGroup(true);
			scope.endGroup(true);
		} else {
			scope.skipToGroupEnd();
		}
		RestartScope recompose = scope.endRestartGroup();
		// The stored block keeps `icon`, `title`, `body` and `$changed`.
		if (recompose != null) recompose.block = new FeatureItemBlock(icon, title, body, $changed, 0);
	}

	/** Navigation entry for the crypto page; both icons are built once and cached. */
	public static final NavItem cryptoNavItem(Scope scope) {
		// Reads the navigation label, then fetches or lazily builds the two icons, each cached in
		// its own static field.
		String label = NodeOps.stringResource(R.string.nav_crypto, scope);
		// The outlined icon is built only when `Interactions.currencyBitcoinOutlined` is null,
		// then stored there for later calls.
		VectorIcon unselectedIcon = Interactions.currencyBitcoinOutlined;
		if (unselectedIcon == null) {
			VectorBuilder builder = new VectorBuilder("Outlined.CurrencyBitcoin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int defaultTint = VectorDefaults.defaultTint;
			long tint = IconColors.tint;
			SolidFill solidFill = new SolidFill(tint);
			PathSteps pathBuilder = ComposeShortcuts.pathStart(17.06F, 11.57F);
			pathBuilder.curveTo(17.65F, 10.88F, 18.0F, 9.98F, 18.0F, 9.0F);
			pathBuilder.curveToRelative(0.0F, -1.86F, -1.27F, -3.43F, -3.0F, -3.87F);
			pathBuilder.lineTo(15.0F, 3.0F);
			pathBuilder.horizontalLineToRelative(-2.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(-2.0F);
			pathBuilder.verticalLineTo(3.0F);
			pathBuilder.horizontalLineTo(9.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineTo(6.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(10.0F);
			pathBuilder.horizontalLineTo(6.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(3.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(-2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(-2.0F);
			pathBuilder.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
			pathBuilder.curveTo(19.0F, 13.55F, 18.22F, 12.27F, 17.06F, 11.57F);
			pathBuilder.close();
			pathBuilder.moveTo(10.0F, 7.0F);
			pathBuilder.horizontalLineToRelative(4.0F);
			pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
			pathBuilder.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
			pathBuilder.horizontalLineToRelative(-4.0F);
			pathBuilder.verticalLineTo(7.0F);
			pathBuilder.close();
			pathBuilder.moveTo(15.0F, 17.0F);
			pathBuilder.horizontalLineToRelative(-5.0F);
			pathBuilder.verticalLineToRelative(-4.0F);
			pathBuilder.horizontalLineToRelative(5.0F);
			pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
			pathBuilder.reflectiveCurveTo(16.1F, 17.0F, 15.0F, 17.0F);
			pathBuilder.close();
			// The path nodes are attached with a solid fill in the icon tint before the icon is
			// built.
			VectorBuilder.addPath(builder, pathBuilder.nodes, solidFill);
			unselectedIcon = builder.build();
			Interactions.currencyBitcoinOutlined = unselectedIcon;
		}
		// The filled icon is built from the same path steps as the outlined one; only the name
		// passed to `VectorBuilder` differs. It is cached separately in
		// `Checks.currencyBitcoinFilled`.
		VectorIcon selectedIcon = Checks.currencyBitcoinFilled;
		if (selectedIcon == null) {
			VectorBuilder builder = new VectorBuilder("Filled.CurrencyBitcoin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int defaultTint = VectorDefaults.defaultTint;
			long tint = IconColors.tint;
			SolidFill solidFill = new SolidFill(tint);
			PathSteps pathBuilder = ComposeShortcuts.pathStart(17.06F, 11.57F);
			pathBuilder.curveTo(17.65F, 10.88F, 18.0F, 9.98F, 18.0F, 9.0F);
			pathBuilder.curveToRelative(0.0F, -1.86F, -1.27F, -3.43F, -3.0F, -3.87F);
			pathBuilder.lineTo(15.0F, 3.0F);
			pathBuilder.horizontalLineToRelative(-2.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(-2.0F);
			pathBuilder.verticalLineTo(3.0F);
			pathBuilder.horizontalLineTo(9.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineTo(6.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(10.0F);
			pathBuilder.horizontalLineTo(6.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(3.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(-2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(2.0F);
			pathBuilder.horizontalLineToRelative(2.0F);
			pathBuilder.verticalLineToRelative(-2.0F);
			pathBuilder.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
			pathBuilder.curveTo(19.0F, 13.55F, 18.22F, 12.27F, 17.06F, 11.57F);
			pathBuilder.close();
			pathBuilder.moveTo(10.0F, 7.0F);
			pathBuilder.horizontalLineToRelative(4.0F);
			pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
			pathBuilder.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
			pathBuilder.horizontalLineToRelative(-4.0F);
			pathBuilder.verticalLineTo(7.0F);
			pathBuilder.close();
			pathBuilder.moveTo(15.0F, 17.0F);
			pathBuilder.horizontalLineToRelative(-5.0F);
			pathBuilder.verticalLineToRelative(-4.0F);
			pathBuilder.horizontalLineToRelative(5.0F);
			pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
			pathBuilder.reflectiveCurveTo(16.1F, 17.0F, 15.0F, 17.0F);
			pathBuilder.close();
			VectorBuilder.addPath(builder, pathBuilder.nodes, solidFill);
			selectedIcon = builder.build();
			Checks.currencyBitcoinFilled = selectedIcon;
		}
		// The item holds the label, the outlined icon for the unselected state and the filled icon
		// for the selected state, with the remaining arguments fixed.
		return new NavItem(label, unselectedIcon, selectedIcon, null, false, 24);
	}
}
