package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {

    public final l41 root;

    public final yi1 listeners;

    public final lf0 rootNode;

    public final jz0 provider;

    public AutofillNotifier(l41 l41, lf0 lf0, li1 li1) {
        this.root = l41;
        this.rootNode = lf0;
        this.provider = li1;
        this.listeners = new yi1(2);
    }

    public final gc2 createSession() {
        bc2 bc2 = new bc2();
        return new gc2(this.rootNode, false, this.root, bc2);
    }

    /**
     * Compares the previous node data in bc2 with l41's current w() and reports each difference
     * through every listener's AutofillManager.
     */
    public final void notifyChanges(l41 l41, bc2 bc2) {
        String str;
        String str2;
        fs2 oldState;
        fs2 newState;
        c7 oldValue;
        c7 newValue;
        yi1 yi1 = this.listeners;
        Object[] objArr = yi1.a;
        int size = yi1.b;
        for (int i2 = 0; i2 < size; i2++) {
            k4 k4Var = (k4) objArr[i2];
            r52 r52 = k4Var.h;
            AutofillManager autofillManager = (AutofillManager) r52.i;
            j5 view = k4Var.j;
            bc2 w = l41.w();
            int i4 = l41.i;
            // A missing node and a node without text both read as null here.
            if (bc2 != null) {
                jc jcVar = (jc) bc2.h.g(lc2.F);
                if (jcVar != null) {
                    str = jcVar.i;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if (w != null) {
                jc jcVar2 = (jc) w.h.g(lc2.F);
                if (jcVar2 != null) {
                    str2 = jcVar2.i;
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if (!java.util.Objects.equals(str, str2)) {
                // Text appearing where there was none reports true to r52.p; text disappearing
                // reports false.
                if (str == null) {
                    r52.p(view, i4, true);
                } else if (str2 == null) {
                    r52.p(view, i4, false);
                } else if (java.util.Objects.equals((g6) ComposeNodeOps.getOrNull(w, lc2.s), ContentDataTypes.contentDataTypeText)) {
                    // Limit the text to 5000 chars without splitting a surrogate pair
                    if (str2.length() >= 5000) {
                        // If indexes 4999 and 5000 form a surrogate pair, cutting at 4999 drops
                        // the whole pair and leaves 4999 chars instead of a lone high surrogate.
                        if (Character.isHighSurrogate(str2.charAt(4999)) && Character.isLowSurrogate(str2.charAt(5000))) {
                            str2 = fj2.n0(4999, str2);
                        } else {
                            str2 = fj2.n0(5000, str2);
                        }
                    }
                    autofillManager.notifyValueChanged(view, i4, AutofillValue.forText(str2));
                }
            }
            if (bc2 != null) {
                oldState = (fs2) bc2.h.g(lc2.K);
            } else {
                oldState = null;
            }
            if (w != null) {
                newState = (fs2) w.h.g(lc2.K);
            } else {
                newState = null;
            }
            if (oldState != newState) {
                if (oldState == null) {
                    r52.p(view, i4, true);
                } else if (newState == null) {
                    r52.p(view, i4, false);
                } else if (java.util.Objects.equals((g6) ComposeNodeOps.getOrNull(w, lc2.s), ContentDataTypes.contentDataTypeToggle)) {
                    int ordinal = newState.ordinal();
                    // Ordinal 0 sends checked and ordinal 1 sends unchecked; any other state sends
                    // no toggle value.
                    Boolean bool = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                    if (bool != null) {
                        autofillManager.notifyValueChanged(view, i4, AutofillValue.forToggle(bool.booleanValue()));
                    }
                }
            }
            if (bc2 != null) {
                oldValue = (c7) bc2.h.g(lc2.t);
            } else {
                oldValue = null;
            }
            if (w != null) {
                newValue = (c7) w.h.g(lc2.t);
            } else {
                newValue = null;
            }
            // A value that appears or disappears goes to r52.p; otherwise newValue.a is passed on
            // as is.
            if (!java.util.Objects.equals(oldValue, newValue)) {
                if (oldValue == null) {
                    r52.p(view, i4, true);
                } else if (newValue == null) {
                    r52.p(view, i4, false);
                } else {
                    autofillManager.notifyValueChanged(view, i4, newValue.a);
                }
            }
            // Only a change in whether lc2.r is present adds i4 to mi1 or removes it; the same
            // presence on both sides does nothing.
            boolean z = bc2 != null && bc2.h.b(lc2.r);
            boolean z2 = w != null && w.h.b(lc2.r);
            if (z != z2) {
                mi1 mi1 = k4Var.o;
                if (z2) {
                    mi1.a(i4);
                } else {
                    mi1.e(i4);
                }
            }
        }
    }
}
