/*
 * Builds digit-matching automata from d_2 states, f_2 transitions and the accept flag n, including
 * ones bounded below, above or on both sides by a digit string of fixed length. It also reads JVM
 * system properties: text is parsed into long, int or boolean, checked against a range, and bad or
 * out-of-range values are reported with an IllegalStateException. The remaining helpers compare
 * characters, look up a view model, pass resources through unchanged, and update a shadow drawable
 * from the elevations of a view's ancestors.
 */
package app.util;

import android.content.ComponentCallbacks;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.m0_2;

import j0.b0_2;
import j0.w;

import j3.q_2;
import j3.r_2;
import j3.s_2;

import java.util.Collection;
import java.util.WeakHashMap;

import m9.cb_2;
import m9.db_2;

import oc.a_2;
import oc.d_2;
import oc.f_2;

import qd.v_2;

import r9.k0_2;
import r9.l0_2;

import ta.h_2;
import ta.k_2;

public class MiscUtils implements f4.c_2, k0_2 {
    public static final MiscUtils defaultInstance = new MiscUtils();
    public static final MiscUtils secondInstance = new MiscUtils();
    public static q_2 sharedHolder;

    /**
     * Builds one state per remaining position, each with a single '0'..'9' transition, and marks
     * the last state accepting. Only the length of the suffix matters, so digits "123" with index
     * 1 accepts any two digits.
     */
    public static d_2 buildDigitsAutomaton(String digits, int index) {
        d_2 node = new d_2();
        if (digits.length() == index) {
            node.n = true;
        } else {
            node.d(new f_2('0', '9', buildDigitsAutomaton(digits, index + 1)));
        }
        return node;
    }

    /**
     * Accepts same-length digit strings at or above the suffix. At each position it either copies
     * the bound's digit and stays bounded, or takes a higher digit and continues freely. Nodes are
     * collected only while every digit so far is '0'. For example, "05" accepts "05".."99" and
     * collects the root and the state after '0'.
     */
    public static d_2 buildDigitsAutomatonCollecting(String digits, int index, Collection collection, boolean canBeTight) {
        d_2 node = new d_2();
        if (digits.length() == index) {
            node.n = true;
        } else {
            if (canBeTight) {
                collection.add(node);
            }
            char ch = digits.charAt(index);
            int next = index + 1;
            node.d(new f_2(ch, buildDigitsAutomatonCollecting(digits, next, collection, canBeTight && ch == '0')));
            if (ch < '9') {
                node.d(new f_2((char) (ch + 1), '9', buildDigitsAutomaton(digits, next)));
            }
        }
        return node;
    }

    /**
     * Mirror of the lower-bound builder: it takes the bound's digit exactly, or a lower digit
     * followed by free digits. For example, "42" accepts "00".."42".
     */
    public static d_2 buildDigitsDescending(String digits, int index) {
        d_2 node = new d_2();
        if (digits.length() == index) {
            node.n = true;
        } else {
            char ch = digits.charAt(index);
            node.d(new f_2(ch, buildDigitsDescending(digits, (char) index + 1)));
            if (ch > '0') {
                node.d(new f_2('0', (char) (ch - 1), buildDigitsAutomaton(digits, index + 1)));
            }
        }
        return node;
    }

    /**
     * Type 1 gives ta.d_2; every other value, including 0, gives k_2.
     */
    public static r_2 createSchemeForType(int type) {
        if (type == 0) {
            return new k_2();
        }
        if (type == 1) {
            return new ta.d_2();
        }
        return new k_2();
    }

