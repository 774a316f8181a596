package unnamed

import com.rendania.vpn.R
import com.rendania.vpn.data.remote.dto.CryptoOrderDto
import com.rendania.vpn.data.remote.dto.CryptoPlanDto
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The crypto page's top-up dialog: the plans on sale, the chosen plan, token and network, an
 * optional promo code, then the order's amount and address. "I have paid" tells the backend and
 * follows the order until it is paid; the user (and so the subscription) is then fetched anew.
 * Done closes the dialog and leaves the page through [onBack], whose caller shows the new state.
 */
class ToggleContent(private val open: StateHolder, private val onBack: Callback) : Invokable2 {
    override fun invoke(composerObject: Any?, changed: Any?): Any {
        val c = composerObject as Scope
        val repo = AppDependencies.sessionRepo
        // The button handlers launch on this scope, so their work is tied to the composition
        // rather than to a single recomposition.
        val scope: CoroutineScope = c.remember { ComposeHelpers.rememberScope(c) }
        val plans = c.remember { StateCell(null) }
        // Selected before the plans arrive; it matches the plan name planName falls back to.
        val plan = c.remember { StateCell("monthly") }
        val token = c.remember { StateCell(Token.USDT) }
        val network = c.remember { StateCell(Network.TRON) }
        val promo = c.remember { StateCell("") }
        val order = c.remember { StateCell(null) }
        val error = c.remember { StateCell(null) }
        val busy = c.remember { StateCell(false) }
        val paid = c.remember { StateCell(false) }
        // A failure leaves plans null, so the plan area stays empty and only the error text
        // appears.
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                plans.value = repo.plans()
            } catch (e: Exception) {
                error.value = refusal(c, e)
            }
        }
        @Suppress("UNCHECKED_CAST")
        ComposablesKt.LaunchedEffect(load as Function2<Any?, Any?, Any?>, c, Unit)

        // This column is closed by the endGroup(true) at the end of invoke.
        Widgets.column(c, LayoutKit.paddingAll(ModifierExtras.background(Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), Palette.surface, Widgets.defaultShape), 20.0f))
        Widgets.text(NodeOps.stringResource(R.string.crypto_topup_section, c), Palette.onSurface, TextStyles.title, c)
        Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 12.0f))
        val current = order.value as CryptoOrderDto?
        if (paid.value == true) {
            c.startReplaceableGroup(1)
            Widgets.text(NodeOps.stringResource(R.string.crypto_order_paid, c), Palette.onSurface, TextStyles.body, c)
            Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 16.0f))
            Widgets.primaryButton(NodeOps.stringResource(R.string.crypto_done, c), {
                // Clears the open flag first, then leaves through onBack.
                open.value = false
                onBack.invoke()
            }, null, 0L, 0L, true, false, c, 0, 124)
            c.endGroup(false)
        } else if (current == null) {
            c.startReplaceableGroup(2)
            val available = plans.value as List<*>?
            if (available == null) {
                c.startReplaceableGroup(3)
                // The spinner shows only while plans are null and no error is set.
                if (error.value == null) ProgressIndicators.circular(Sizing.size(EmptyModifier.Instance, 24.0f), Palette.accent, 2.0f, 0L, 0, 0.0f, c, 0)
                c.endGroup(false)
            } else {
                c.startReplaceableGroup(4)
                Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_choose_plan, c), null, c, 0, 2)
                for (item in available) {
                    val p = item as CryptoPlanDto
                    val name = NodeOps.stringResource(planName(p.plan), c)
                    // A chip is selected when its plan equals plan.value; the price string gets
                    // the localized name and priceUsd as arguments.
                    chip(c, NodeOps.stringResourceWithArgs(R.string.crypto_plan_price, arrayOf(name, p.priceUsd), c), plan.value == p.plan) { plan.value = p.plan }
                }
                c.endGroup(false)
            }
            Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_choose_token, c), null, c, 0, 2)
            Widgets.row(c, EmptyModifier.Instance)
            for (t in Token.values()) chip(c, t.label, token.value == t) { token.value = t }
            // Closes the row opened for the token chips.
            c.endGroup(true)
            Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_choose_network, c), null, c, 0, 2)
            for (n in Network.values()) chip(c, n.label, network.value == n) { network.value = n }
            Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 8.0f))
            OutlinedTextFieldKt.outlinedTextField(promo.value as String, object : (Any?) -> Any {
                override fun invoke(p1: Any?): Any {
                    // Stores the raw text; trimming happens only at checkout.
                    promo.value = p1
                    return Unit
                }
            }, Sizing.fillMaxWidth(EmptyModifier.Instance, 1.0f), true, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
            Widgets.text(NodeOps.stringResource(R.string.crypto_promo_hint, c), Palette.muted, TextStyles.label, c)
            showError(c, error)
            Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 16.0f))
            Widgets.primaryButton(NodeOps.stringResource(R.string.crypto_checkout, c), {
                // Taps while a request runs are ignored; the button also receives busy as its
                // disabled-looking flag argument.
                if (busy.value != true) {
                    busy.value = true
                    error.value = null
                    scope.launch {
                        try {
                            // A blank or all-space entry sends no code, while " ABC " is sent as
                            // "ABC".
                            val code = (promo.value as String).trim().ifEmpty { null }
                            // The network's chain and the token's label go to the backend; a
                            // returned order switches the dialog to the order view on the next
                            // recomposition.
                            order.value = repo.checkout(plan.value as String, (network.value as Network).chain, (token.value as Token).label, code)
                        } catch (e: Exception) {
                            error.value = refusal(c, e)
                        } finally {
                            // Clears busy on success and failure alike, so the button works again.
                            busy.value = false
                        }
                    }
                }
            }, null, 0L, 0L, true, busy.value == true, c, 0, 60)
            c.endGroup(false)
        } else {
            c.startReplaceableGroup(5)
            Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_amount, c), null, c, 0, 2)
            // BigInteger throws for a non-integer amount string. The amount and decimals go to
            // formatDecimal, and the token name follows after a space.
            Widgets.text(AppUtils.formatDecimal(BigInteger(current.amountBaseUnits), current.decimals) + " " + current.token, Palette.onSurface, TextStyles.bodyStrong, c)
            Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 8.0f))
            Widgets.sectionTitle(NodeOps.stringResource(R.string.crypto_address, c), null, c, 0, 2)
            Widgets.text(current.address, Palette.onSurface, TextStyles.body, c)
            showError(c, error)
            Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 16.0f))
            if (current.status == "awaiting_payment") {
                c.startReplaceableGroup(6)
                Widgets.primaryButton(NodeOps.stringResource(R.string.crypto_i_paid, c), {
                    if (busy.value != true) {
                        busy.value = true
                        error.value = null
                        scope.launch {
                            try {
                                // The handler captured current from this composition, so it uses
                                // that order's id. The returned order replaces the shown one, and
                                // paid becomes true only after awaitPaid returns.
                                order.value = repo.markSubmitted(current.orderId)
                                repo.awaitPaid(current.orderId, 500L)
                                paid.value = true
                            } catch (e: Exception) {
                                error.value = refusal(c, e)
                            } finally {
                                busy.value = false
                            }
                        }
                    }
                }, null, 0L, 0L, true, busy.value == true, c, 0, 60)
                c.endGroup(false)
            } else {
                c.startReplaceableGroup(7)
                Widgets.text(NodeOps.stringResource(R.string.crypto_order_waiting, c), Palette.muted, TextStyles.body, c)
                c.endGroup(false)
            }
            c.endGroup(false)
        }
        c.endGroup(true)
        return Unit
    }

    /** A selectable chip: accent when chosen. */
    private fun chip(c: Scope, label: String, selected: Boolean, onClick: () -> Unit) {
        // Keying the group on the label gives each chip its own group, so chips keep their
        // identity across recompositions.
        c.startReplaceableGroup(label.hashCode())
        val m = Interactions.clickable(LayoutKit.paddingSymmetric(ModifierExtras.background(EmptyModifier.Instance,
            if (selected) Palette.accent else Palette.chipBackground, Widgets.defaultShape), 12.0f, 8.0f), false, null, { onClick(); Unit }, 15)
        Widgets.row(c, m)
        Widgets.text(label, if (selected) ColorValues.white else Palette.onSurfaceVariant, TextStyles.label, c)
        // Closes the chip's row; the next endGroup(false) closes the keyed group.
        c.endGroup(true)
        Spacing.spacer(c, Sizing.height(EmptyModifier.Instance, 4.0f))
        c.endGroup(false)
    }

    private fun showError(c: Scope, error: StateCell) {
        val message = error.value as String?
        c.startReplaceableGroup(if (message == null) 8 else 9)
        if (message != null) Widgets.text(message, ColorValues.fromArgb(0xFFFF5A5F.toInt()), TextStyles.body, c)
        c.endGroup(false)
    }

    /**
     * Any unknown plan name, like "monthly", maps to the monthly string.
     */
    private fun planName(plan: String): Int = when (plan) {
        "quarterly" -> R.string.crypto_plan_name_quarterly
        "yearly" -> R.string.crypto_plan_name_yearly
        else -> R.string.crypto_plan_name_monthly
    }

    /** The backend's own refusal ({"error": ...}) when it sent one, else the generic message. */
    private fun refusal(c: Scope, e: Exception): String {
        // Only an HttpException carries a response body; any other exception gives null and so the
        // generic message.
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        // A body that is not JSON or lacks an "error" string makes runCatching yield null, which
        // also falls back to the generic message.
        return body?.let { runCatching { JSONObject(it).getString("error") }.getOrNull() } ?: c.context.getString(R.string.crypto_error_generic)
    }
}
