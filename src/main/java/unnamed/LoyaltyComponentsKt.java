package unnamed;

import android.content.Context;

import com.rendania.vpn.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;

/**
 * Static UI builders for the loyalty screen. Each method takes gp0 scope plus a changed bitmask.
 * Bit 0 stands alone, and each parameter after it owns three bits in order: the first parameter
 * 0xe, the second 0x70, the third 0x380, the fourth 0x1c00, the fifth 0xe000.
 */
public abstract class LoyaltyComponentsKt
{
    public static final DateTimeFormatter dateFormatter;

    static
    {
        // Formatting an Instant needs a zone to produce date fields; without withZone the format
        // call in ActivityItem would throw for every entry. The zone is read once when the class
        // loads, so a later change of the system zone is not seen by this formatter.
        DateTimeFormatter instance = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
        dateFormatter = instance;
    }

    public static final void ActionButton(String text, iw0 icon, boolean enabled, wn0 onClick, ig1 modifier, gp0 scope, int changed)
    {
        scope.b0(-810035090);
        // Slots are text bits 1-3, icon 4-6, enabled 7-9, onClick 10-12 and modifier 13-15.
        // enabled gets no bits here, so its slot holds only what the caller put in changed.
        int dirty = changed | (scope.f(text) ? 4 : 2) | (scope.f(icon) ? 32 : 16) | (scope.h(onClick) ? 2048 : 1024) | (scope.f(modifier) ? 16384 : 8192);
        // 0x2493 selects bit 0 plus the lowest bit of each of the five slots (2, 16, 128, 1024,
        // 8192), and 9362 is 0x2492. The condition is false only when bit 0 is clear and all five
        // low bits are set; callers pass 384 (0x180, bits 7 and 8) so the enabled slot can meet
        // it.
        if (scope.S(dirty & 1, (dirty & 0x2493) != 9362))
        {
            ig1 size = of2.d(modifier, 44.0f);
            v52 shape = LoyaltyShapes.medium;
            // Within this method enabled only chooses the background, border, icon and text
            // colors. onClick is handed on either way, so a button drawn with enabled false still
            // reacts to taps.
            ig1 clickable = p01.s(om.d(x5.f(je1.v(size, shape), enabled ? Palette.accent : qt.f, Widgets.defaultShape), 1.0f, enabled ? Palette.accent : Palette.border, shape), false, null, onClick, 15);
            rl verticalAlignment = r02.s;
            e62 rowPolicy = d62.a(gg.c, verticalAlignment, scope, 54);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, clickable);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(uw.e, scope, rowPolicy);
            fz0.t(uw.d, scope, locals);
            fz0.t(uw.f, scope, Integer.valueOf(compositeKey));
            fz0.r(scope, uw.g);
            fz0.t(uw.c, scope, materialized);
            long tint = enabled ? ColorValues.white : Palette.onSurfaceVariant;
            fg1 base = fg1.a;
            // The icon slot (bits 4-6) shifts down to bits 1-3, the callee's first slot. 0x1b0
            // (432) sets bits 4, 5, 7 and 8 for the null second argument and the fixed 18-size
            // modifier.
            xv0.a(icon, null, of2.g(base, 18.0f), tint, scope, (dirty >> 3 & 0xe) | 0x1b0, 0);
            dw0.c(scope, of2.k(base, 8.0f));
            ar2 style = ar2.a(TextStyles.body, 0L, 0L, yl0.l, null, 0L, 0L, null, 16777211);
            // dirty & 0xe forwards the text slot unchanged, since text is the first argument here
            // too.
            gq2.b(text, null, enabled ? ColorValues.white : Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, scope, dirty & 0xe, 0, 131066);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            // Captures the original changed value, not dirty, together with all five arguments.
            restartScope.d = new ActionButtonBlock(text, icon, enabled, onClick, modifier, changed);
        }
    }

    public static final void EmptyActivity(int changed, gp0 scope)
    {
        scope.b0(194944922);
        if (scope.S(changed & 1, changed != 0))
        {
            fg1 base = fg1.a;
            ig1 container = je1.V(Widgets.surface(of2.c(base, 1.0f), Surfaces.surfaceBrush), 20.0f, 28.0f);
            ql horizontalAlignment = r02.v;
            gu columnPolicy = eu.a(gg.b, horizontalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(uw.e, scope, columnPolicy);
            fz0.t(uw.d, scope, locals);
            fz0.t(uw.f, scope, Integer.valueOf(compositeKey));
            fz0.r(scope, uw.g);
            fz0.t(uw.c, scope, materialized);
            iw0 icon = je1.K();
            long tint = Palette.muted;
            // 432 is the same 0x1b0 pattern ActionButton uses for its icon call, with the icon
            // slot left at zero.
            xv0.a(icon, null, of2.g(base, 32.0f), tint, scope, 432, 0);
            String message = np1.i(base, 12.0f, scope, R.string.loyalty_activity_empty, scope);
            ar2 style = TextStyles.body;
            gq2.b(message, null, Palette.onSurfaceVariant, null, 0L, null, 0L, new dn2(3), 0L, 0, false, 0, 0, style, scope, 0, 0, 130042);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new RecomposeBlock(changed, 14);
        }
    }

    public static final void StatsHeader(int activeReferrals, int freeDaysEarned, gp0 scope, int changed)
    {
        scope.b0(1732213458);
        // activeReferrals uses bits 1-3 and freeDaysEarned bits 4-6. 0x13 selects bits 0, 1 and 4,
        // and 18 is 0x12, so the condition is false only when bit 0 is clear and both low bits are
        // set.
        int dirty = changed | (scope.d(activeReferrals) ? 4 : 2) | (scope.d(freeDaysEarned) ? 32 : 16);
        if (scope.S(dirty & 1, (dirty & 0x13) != 18))
        {
            fg1 base = fg1.a;
            ig1 container = je1.U(Widgets.surface(of2.c(base, 1.0f), Surfaces.surfaceBrush), 20.0f);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            bb setPolicy = uw.e;
            fz0.t(setPolicy, scope, columnPolicy);
            bb setLocals = uw.d;
            fz0.t(setLocals, scope, locals);
            bb setKey = uw.f;
            fz0.t(setKey, scope, Integer.valueOf(compositeKey));
            c5 keyUpdate = uw.g;
            fz0.r(scope, keyUpdate);
            bb setModifier = uw.c;
            fz0.t(setModifier, scope, materialized);
            iw0 heroIcon = je1.K();
            long accent = LoyaltyColors.success;
            Widgets.iconBadge(heroIcon, null, accent, 48.0f, scope, 3072, 18);
            String title = np1.i(base, 14.0f, scope, R.string.loyalty_hero_title, scope);
            ar2 titleStyle = TextStyles.title;
            gq2.b(title, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131066);
            String subtitle = np1.i(base, 4.0f, scope, R.string.loyalty_hero_subtitle, scope);
            ar2 subtitleStyle = TextStyles.body;
            gq2.b(subtitle, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, scope, 0, 0, 131066);
            dw0.c(scope, of2.d(base, 18.0f));
            e62 rowPolicy = d62.a(new eg(12.0f, new c(2)), r02.r, scope, 0);
            int rowKey = Long.hashCode(scope.T);
            bu1 rowLocals = scope.l();
            ig1 rowModifier = n60.J(scope, base);
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(setPolicy, scope, rowPolicy);
            fz0.t(setLocals, scope, rowLocals);
            np1.t(rowKey, scope, setKey, scope, keyUpdate);
            fz0.t(setModifier, scope, rowModifier);
            // The Groups vector is built on first use and stored in the static field. Later passes
            // and other callers reuse that one instance.
            iw0 groupsIcon = x5.E;
            if (groupsIcon == null)
            {
                hw0 builder = new hw0("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = yx2.a;
                ah2 fill = new ah2(qt.b);
                ps1 path = np1.e(12.0f, 12.75f);
                path.c(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f);
                path.c(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f);
                path.f(18.0f, 18.0f);
                path.d(6.0f);
                path.g(0.0f, -1.61f);
                path.c(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f);
                path.b(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f);
                path.a();
                path.h(4.0f, 13.0f);
                path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.j(-2.0f, 0.9f, -2.0f, 2.0f);
                path.b(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
                path.a();
                path.h(5.13f, 14.1f);
                path.b(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
                path.c(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
                path.b(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
                path.k(18.0f);
                path.g(4.5f, 0.0f);
                path.l(-1.61f);
                path.b(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
                path.a();
                path.h(20.0f, 13.0f);
                path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.j(-2.0f, 0.9f, -2.0f, 2.0f);
                path.b(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
                path.a();
                path.h(24.0f, 16.43f);
                path.c(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
                path.b(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
                path.c(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
                path.c(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
                path.k(18.0f);
                path.g(4.5f, 0.0f);
                path.k(16.43f);
                path.a();
                path.h(12.0f, 6.0f);
                path.c(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                path.c(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                path.j(-3.0f, -1.34f, -3.0f, -3.0f);
                path.b(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f);
                path.a();
                hw0.a(builder, path.a, fill);
                groupsIcon = builder.b();
                x5.E = groupsIcon;
            }
            // defaults 16 (bit 4) marks valueColor as omitted, so the 0L passed here is replaced
            // by Palette.accent inside StatCard. The free-days card passes the accent color instead.
            StatCard(groupsIcon, String.valueOf(activeReferrals), fz0.x(R.string.loyalty_stat_referrals, scope), new a51(1.0f, true), 0L, scope, 0, 16);
            StatCard(xx0.u(), String.valueOf(freeDaysEarned), fz0.x(R.string.loyalty_stat_days, scope), new a51(1.0f, true), accent, scope, 0, 0);
            scope.p(true);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new StatsHeaderBlock(activeReferrals, freeDaysEarned, changed);
        }
    }

    public static final void ActivityItem(ActivityEntry entry, gp0 scope, int changed)
    {
        scope.b0(-1742164994);
        int dirty = changed | (scope.h(entry) ? 4 : 2);
        if (scope.S(dirty & 1, (dirty & 3) != 2))
        {
            CryptoPlan plan = entry.plan;
            int bonus = entry.bonus;
            int planIndex;
            if (plan == null)
            {
                planIndex = -1;
            }
            else
            {
                // Monthly, quarterly and yearly map to indices 1, 2 and 3. A null plan maps to -1
                // and is labelled as a referral.
                planIndex = EnumSwitchMap.$SwitchMap$unnamed$CryptoPlan[plan.ordinal()];
            }
            // Plan purchases show the plan name; entries without a plan are referrals
            String s;
            if (planIndex != -1)
            {
                if (planIndex != 1)
                {
                    if (planIndex != 2)
                    {
                        // Any index other than 1, 2 or 3 leaves through this branch, and the row
                        // below is never built for it.
                        if (planIndex != 3)
                        {
                            scope.a0(816688555);
                            scope.p(false);
                            f51.a();
                            return;
                        }
                        s = np1.h(scope, 816695054, R.string.crypto_plan_name_yearly, scope, false);
                    }
                    else
                    {
                        s = np1.h(scope, 816692465, R.string.crypto_plan_name_quarterly, scope, false);
                    }
                }
                else
                {
                    s = np1.h(scope, 816689839, R.string.crypto_plan_name_monthly, scope, false);
                }
            }
            else
            {
                s = np1.h(scope, 816697136, R.string.loyalty_activity_referral, scope, false);
            }
            Instant timestamp = entry.timestamp;
            String formattedDate = null;
            Object formatted = null;
            if (timestamp != null)
            {
                Object result;
                // Any Throwable from formatting is caught and wrapped in Result.Failure. The instanceof test
                // then leaves formattedDate null, so a timestamp that cannot be formatted hides
                // the date line instead of failing the row. A null timestamp also gives null.
                try
                {
                    result = dateFormatter.format(timestamp);
                }
                catch (Throwable th)
                {
                    result = new Result.Failure(th);
                }
                if (!(result instanceof Result.Failure))
                {
                    formatted = result;
                }
                formattedDate = (String) formatted;
            }
            fg1 base = fg1.a;
            // The 8 bottom padding spaces stacked rows apart. LoadingPlaceholder uses the same
            // padding call for its row skeletons.
            ig1 container = je1.V(Widgets.surface(je1.Y(of2.c(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), LoyaltyShapes.small), 14.0f, 12.0f);
            rl verticalAlignment = r02.s;
            e62 rowPolicy = d62.a(gg.a, verticalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            bb setPolicy = uw.e;
            fz0.t(setPolicy, scope, rowPolicy);
            bb setLocals = uw.d;
            fz0.t(setLocals, scope, locals);
            bb setKey = uw.f;
            fz0.t(setKey, scope, Integer.valueOf(compositeKey));
            c5 keyUpdate = uw.g;
            fz0.r(scope, keyUpdate);
            bb setModifier = uw.c;
            fz0.t(setModifier, scope, materialized);
            Widgets.iconBadge(xx0.t(), null, Palette.onSurfaceVariant, 0.0f, scope, 0, 26);
            dw0.c(scope, of2.k(base, 14.0f));
            a51 weight = new a51(1.0f, true);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int columnKey = Long.hashCode(scope.T);
            bu1 columnLocals = scope.l();
            ig1 columnModifier = n60.J(scope, weight);
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(setPolicy, scope, columnPolicy);
            fz0.t(setLocals, scope, columnLocals);
            np1.t(columnKey, scope, setKey, scope, keyUpdate);
            fz0.t(setModifier, scope, columnModifier);
            m81 fontFamily = TextStyles.fontFamily;
            ar2 ar = ar2.a(TextStyles.body, 0L, 0L, yl0.k, null, 0L, 0L, null, 16777211);
            gq2.b(s, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ar, scope, 0, 0, 131066);
            if (formattedDate != null)
            {
                scope.a0(1550734736);
                ar2 h = TextStyles.label;
                gq2.b(formattedDate, null, Palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, h, scope, 0, 0, 131066);
                scope.p(false);
            }
            else
            {
                scope.a0(1550804362);
                scope.p(false);
            }
            scope.p(true);
            // Only a positive bonus is shown; zero or a negative value draws nothing in this
            // position.
            if (bonus > 0)
            {
                scope.a0(-372223214);
                String s3 = fz0.y(R.string.loyalty_activity_bonus, new Object[] {Integer.valueOf(bonus)}, scope);
                ar2 bonusStyle = TextStyles.styleOf(13, yl0.m);
                gq2.b(s3, null, LoyaltyColors.success, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bonusStyle, scope, 0, 0, 131066);
                scope.p(false);
            }
            else
            {
                scope.a0(-372015328);
                scope.p(false);
            }
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new ContentOrActivityItemBlock(changed, 11, entry);
        }
    }

    public static final void HowItWorks(int changed, gp0 scope)
    {
        scope.b0(468619105);
        if (scope.S(changed & 1, changed != 0))
        {
            ig1 container = Widgets.surface(of2.c(fg1.a, 1.0f), Surfaces.surfaceBrush);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(uw.e, scope, columnPolicy);
            fz0.t(uw.d, scope, locals);
            fz0.t(uw.f, scope, Integer.valueOf(compositeKey));
            fz0.r(scope, uw.g);
            fz0.t(uw.c, scope, materialized);
            HowStep(ry0.u(), fz0.x(R.string.loyalty_how_1_title, scope), fz0.x(R.string.loyalty_how_1_body, scope), 0L, scope, 0, 8);
            Widgets.divider(null, scope, 0);
            HowStep(xx0.t(), fz0.x(R.string.loyalty_how_2_title, scope), fz0.x(R.string.loyalty_how_2_body, scope), 0L, scope, 0, 8);
            Widgets.divider(null, scope, 0);
            HowStep(xx0.u(), fz0.x(R.string.loyalty_how_3_title, scope), fz0.x(R.string.loyalty_how_3_body, scope), LoyaltyColors.success, scope, 0, 0);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new RecomposeBlock(changed, 16);
        }
    }

    public static final void HowStep(iw0 icon, String title, String body, long iconTint, gp0 scope, int changed, int defaults)
    {
        scope.b0(280714841);
        int dirty = changed | (scope.f(icon) ? 4 : 2) | (scope.f(title) ? 32 : 16) | (scope.f(body) ? 256 : 128);
        int tintBits;
        // defaults bit 3 (value 8) marks iconTint, the fourth parameter, as omitted. Its slot is
        // bits 10-12 (0x1c00): 2048 only when the tint is supplied and e(iconTint) is true,
        // otherwise 1024.
        if ((defaults & 8) == 0 && scope.e(iconTint))
        {
            tintBits = 2048;
        }
        else
        {
            tintBits = 1024;
        }
        dirty = dirty | tintBits;
        // 0x493 selects bit 0 and bits 1, 4, 7 and 10, and 1170 is 0x492. The condition is false
        // only when bit 0 is clear and all four low bits are set.
        if (scope.S(dirty & 1, (dirty & 0x493) != 1170))
        {
            scope.X();
            if ((changed & 1) != 0 && !scope.B())
            {
                scope.V();
                if ((defaults & 8) != 0)
                {
                    // The tint slot is cleared whenever the tint was omitted, because the value
                    // that arrived is not the one drawn.
                    dirty &= ~0x1c00;
                }
            }
            else if ((defaults & 8) != 0)
            {
                // The fallback Palette.onSurfaceVariant applies only on this branch. The branch above keeps whatever
                // iconTint arrived.
                iconTint = Palette.onSurfaceVariant;
                dirty &= ~0x1c00;
            }
            scope.q();
            fg1 base = fg1.a;
            ig1 container = je1.V(of2.c(base, 1.0f), 16.0f, 14.0f);
            rl verticalAlignment = r02.s;
            e62 rowPolicy = d62.a(gg.a, verticalAlignment, scope, 48);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            bb setPolicy = uw.e;
            fz0.t(setPolicy, scope, rowPolicy);
            bb setLocals = uw.d;
            fz0.t(setLocals, scope, locals);
            bb setKey = uw.f;
            fz0.t(setKey, scope, Integer.valueOf(compositeKey));
            c5 keyUpdate = uw.g;
            fz0.r(scope, keyUpdate);
            bb setModifier = uw.c;
            fz0.t(setModifier, scope, materialized);
            int shifted = dirty >> 3;
            // shifted moves the tint slot from bits 10-12 to bits 7-9 (0x380). That is the third
            // slot, matching iconTint as Widgets.iconBadge's third argument. The icon slot stays at bits 1-3.
            Widgets.iconBadge(icon, null, iconTint, 0.0f, scope, (dirty & 0xe) | (shifted & 0x380), 26);
            dw0.c(scope, of2.k(base, 14.0f));
            a51 weight = new a51(1.0f, true);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int columnKey = Long.hashCode(scope.T);
            bu1 columnLocals = scope.l();
            ig1 columnModifier = n60.J(scope, weight);
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(setPolicy, scope, columnPolicy);
            fz0.t(setLocals, scope, columnLocals);
            np1.t(columnKey, scope, setKey, scope, keyUpdate);
            fz0.t(setModifier, scope, columnModifier);
            ar2 ar = ar2.a(TextStyles.bodyStrong, 0L, 0L, yl0.k, null, 0L, 0L, null, 16777211);
            // shifted & 0xe brings the title slot (bits 4-6) down to bits 1-3. The body call below
            // shifts by 6 to bring bits 7-9 down the same way.
            gq2.b(title, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ar, scope, shifted & 0xe, 0, 131066);
            dw0.c(scope, of2.d(base, 2.0f));
            ar2 h = TextStyles.label;
            gq2.b(body, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, h, scope, (dirty >> 6) & 0xe, 0, 131066);
            scope.p(true);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            // Captures iconTint after any defaulting, plus the original changed and defaults. A
            // rerun therefore still sees the tint as omitted.
            restartScope.d = new HowStepBlock(icon, title, body, iconTint, changed, defaults, 1);
        }
    }

    public static final void LoyaltyContent(LoyaltyState state, gp0 scope, int changed)
    {
        scope.b0(1357782263);
        int dirty = (scope.h(state) ? 4 : 2) | changed;
        if (scope.S(dirty & 1, (dirty & 3) != 2))
        {
            int activeReferrals = state.activeReferrals;
            ArrayList activity = state.activity;
            StatsHeader(activeReferrals, state.freeDaysEarned, scope, 0);
            fg1 base = fg1.a;
            dw0.c(scope, of2.d(base, 20.0f));
            ReferralCode(state.referralCode, scope, 0);
            String howTitle = np1.i(base, 24.0f, scope, R.string.loyalty_how_title, scope);
            SectionTitle(howTitle, scope, 0);
            HowItWorks(0, scope);
            dw0.c(scope, of2.d(base, 24.0f));
            String activityTitle = fz0.x(R.string.loyalty_activity_title, scope);
            SectionTitle(activityTitle, scope, 0);
            // An empty activity list shows EmptyActivity in place of rows.
            if (!activity.isEmpty())
            {
                scope.a0(-310110892);
                Iterator it = activity.iterator();
                while (it.hasNext())
                {
                    // The list is raw, so an element that is not an ActivityEntry fails here with
                    // ClassCastException. Entries are drawn in list order.
                    ActivityItem((ActivityEntry) it.next(), scope, 8);
                }
                scope.p(false);
            }
            else
            {
                scope.a0(-310148340);
                EmptyActivity(0, scope);
                scope.p(false);
            }
            dw0.c(scope, of2.d(base, 24.0f));
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new ContentOrActivityItemBlock(changed, 10, state);
        }
    }

    public static final void ErrorState(boolean isRefreshing, wn0 onRetry, gp0 scope, int changed)
    {
        scope.b0(-973544904);
        int dirty = changed | (scope.g(isRefreshing) ? 4 : 2) | (scope.h(onRetry) ? 32 : 16);
        if (scope.S(dirty & 1, (dirty & 0x13) != 18))
        {
            fg1 base = fg1.a;
            String message = np1.i(base, 40.0f, scope, R.string.crypto_error_generic, scope);
            ar2 style = TextStyles.bodyStrong;
            long color = Palette.onSurfaceVariant;
            gq2.b(message, of2.o(of2.c(base, 1.0f)), color, null, 0L, null, 0L, new dn2(3), 0L, 0, false, 0, 0, style, scope, 48, 0, 130040);
            String retryLabel = np1.i(base, 18.0f, scope, R.string.common_try_again, scope);
            // onRetry keeps its slot (0x70) because it is the second argument here as well.
            // isRefreshing's slot (bits 1-3) shifted left by 18 lands in bits 19-21 (0x380000),
            // the seventh slot, where isRefreshing is passed again. The !isRefreshing argument
            // gets no bits.
            Widgets.primaryButton(retryLabel, onRetry, null, 0L, 0L, !isRefreshing, isRefreshing, scope, (dirty & 0x70) | ((dirty << 18) & 0x380000), 28);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new ErrorStateBlock(isRefreshing, onRetry, changed, 2);
        }
    }

    public static final void LoyaltyScreen(ig1 modifier, gp0 scope, int changed)
    {
        scope.b0(993609241);
        // Setting 6 fills bits 1 and 2, so the test below depends only on bit 0 of changed. With
        // changed 0, dirty & 3 is 2 and the condition is false.
        int dirty = changed | 6;
        if (scope.S(dirty & 1, (dirty & 3) != 2))
        {
            CryptoRepository cryptoRepo = AppDependencies.sessionRepo;
            if (cryptoRepo == null)
            {
                // cryptoRepo must be assigned before this screen is shown. If q01.n0 returns,
                // throw null raises a NullPointerException, so nothing below runs with a null
                // repository.
                q01.n0("cryptoRepo");
                throw null;
            }
            Object remembered = scope.P();
            de empty = bx.a;
            // Each holder is created only while the stored value still equals empty. The initial
            // values are state null, loading true and refreshing false.
            if (remembered == empty)
            {
                remembered = q01.H(scope);
                scope.k0(remembered);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) remembered;
            Object rememberedState = scope.P();
            if (rememberedState == empty)
            {
                rememberedState = ry0.y(null);
                scope.k0(rememberedState);
            }
            lj1 loyaltyState = (lj1) rememberedState;
            Object rememberedLoading = scope.P();
            if (rememberedLoading == empty)
            {
                rememberedLoading = ry0.y(Boolean.TRUE);
                scope.k0(rememberedLoading);
            }
            lj1 loading = (lj1) rememberedLoading;
            Object rememberedRefreshing = scope.P();
            if (rememberedRefreshing == empty)
            {
                rememberedRefreshing = ry0.y(Boolean.FALSE);
                scope.k0(rememberedRefreshing);
            }
            lj1 refreshing = (lj1) rememberedRefreshing;
            // The | operator, unlike ||, makes both comparisons run on every pass. The load action
            // is rebuilt when either the coroutine scope or cryptoRepo differs.
            boolean dependenciesChanged = scope.h(coroutineScope) | scope.h(cryptoRepo);
            Object rememberedLoad = scope.P();
            if (dependenciesChanged || rememberedLoad == empty)
            {
                rememberedLoad = new LoyaltyLoadAction(coroutineScope, loading, refreshing, cryptoRepo, loyaltyState);
                scope.k0(rememberedLoad);
            }
            wn0 load = (wn0) rememberedLoad;
            boolean loadChanged = scope.f(load);
            Object rememberedEffect = scope.P();
            // The effect object is rebuilt whenever load differs, so a new load action also
            // replaces the effect built from it.
            if (loadChanged || rememberedEffect == empty)
            {
                rememberedEffect = new LoyaltyLoadEffect(load, null, 0);
                scope.k0(rememberedEffect);
            }
            q01.l((lo0) rememberedEffect, scope, kotlin.Unit.INSTANCE);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            fg1 base = fg1.a;
            ig1 materialized = n60.J(scope, base);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(uw.e, scope, columnPolicy);
            fz0.t(uw.d, scope, locals);
            fz0.t(uw.f, scope, Integer.valueOf(compositeKey));
            fz0.r(scope, uw.g);
            fz0.t(uw.c, scope, materialized);
            LoyaltyState value = (LoyaltyState) loyaltyState.getValue();
            // Loading with no data shows the placeholder, and no data while not loading shows the
            // error. Any present state shows the content, even while a later load runs, so a
            // reload does not blank the screen.
            if (((Boolean) loading.getValue()).booleanValue() && value == null)
            {
                scope.a0(-2037539488);
                LoadingPlaceholder(0, scope);
                scope.p(false);
            }
            else if (value == null)
            {
                scope.a0(-2037537989);
                // ErrorState receives the loading flag, not refreshing, as its isRefreshing
                // argument.
                ErrorState(((Boolean) loading.getValue()).booleanValue(), load, scope, 0);
                scope.p(false);
            }
            else
            {
                scope.a0(-2037535933);
                LoyaltyContent(value, scope, 8);
                scope.p(false);
            }
            scope.p(true);
            modifier = base;
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new LoyaltyScreenBlock(modifier, changed, 2);
        }
    }

    public static final void LoadingPlaceholder(int changed, gp0 scope)
    {
        scope.b0(912054737);
        if (scope.S(changed & 1, changed != 0))
        {
            fg1 base = fg1.a;
            ig1 stats = of2.d(of2.c(base, 1.0f), 230.0f);
            v52 shape = Surfaces.surfaceBrush;
            xm.a(PlaceholderModifiers.placeholder(stats, shape), scope, 0);
            dw0.c(scope, of2.d(base, 20.0f));
            ig1 code = of2.d(of2.c(base, 1.0f), 190.0f);
            xm.a(PlaceholderModifiers.placeholder(code, shape), scope, 0);
            dw0.c(scope, of2.d(base, 24.0f));
            // Three 64-tall rows, each with the same 8 bottom padding as ActivityItem rows. The
            // 230 and 190 blocks and the 20 and 24 gaps follow the order and spacing of
            // StatsHeader and ReferralCode in LoyaltyContent.
            for (int index = 0; index < 3; index++)
            {
                xm.a(PlaceholderModifiers.placeholder(of2.d(je1.Y(of2.c(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), 64.0f), LoyaltyShapes.small), scope, 0);
            }
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new RecomposeBlock(changed, 15);
        }
    }

    public static final void ReferralCode(String code, gp0 scope, int changed)
    {
        scope.b0(-207712701);
        int dirty = changed | (scope.f(code) ? 4 : 2);
        if (scope.S(dirty & 1, (dirty & 3) != 2))
        {
            Context context = (Context) scope.j(z5.b);
            String s = fz0.x(R.string.loyalty_copied, scope);
            String s2 = fz0.x(R.string.loyalty_share_subject, scope);
            String s3 = fz0.y(R.string.loyalty_share_message, new Object[] {code}, scope);
            String s4 = fz0.x(R.string.loyalty_share, scope);
            boolean contextChanged = scope.h(context);
            int codeBits = dirty & 0xe;
            // copyInvalid is true when the code slot holds 4, when the context differs or when the
            // copied message differs. The | operator makes every comparison run. codeBits is
            // reused below to forward the code slot to the text call.
            boolean copyInvalid = codeBits == 4 | contextChanged | scope.f(s);
            Object rememberedCopy = scope.P();
            de empty = bx.a;
            if (copyInvalid || rememberedCopy == empty)
            {
                rememberedCopy = new CopyReferralCodeAction(context, code, s, 0);
                scope.k0(rememberedCopy);
            }
            wn0 onCopy = (wn0) rememberedCopy;
            // The share action depends on the subject, message, context and label. The message is
            // formatted with code, so a new code rebuilds this action too.
            boolean shareInvalid = scope.f(s2) | scope.f(s3) | scope.h(context) | scope.f(s4);
            Object rememberedShare = scope.P();
            if (shareInvalid || rememberedShare == empty)
            {
                rememberedShare = new TaskRunner(s2, s3, context, s4, 3);
                scope.k0(rememberedShare);
            }
            wn0 onShare = (wn0) rememberedShare;
            fg1 base = fg1.a;
            ig1 container = je1.U(Widgets.surface(of2.c(base, 1.0f), Surfaces.surfaceBrush), 16.0f);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, container);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            bb setPolicy = uw.e;
            fz0.t(setPolicy, scope, columnPolicy);
            bb setLocals = uw.d;
            fz0.t(setLocals, scope, locals);
            bb setKey = uw.f;
            fz0.t(setKey, scope, Integer.valueOf(compositeKey));
            c5 keyUpdate = uw.g;
            fz0.r(scope, keyUpdate);
            bb setModifier = uw.c;
            fz0.t(setModifier, scope, materialized);
            Widgets.sectionTitle(fz0.x(R.string.loyalty_code_label, scope), null, scope, 0, 2);
            dw0.c(scope, of2.d(base, 8.0f));
            ig1 fullWidth = of2.c(base, 1.0f);
            v52 shape = LoyaltyShapes.medium;
            // Tapping the code box runs the same onCopy as the copy button.
            ig1 codeBox = je1.V(p01.s(om.d(x5.f(je1.v(fullWidth, shape), Palette.chipBackground, Widgets.defaultShape), 1.0f, Palette.border, shape), false, null, onCopy, 15), 14.0f, 14.0f);
            qe1 boxPolicy = xm.c(r02.i, false);
            int boxKey = Long.hashCode(scope.T);
            bu1 boxLocals = scope.l();
            ig1 boxModifier = n60.J(scope, codeBox);
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(setPolicy, scope, boxPolicy);
            fz0.t(setLocals, scope, boxLocals);
            np1.t(boxKey, scope, setKey, scope, keyUpdate);
            fz0.t(setModifier, scope, boxModifier);
            m81 fontFamily = TextStyles.fontFamily;
            ar2 codeStyle = TextStyles.styleOf(18, yl0.m);
            gq2.b(code, null, Palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, scope, codeBits, 0, 131066);
            np1.w(scope, true, base, 8.0f, scope);
            String s6 = fz0.x(R.string.loyalty_code_hint, scope);
            ar2 h2 = TextStyles.label;
            gq2.b(s6, null, Palette.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, h2, scope, 0, 0, 131066);
            dw0.c(scope, of2.d(base, 14.0f));
            e62 rowPolicy = d62.a(new eg(10.0f, new c(2)), r02.r, scope, 6);
            int rowKey = Long.hashCode(scope.T);
            bu1 rowLocals = scope.l();
            ig1 rowModifier = n60.J(scope, base);
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(setPolicy, scope, rowPolicy);
            fz0.t(setLocals, scope, rowLocals);
            np1.t(rowKey, scope, setKey, scope, keyUpdate);
            fz0.t(setModifier, scope, rowModifier);
            String s7 = fz0.x(R.string.loyalty_share, scope);
            // The Share vector is built on first use and cached in a static field for later calls.
            iw0 shareIcon = fz0.c_2;
            if (shareIcon == null)
            {
                hw0 builder = new hw0("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = yx2.a;
                ah2 fill = new ah2(qt.b);
                ps1 path = np1.e(18.0f, 16.08f);
                path.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.f(8.91f, 12.7f);
                path.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.j(-0.04f, -0.47f, -0.09f, -0.7f);
                path.g(7.05f, -4.11f);
                path.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.j(-1.34f, -3.0f, -3.0f, -3.0f);
                path.j(-3.0f, 1.34f, -3.0f, 3.0f);
                path.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.f(8.04f, 9.81f);
                path.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.j(1.34f, 3.0f, 3.0f, 3.0f);
                path.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.g(7.12f, 4.16f);
                path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.c(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                path.j(-1.31f, -2.92f, -2.92f, -2.92f);
                path.a();
                hw0.a(builder, path.a, fill);
                shareIcon = builder.b();
                fz0.c_2 = shareIcon;
            }
            // 384 sets bits 7 and 8, the enabled slot, for which ActionButton computes no bits
            // itself.
            ActionButton(s7, shareIcon, true, onShare, new a51(1.0f, true), scope, 384);
            String s8 = fz0.x(R.string.loyalty_copy, scope);
            iw0 copyIcon = uq.h();
            // enabled false here only selects the muted colors in ActionButton; the button still
            // runs onCopy.
            ActionButton(s8, copyIcon, false, onCopy, new a51(1.0f, true), scope, 384);
            scope.p(true);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new SectionTitleOrReferralCodeBlock(code, changed, 5);
        }
    }

    public static final void SectionTitle(String title, gp0 scope, int changed)
    {
        scope.b0(1046763960);
        int dirty = (scope.f(title) ? 4 : 2) | changed;
        if (scope.S(dirty & 1, (dirty & 3) != 2))
        {
            ig1 padding = je1.Y(fg1.a, 4.0f, 0.0f, 0.0f, 10.0f, 6);
            Widgets.sectionTitle(title, padding, scope, dirty & 0xe, 0);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new SectionTitleOrReferralCodeBlock(title, changed, 4);
        }
    }

    public static final void StatCard(iw0 icon, String value, String label, ig1 modifier, long valueColor, gp0 scope, int changed, int defaults)
    {
        scope.b0(-2101565728);
        int dirty = changed | (scope.f(icon) ? 4 : 2) | (scope.f(value) ? 32 : 16) | (scope.f(label) ? 256 : 128) | (scope.f(modifier) ? 2048 : 1024);
        int colorBits;
        // defaults bit 4 (0x10) marks valueColor, the fifth parameter, as omitted. Its slot is
        // bits 13-15 (0xe000), and the omitted value becomes Palette.accent below.
        if ((defaults & 0x10) == 0 && scope.e(valueColor))
        {
            colorBits = 16384;
        }
        else
        {
            colorBits = 8192;
        }
        dirty = dirty | colorBits;
        // 0x2493 selects bit 0 and the lowest bit of all five slots, and 9362 is 0x2492. The
        // condition is false only when bit 0 is clear and every low bit is set.
        if (scope.S(dirty & 1, (dirty & 0x2493) != 9362))
        {
            scope.X();
            if ((changed & 1) != 0 && !scope.B())
            {
                scope.V();
                if ((defaults & 0x10) != 0)
                {
                    dirty &= ~0xe000;
                }
            }
            else if ((defaults & 0x10) != 0)
            {
                valueColor = Palette.accent;
                dirty &= ~0xe000;
            }
            scope.q();
            v52 shape = LoyaltyShapes.small;
            ig1 card = je1.U(om.d(x5.f(je1.v(modifier, shape), Palette.chipBackground, Widgets.defaultShape), 1.0f, Palette.border, shape), 14.0f);
            gu columnPolicy = eu.a(gg.b, r02.u, scope, 0);
            int compositeKey = Long.hashCode(scope.T);
            bu1 locals = scope.l();
            ig1 materialized = n60.J(scope, card);
            ox factory = uw.b;
            scope.d0();
            if (scope.S)
            {
                scope.k(factory);
            }
            else
            {
                scope.n0();
            }
            fz0.t(uw.e, scope, columnPolicy);
            fz0.t(uw.d, scope, locals);
            fz0.t(uw.f, scope, Integer.valueOf(compositeKey));
            fz0.r(scope, uw.g);
            fz0.t(uw.c, scope, materialized);
            long tint = Palette.onSurfaceVariant;
            fg1 base = fg1.a;
            xv0.a(icon, null, of2.g(base, 20.0f), tint, scope, (dirty & 0xe) | 0x1b0, 0);
            dw0.c(scope, of2.d(base, 8.0f));
            m81 fontFamily = TextStyles.fontFamily;
            ar2 valueStyle = TextStyles.styleOf(24, yl0.l);
            int shifted = dirty >> 6;
            // The value slot (bits 4-6) shifted by 3 lands in bits 1-3. The valueColor slot (bits
            // 13-15) shifted by 6 lands in bits 7-9 (0x380), matching the color as gq2.b's third
            // argument. label uses shifted & 0xe, moving bits 7-9 down to 1-3.
            gq2.b(value, null, valueColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, scope, ((dirty >> 3) & 0xe) | (shifted & 0x380), 0, 131066);
            dw0.c(scope, of2.d(base, 2.0f));
            ar2 h = TextStyles.label;
            gq2.b(label, null, Palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, h, scope, shifted & 0xe, 0, 131066);
            scope.p(true);
        }
        else
        {
            scope.V();
        }
        k12 restartScope = scope.t();
        if (restartScope != null)
        {
            restartScope.d = new StatCardBlock(icon, value, label, modifier, valueColor, changed, defaults);
        }
    }
}