    /**
     * idx2 must be at least as long as idx1. Shared leading digits become single transitions. At
     * the first differing position the automaton splits three ways: the idx1 digit followed by
     * values at or above idx1's rest, the idx2 digit followed by values at or below idx2's rest,
     * and free digits for anything strictly between. For example, "123".."456" splits into '1'
     * then ≥"23", '4' then ≤"56", and '2'..'3' then any two digits.
     */
    public static d_2 buildRangeAutomaton(String idx1, String idx2, int idx, Collection list, boolean tight) {
        int i = idx;
        d_2 top = new d_2();
        if (idx1.length() == i) {
            top.n = true;
        } else {
            if (tight) {
                list.add(top);
            }
            char charIdx1 = idx1.charAt(i);
            char charIdx2 = idx2.charAt(i);
            if (charIdx1 == charIdx2) {
                top.d(new f_2(charIdx1, buildRangeAutomaton(idx1, idx2, i + 1, list, tight && charIdx1 == '0')));
            } else {
                int next = i + 1;
                top.d(new f_2(charIdx1, buildDigitsAutomatonCollecting(idx1, next, list, tight && charIdx1 == '0')));
                top.d(new f_2(charIdx2, buildDigitsDescending(idx2, next)));
                if (charIdx1 + 1 < charIdx2) {
                    top.d(new f_2((char) (charIdx1 + 1), (char) (charIdx2 - 1), buildDigitsAutomaton(idx1, next)));
                }
            }
        }
        return top;
    }

    /**
     * A single character is stored as a string in q. Otherwise a start state gets one left..right
     * transition to an accepting state, and if left > right that transition is skipped, so nothing
     * is accepted.
     */
    public static a_2 charRangeAutomaton(char left, char right) {
        char c = left;
        a_2 result;
        if (c == right) {
            result = new a_2();
            result.q = Character.toString(c);
            result.o = true;
            return result;
        }
        result = new a_2();
        d_2 leftAutomaton = new d_2();
        d_2 rightAutomaton = new d_2();
        result.n = leftAutomaton;
        rightAutomaton.n = true;
        if (c <= right) {
            leftAutomaton.o.add(new f_2(c, right, rightAutomaton));
        }
        result.o = true;
        return result;
    }

    @Override
    public t3.w b(t3.w resource, r3.g_2 options) {
        // Options are ignored and the same resource is returned.
        return resource;
    }

    @Override
    public Object a() {
        // reading the field makes sure its holder is initialised first
        l0_2 holder = r9.m0_2.b;
        return ((db_2) cb_2.o.n.a()).a();
    }

    public static final boolean isBlankChar(char ch) {
        // isWhitespace misses Unicode space separators such as the no-break space U+00A0, and
        // isSpaceChar catches them.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final boolean charsMatch(char a, char b, boolean ignoreCase) {
        char aa;
        char ab;
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing the lower-case forms of the upper-case forms also matches characters whose
        // upper-case forms differ but fold to the same lower case. For example, 'a' and 'A' both
        // become 'A' and match.
        aa = Character.toUpperCase(a);
        ab = Character.toUpperCase(b);
        if (!(aa == ab || Character.toLowerCase(aa) == Character.toLowerCase(ab))) {
            return false;
        }
        return true;
    }

    public static final m0_2 getViewModelFor(
            ComponentCallbacks callbacks, hd.b_2 clazz,
            bd.a_2 owner) {
        // The scope comes from the callbacks object, and hf.a_2.a resolves the instance for owner
        // and clazz.
        ta.f_2.g(callbacks, "<this>");
        ta.f_2.g(owner, "owner");
        return hf.a_2
                .a(
                        ContextSupport.getScope(callbacks),
                        owner, clazz);
    }

    public static final boolean matchesMapper(g2.e_2 state, s_2 mapper) {
        ta.f_2.g(mapper, "mapper");
        // Throws ClassCastException if mapper.n is not a g2.c_2.
        return state.h.b(((g2.c_2) mapper.n).a);
    }

