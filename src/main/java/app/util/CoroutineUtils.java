/*
 * Gathers static helpers around execution contexts and continuations, plus a singleton whose a()
 * returns a value obtained from u9_2.o. withContextSuspending merges a requested context into the
 * caller's and then picks one of three ways to run the block. The other helpers stand alone: a
 * duration conversion, an empty-range message, a lookup that unwraps nested wrappers, and a
 * class-name-plus-hash label.
 */
package app.util;

import functional.p_2;

import ld.b0_2;
import ld.b1_2;
import ld.g1_2;
import ld.q1_2;
import ld.v1_2;
import ld.x_2;

import m9.u9_2;

import app.flow.s_2;

import qc.m_2;

import qd.t_2;
import qd.w;

import r9.k0_2;
import r9.l0_2;
import r9.m0_2;

import yd.z0_2;

public final class CoroutineUtils implements k0_2 {
    public static final CoroutineUtils INSTANCE = new CoroutineUtils();

    @Override
    public Object a() {
        // reading the field makes sure its holder is initialised first
        l0_2 holder = m0_2.b;
        return u9_2.o.a().b();
    }

    /**
     * Starts from a zero total and adds the given hours plus zero minutes and zero seconds through
     * kd.b_2.n. It reads the total in SECONDS units and widens it to float by multiplying by 1.0f,
     * so only the hours term changes the result.
     */
    public static final float hoursToSeconds(int hours) {
        kd.b_2.a_2 companion = kd.b_2.n;
        kd.b_2.a_2 sameCompanion = kd.b_2.n;
        long updateDelayMillis = 0L;
        updateDelayMillis = kd.b_2.n(updateDelayMillis, b0.g_2.E(hours, kd.d_2.HOURS));
        updateDelayMillis = kd.b_2.n(updateDelayMillis, b0.g_2.E(0, kd.d_2.MINUTES));
        return kd.b_2.p(kd.b_2.n(updateDelayMillis, b0.g_2.E(0, kd.d_2.SECONDS)), kd.d_2.SECONDS) * 1.0f;
    }

    /**
     * Uses half-open bracket notation, so from 5 until 5 gives "Random range is empty: [5, 5).".
     */
    public static final String formatEmptyRangeMessage(Object from, Object until) {
        ta.f_2.g(from, "from");
        ta.f_2.g(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Recurses through each z0_2 wrapper's a field until it reaches a wd.b_2 and returns that
     * object's b. Any other type ends the search with null, and the recursion depth equals the
     * wrapper nesting.
     */
    public static final hd.b_2 findScope(wd.e_2 target) {
        ta.f_2.g(target, "<this>");
        if (target instanceof wd.b_2) {
            return ((wd.b_2) target).b;
        }
        if (target instanceof z0_2) {
            return findScope(((z0_2) target).a);
        }
        return null;
    }

    /**
     * Start mode 2 selects g1_2, which receives the block at construction; every other mode gets a
     * q1_2 built with true. Either way w0 then launches it with the same mode and block.
     */
    public static final b1_2 createAndStartCoroutine(b0_2 scope, uc.f_2 extraContext, int start, p_2 block) {
        uc.f_2 context = x_2.c(scope, extraContext);
        ld.a_2<m_2> coroutine = start == 2 ? new g1_2(context, block) :
                new q1_2(context, true);
        coroutine.w0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Bit 1 of defaults swaps extraContext for uc.h_2.n and bit 2 forces start mode 1. For
     * example, defaults 3 discards both caller values.
     */
    public static b1_2 createAndStartCoroutineDefaulted(b0_2 scope,
                                                        uc.f_2 extraContext, int start, p_2 block,
                                                        int defaults) {
        if ((defaults & 1) != 0) {
            extraContext = uc.h_2.n;
        }
        if ((defaults & 2) != 0) {
            start = 1;
        }
        return createAndStartCoroutine(scope, extraContext, start, block);
    }

    /**
     * The new context comes from plus when x_2.b rejects it, and from x_2.a otherwise.
     * ensureActive runs before any work starts.
     */
    public static final Object withContextSuspending(uc.f_2 context, p_2 block, uc.d_2 continuation) {
        uc.f_2 oldContext = continuation.d();
        uc.f_2 newContext =
                !x_2.b(context) ? oldContext
                        .plus(context) : x_2.a(oldContext,
                        context, false);

        ContextSupport.ensureActive(newContext);


        // An unchanged context runs the block at once in the caller's frame.
        if (newContext == oldContext) {
            t_2 scopeCoroutine = new t_2<>(newContext, continuation);
            return UndispatchedStart.startUndispatched(
                    scopeCoroutine,
                            scopeCoroutine, block);
        }
        uc.e_2.a_2 key = uc.e_2.a_2.n;
        // An equal value under this key still runs the block at once, but thread state is swapped
        // in by w.c first. The finally block restores it even if the block throws. Any other
        // context goes through b0.g_2.B, and the result comes from x0().
        if (ta.f_2.c(newContext.get(key), oldContext.get(key))) {
            v1_2 undispatched = new v1_2<>(newContext, continuation);
            final Object oldState = w.c(newContext, null);
            try {
                return UndispatchedStart.startUndispatched(undispatched, undispatched, block);
            } finally {
                w.a(newContext, oldState);
            }
        }
        ld.k0_2 coroutine = new ld.k0_2<>(newContext, continuation);
        b0.g_2.B(block, coroutine, coroutine);
        return coroutine.x0();
    }

    public static final Object withContextElementValue(uc.f_2 context, Object updateDelayMillis,
                                                       Object value, p_2 block, uc.d_2 frame) {

        // The previous state returned here is put back in the finally block, so a failing block
        // never leaves value installed.
        Object expectedValue = w.c(context, value);
        try {
            return block.m(updateDelayMillis,
                    new s_2<>(frame, context));
        } finally {
            w.a(context, expectedValue);
        }
    }

    public static final ae.e_2 getFormatterOf(zd.a_2 serialFormat) {
        return serialFormat.c;
    }

    public static final String describeObjectIdentity(Object o) {
        // String concatenation writes the hash in decimal, so a hashCode of 255 ends the label
        // with "@255".
        return if_.a_2.a(cd.s_2.a(o.getClass())) + "@"
                + o.hashCode();
    }
}
