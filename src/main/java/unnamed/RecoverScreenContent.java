package unnamed;

import com.rendania.vpn.R;

/**
 * One class serves two call sites: the constructor chosen fixes mode, and invoke reads the five
 * generic value slots differently for each mode.
 */
public final class RecoverScreenContent implements lo0 {
    // 0: recover screen content, 1: restart of CoroutineBuilders.ThemedContainer
    public final int mode;
    public final wn0 onRecover;
    public final Object firstValue;
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * Mode 1 stores the arguments in slot order, so invoke can pass them straight back to
     * ThemedContainer. The flags argument is not stored.
     */
    public RecoverScreenContent(wn0 onRecover, ig1 modifier, boolean enabled, be2 colors, yo typography, km shapes, wq1 layout, int flags) {
        this.mode = 1;
        this.onRecover = onRecover;
        this.firstValue = modifier;
        this.enabled = enabled;
        this.secondValue = colors;
        this.thirdValue = typography;
        this.fourthValue = shapes;
        this.fifthValue = layout;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // Every field is copied to a local before the switch. Casts below must match the slot
        // order set by the matching constructor.
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifth = this.fifthValue;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        switch (mode) {
            case 0:
                lj1 loginState = (lj1) first;
                AuthViewModel viewModel = (AuthViewModel) third;
                lj1 codeState = (lj1) second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourth;
                ClipboardAccess navigator = (ClipboardAccess) fifth;
                gp0 composer = (gp0) scope;
                int changedFlags = (Integer) changed;
                // The body runs only when the composer says it should, based on the low two bits
                // of changedFlags. Otherwise the else branch skips the whole group.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    fg1 companion = fg1.a;
                    dw0.c(composer, of2.d(companion, 12.0f));
                    CoroutineBuilders.Divider(bw0.u(), 0L, composer, 0);
                    String subtitle = StringResources.localized(companion, 20.0f, composer, R.string.anon_recover_subtitle, composer);
                    m81 fontFamily = TextStylesKt.fontFamily;
                    ar2 bodyStyle = TextStylesKt.bodyStyle;
                    long surface = ColorTokensKt.surface;
                    gq2.b(subtitle, of2.c(companion, 1.0f), surface, null, 0L, null, 0L, new dn2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                    dw0.c(composer, of2.d(companion, 24.0f));
                    String code = (String) codeState.getValue();
                    ig1 fullWidth = of2.c(companion, 1.0f);
                    // The field and the no-code link are active exactly when enabled is false,
                    // while the button receives enabled unchanged.
                    boolean inputEnabled = !this.enabled;
                    // Error styling appears only while the login state holds an AnonymousError.
                    boolean isError = (AnonAuthState) loginState.getValue() instanceof AnonAuthState.Error;
                    v52 fieldShape = AppShapes.fieldShape;
                    ar2 inputStyle = TextStylesKt.textStyle(15, yl0.j);
                    long background = ColorTokensKt.fieldBackground;
                    long borderFocused = ColorTokensKt.borderFocused;
                    long border = ColorTokensKt.border;
                    long errorColor = ColorTokensKt.error;
                    long textPrimary = ColorTokensKt.textPrimary;
                    long textSecondary = ColorTokensKt.textSecondary;
                    long transparent = qt.g;
                    vt nearest = (vt) composer.j(xt.a);
                    uq2 fontScheme = (uq2) composer.j(vq2.a);
                    io2 textStyleSet = nearest.c0;
                    // The built set is cached on nearest.c0 and reused on later passes. When it
                    // exists but holds a different font scheme, a copy with the new scheme
                    // replaces the cache.
                    if (textStyleSet != null) {
                        if (!q01.w(textStyleSet.k, fontScheme)) {
                            textStyleSet = io2.b(textStyleSet, fontScheme);
                            nearest.c0 = textStyleSet;
                        }
                    } else {
                        // First use resolves every token against nearest. Several slots share one
                        // token, and some get an alpha applied. Arguments are positional:
                        // fontScheme must stay eleventh.
                        long resolve = xt.b(nearest, uq.D);
                        long resolve2 = xt.b(nearest, uq.I);
                        wt token = uq.l;
                        long resolve3 = xt.b(nearest, token);
                        float alpha = uq.m;
                        long colorWithAlpha = qt.b(alpha, resolve3);
                        long resolve4 = xt.b(nearest, uq.x);
                        wt token2 = uq.i;
                        long resolve5 = xt.b(nearest, token2);
                        long resolve6 = xt.b(nearest, token2);
                        long resolve7 = xt.b(nearest, token2);
                        long resolve8 = xt.b(nearest, token2);
                        long resolve9 = xt.b(nearest, uq.h);
                        long resolve10 = xt.b(nearest, uq.w);
                        long resolve11 = xt.b(nearest, uq.C);
                        long resolve12 = xt.b(nearest, uq.g);
                        long resolve13 = xt.b(nearest, uq.j);
                        long colorWithAlpha2 = qt.b(uq.k, resolve13);
                        long resolve14 = xt.b(nearest, uq.v);
                        long resolve15 = xt.b(nearest, uq.F);
                        long resolve16 = xt.b(nearest, uq.N);
                        long resolve17 = xt.b(nearest, uq.p);
                        long colorWithAlpha3 = qt.b(uq.q, resolve17);
                        long resolve18 = xt.b(nearest, uq.z);
                        long resolve19 = xt.b(nearest, uq.H);
                        long resolve20 = xt.b(nearest, uq.P);
                        long resolve21 = xt.b(nearest, uq.t);
                        long colorWithAlpha4 = qt.b(uq.u, resolve21);
                        long resolve22 = xt.b(nearest, uq.B);
                        long resolve23 = xt.b(nearest, uq.E);
                        long resolve24 = xt.b(nearest, uq.M);
                        long resolve25 = xt.b(nearest, uq.n);
                        long colorWithAlpha5 = qt.b(uq.o, resolve25);
                        long resolve26 = xt.b(nearest, uq.y);
                        wt token3 = uq.J;
                        long resolve27 = xt.b(nearest, token3);
                        long resolve28 = xt.b(nearest, token3);
                        long colorWithAlpha6 = qt.b(alpha, xt.b(nearest, token));
                        long resolve30 = xt.b(nearest, token3);
                        long resolve31 = xt.b(nearest, uq.G);
                        long resolve32 = xt.b(nearest, uq.O);
                        long resolve33 = xt.b(nearest, uq.r);
                        long colorWithAlpha7 = qt.b(uq.s, resolve33);
                        long resolve34 = xt.b(nearest, uq.A);
                        wt token4 = uq.K;
                        long resolve35 = xt.b(nearest, token4);
                        long resolve36 = xt.b(nearest, token4);
                        long colorWithAlpha8 = qt.b(alpha, xt.b(nearest, token4));
                        long resolve37 = xt.b(nearest, token4);
                        wt token5 = uq.L;
                        long resolve38 = xt.b(nearest, token5);
                        long resolve39 = xt.b(nearest, token5);
                        long colorWithAlpha9 = qt.b(alpha, xt.b(nearest, token5));
                        long resolve40 = xt.b(nearest, token5);
                        textStyleSet = new io2(resolve, resolve2, colorWithAlpha, resolve4, resolve5, resolve6, resolve7, resolve8, resolve9, resolve10, fontScheme, resolve11, resolve12, colorWithAlpha2, resolve14, resolve15, resolve16, colorWithAlpha3, resolve18, resolve19, resolve20, colorWithAlpha4, resolve22, resolve23, resolve24, colorWithAlpha5, resolve26, resolve27, resolve28, colorWithAlpha6, resolve30, resolve31, resolve32, colorWithAlpha7, resolve34, resolve35, resolve36, colorWithAlpha8, resolve37, resolve38, resolve39, colorWithAlpha9, resolve40);
                        nearest.c0 = textStyleSet;
                    }
                    // Overrides are positional against the set above. The null sits in the slot
                    // that carried fontScheme at construction.
                    io2 fieldColors = textStyleSet.a(textPrimary, textPrimary, transparent, transparent, background, background, background, background, textPrimary, transparent, null, borderFocused, border, transparent, errorColor, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, surface, textSecondary, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent);
                    // The bitwise | makes both composer checks run every time. The callback is
                    // rebuilt only when loginState or viewModel changed, or nothing is stored yet.
                    boolean stateChanged = composer.f(loginState) | composer.h(viewModel);
                    Object onValueChange = composer.P();
                    de empty = bx.a;
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new AuthViewModelAction(viewModel, codeState, loginState, 1);
                        composer.k0(onValueChange);
                    }
                    ww0.c(code, (ho0) onValueChange, fullWidth, inputEnabled, inputStyle, je1.r, je1.s, null, j43.v(1311470713, new AnonymousLoginBody(viewModel, navigator, coroutineScope, loginState, codeState), composer), isError, null, null, null, false, 0, 2, fieldShape, fieldColors, composer, 819462528, 817889280, 1432848);
                    String help = StringResources.localized(companion, 8.0f, composer, R.string.anon_recover_help, composer);
                    ar2 captionStyle = TextStylesKt.captionStyle;
                    gq2.b(help, je1.W(companion, 4.0f, 0.0f, 2), textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    String cta = StringResources.localized(companion, 24.0f, composer, R.string.anon_recover_cta, composer);
                    // The submit button is enabled only when fj2.c0 returns false for the current
                    // code.
                    boolean hasCode = !kotlin.text.StringsKt.isBlank((String) codeState.getValue());
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onSubmit = composer.P();
                    // Keyed on viewModel alone. The stored action keeps the codeState it was built
                    // with.
                    if (viewModelChanged || onSubmit == empty) {
                        onSubmit = new AnonymousLoginAction(viewModel, codeState, 0);
                        composer.k0(onSubmit);
                    }
                    Widgets.primaryButton(cta, (wn0) onSubmit, null, 0L, 0L, hasCode, this.enabled, composer, 0, 28);
                    String noCode = StringResources.localized(companion, 12.0f, composer, R.string.anon_recover_no_code, composer);
                    ig1 clipped = je1.v(of2.c(companion, 1.0f), fieldShape);
                    wn0 onRecoverLocal = this.onRecover;
                    boolean onRecoverChanged = composer.f(onRecoverLocal);
                    Object onClick = composer.P();
                    // Rebuilt only when onRecover changes, so ClickHandler always wraps the
                    // current callback.
                    if (onRecoverChanged || onClick == empty) {
                        onClick = new ClickHandler(1, onRecoverLocal);
                        composer.k0(onClick);
                    }
                    // The clip comes before the click modifier. Clicks pass through only while
                    // inputEnabled is true.
                    ig1 noCodeModifier = je1.W(p01.s(clipped, inputEnabled, null, (wn0) onClick, 14), 0.0f, 8.0f, 1);
                    ar2 buttonStyle = TextStylesKt.buttonStyle;
                    gq2.b(noCode, noCodeModifier, surface, null, 0L, null, 0L, new dn2(3), 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 130040);
                    dw0.c(composer, of2.d(companion, 20.0f));
                } else {
                    composer.V();
                }
                break;
            default:
                gp0 composer2 = (gp0) scope;
                // The changed argument is not used here. The flags passed on come from fw0.P with
                // a fixed value.
                int updatedFlags = fw0.P(806879281);
                CoroutineBuilders.ThemedContainer(this.onRecover, (ig1) first, this.enabled, (be2) second, (yo) third, (km) fourth, (wq1) fifth, composer2, updatedFlags);
                break;
        }
        // Both modes always return kw2.a.
        return unit;
    }

    /**
     * Mode 0 slots: first is the login state, second the code state, third the view model, fourth
     * the coroutine scope, fifth the navigator.
     */
    public RecoverScreenContent(boolean enabled, lj1 loginState, AuthViewModel authViewModel, wn0 onRecover, lj1 codeState, kotlinx.coroutines.CoroutineScope coroutineScope, ClipboardAccess navigator) {
        this.mode = 0;
        this.enabled = enabled;
        this.firstValue = loginState;
        this.thirdValue = authViewModel;
        this.onRecover = onRecover;
        this.secondValue = codeState;
        this.fourthValue = coroutineScope;
        this.fifthValue = navigator;
    }
}