    public static final void setShadowElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // Any background other than h_2 is left untouched.
        if (background instanceof h_2) {
            ((h_2) background).n(elevation);
        }
    }

    public static final void applyShadowIfNeeded(View view) {
        Drawable background = view.getBackground();
        if (background instanceof h_2) {
            updateParentOffset(view, (h_2) background);
        }
    }

    public static void updateParentOffset(View view, h_2 drawable) {
        ja.a_2 overlay = drawable.n.b;
        // Nothing happens unless the overlay exists and its a flag is set.
        if (overlay != null ? overlay.a : false) {
            ViewParent parent = view.getParent();
            float total = 0.0f;
            // The climb stops at the first parent that is not a View, so the total covers every
            // View ancestor.
            while (parent instanceof View) {
                View v = (View) parent;
                WeakHashMap<View, b0_2> weakHashMap = w.a;
                total += w.i_2.i(v);
                parent = parent.getParent();
            }
            h_2.b_2 state = drawable.n;
            // x() runs only when the summed value changed, which avoids redundant refreshes on
            // repeated calls.
            if (state.m != total) {
                state.m = total;
                drawable.x();
            }
        }
    }

    /**
     * An absent or unreadable property returns def. A present value must parse as a base-10 long,
     * or "unrecognized value" is thrown, and must lie within min..max, or the range message is
     * thrown.
     */
    public static final long getSystemLongProperty(
            final String name, long def, long min,
            long max) {

        final String value = getSystemProperty(name);
        if (value != null) {
            // base-10 parse that yields null on a malformed or overflowing value
            Long e = null;
            int length = value.length();
            parse:
            if (length != 0) {
                char first = value.charAt(0);
                long limit = -Long.MAX_VALUE;
                boolean negative;
                int index;
                // A leading sign is allowed once, but a lone "+" or "-", or any other leading
                // non-digit, fails the parse.
                if (first < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (first == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                    } else if (first == '+') {
                        negative = false;
                    } else {
                        break parse;
                    }
                    index = 1;
                } else {
                    negative = false;
                    index = 0;
                }
                // digits are accumulated as a negative number to reach Long.MIN_VALUE
                final long limitForMaxRadix = -256204778801521550L;
                long limitBeforeMul = limitForMaxRadix;
                long result = 0L;
                for (; index < length; index++) {
                    // Character.digit also accepts non-ASCII Unicode decimal digits.
                    int digit = Character.digit((int) value.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != limitForMaxRadix) {
                            break parse;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // Overflow example: "9223372036854775808" reaches -9223372036854775800 after
                    // multiplying, which is below limit + 8, so it fails. "-9223372036854775808"
                    // uses the lower limit and parses to Long.MIN_VALUE.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                }
                // An empty value skips this block, leaves e null and is reported as unrecognized.
                e = negative ? result : -result;
            }
            final String s =
                    "System property '"
                            + name
                            + "' has unrecognized value '"
                            + value
                            + "'";

            if (e == null) {
                throw new IllegalStateException(s
                        .toString());
            }
            def = e;
            if (min <= def && def <= max) {
                return def;
            }
            throw new IllegalStateException(
                    (
                            (
                                    (
                                            (
                                                    "System property '"
                                                            +
                                                            name
                                                            + "' should be in range "
                                    ) + min
                            ) + ".."
                    ) + max +
                    ", but is '" + def +
                            "'"
            ).toString());
        }
        return def;
    }

    public static final String getSystemProperty(
            final String name) {
        // reading the field makes sure v_2 is initialised first
        int classInit = v_2.a;
        final String s = null;
        try {
            return System.getProperty(name);
        } catch (SecurityException ex) {
            return s;
        }
    }

    public static final int getSystemIntProperty(String name, int defaultVal, int min, int max) {
        // The range check uses int bounds, so the narrowing cast cannot lose bits.
        return (int) getSystemLongProperty(name, defaultVal, min, max);
    }

    // flag 4 falls back to a minimum of 1, flag 8 to a maximum of Integer.MAX_VALUE
    public static int getSystemIntPropertyMasked(String name, int defaultVal, int min, int max, int flags) {
        // Other bits are ignored; flags 12 replaces both the caller's min and max.
        if ((flags & 4) != 0) {
            min = 1;
        }
        if ((flags & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return getSystemIntProperty(name, defaultVal, min, max);
    }

    public static final boolean getSystemBooleanProperty(String name, boolean defaultVal) {
        String value;
        if ((value = getSystemProperty(name)) != null) {
            // parseBoolean is true only for "true" in any case, so a present value such as "yes"
            // gives false, not the default.
            return Boolean.parseBoolean(value);
        }
        return defaultVal;
    }

    public static long getSystemPositiveLong(String name, long defaultVal) {
        // Values below 1, including "0", throw instead of returning the default.
        return getSystemLongProperty(name, defaultVal, 1, Long.MAX_VALUE);
    }

    public static a_2 createEmptyAutomaton() {
        // No transitions are added to the start state here.
        a_2 e = new a_2();
        e.n = new d_2();
        e.o = true;
        return e;
    }
}
