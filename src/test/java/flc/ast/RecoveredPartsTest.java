/*
 * Unit tests that pin down small helper classes one by one: a key built from a byte buffer and a
 * long, a settings table with presence bits, per-thread holders, defaults chosen by class, an ad
 * request builder, an iterable wrapper over several source kinds including a lazily stepped
 * coroutine block, a typed timeout, a dispatch runnable, and status and result helpers. Each test
 * builds its objects directly and asserts on fields and return values. The only process-wide state
 * touched is the default time zone and StatusCode.instance, and the tests that touch them set them
 * themselves. The Robolectric runner lets android.util.SparseArray work on the JVM.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.util.SparseArray;

import java.io.*;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.text.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import app.ads.*;
import app.buffer.BufferKey;
import app.iter.IterableWrapper;
import app.net.*;
import app.result.*;
import app.status.StatusCode;
import app.stream.StateMachine;
import app.task.DispatchRunnable;
import app.util.ThreadLocalHolder;
import coroutines.IteratorBlock;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequencesKt;
import sequences.BuilderIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoveredPartsTest {

    @Test
    public void bufferKeyEqualsByContentAndKey() {
        // Two separate buffers with equal content, so any equality between keys must come from
        // content, not identity.
        ByteBuffer a = ByteBuffer.wrap(new byte[]{1, 2}), b = ByteBuffer.wrap(new byte[]{1, 2});
        BufferKey k = new BufferKey(a, 5L);
        assertEquals(k, new BufferKey(b, 5L));
        // The hash is 31 times (31 + buffer hash) plus the long's hash, and Long.hashCode(5) is 5.
        assertEquals((31 + b.hashCode()) * 31 + Long.hashCode(5), new BufferKey(b, 5L).hashCode());
        assertEquals(k.hashCode(), new BufferKey(b, 5L).hashCode());
        assertNotEquals(k, new BufferKey(b, 6L));
        assertNotEquals(k, null);
        assertNotEquals(k, a);
        // Reading one byte moves b's position, so its remaining content is just {2}; ByteBuffer
        // equality compares remaining bytes, so the key no longer matches.
        b.get();
        assertNotEquals(k, new BufferKey(b, 5L));
    }

    @Test
    public void settingsPresenceBitsAndStreamLimit() {
        SettingsTable s = new SettingsTable();
        // A fresh table reports 65535 as the stream limit before anything is set.
        assertEquals(65535, s.getStreamLimit());
        // Ids outside the accepted range, here -1 and 10, are ignored and set no presence bit.
        s.set(-1, 1);
        s.set(10, 1);
        assertEquals(0, s.presentFlags);
        // An explicit value replaces the default limit even when it is zero.
        s.set(7, 0);
        assertEquals(0, s.getStreamLimit());
        s.set(0, 9);
        s.set(7, 300);
        // Ids 0 and 7 set bits 1 and 128, giving 129; bit n marks id n as present.
        assertEquals(129, s.presentFlags);
        assertEquals(300, s.getStreamLimit());
    }

    @Test
    public void httpDateFormatPerThread() throws Exception {
        ThreadLocalHolder h = new ThreadLocalHolder(0);
        TimeZone tz = TimeZone.getDefault();
        // The default zone is switched before the first get, so the GMT output below shows the
        // formatter fixes its own zone; the default is restored right after.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        DateFormat f = (DateFormat) h.get();
        TimeZone.setDefault(tz);
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", f.format(new Date(0)));
        // Repeated gets on one thread return the same cached instance.
        assertSame(f, h.get());
        // Day 32 is rejected, so the format is not lenient.
        assertThrows(ParseException.class, () -> f.parse("Thu, 32 Jan 1970 00:00:00 GMT"));
        Object[] other = new Object[1];
        // A second thread gets its own instance, distinct from this one but equal in
        // configuration.
        Thread t = new Thread(() -> other[0] = h.get());
        t.start();
        t.join();
        assertNotSame(f, other[0]);
        assertEquals(f, other[0]);
        // Kind 1 holds a HashMap and kind 2 a Random.
        assertTrue(new ThreadLocalHolder(1).get() instanceof HashMap);
        assertTrue(new ThreadLocalHolder(2).get() instanceof Random);
    }

    @Test
    public void defaultsGiveZeroByClass() {
        // Classes come in primitive and boxed pairs followed by String, so index i maps to zero[i
        // / 2]; String at index 10 maps to zero[5], which is null.
        Class<?>[] cs = {boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class,
                double.class, Double.class, float.class, Float.class, String.class};
        Object[] zero = {false, 0, 0L, 0d, 0f, null};
        for (int i = 0; i < cs.length; i++) {
            SparseArray<Object> p = new SparseArray<>();
            // The class is stored under this fixed key, where both function kinds look it up to
            // pick the default.
            p.put(-99999985, cs[i]);
            assertEquals(zero[i / 2], new DefaultValueFunction(0).apply(p));
            assertEquals(zero[i / 2], new DefaultValueFunction(1).apply(p));
            // The bridge callback returns the same defaults for the class passed as its third
            // argument.
            assertEquals(zero[i / 2], ValueSetBuilder.BRIDGE.call(7, null, cs[i]));
        }
        // Input that is not a SparseArray, or one without the class key, gives null.
        assertNull(ValueSetBuilder.DEFAULT_FUNCTION.apply("x"));
        assertNull(ValueSetBuilder.DEFAULT_FUNCTION.apply(new SparseArray<>()));
        assertSame(ValueSetBuilder.EMPTY, new DefaultBridge().values());
    }

    @Test
    public void requestBuilderDefaultsAndValues() {
        // With nothing set, build gives disabled, type -1, no label and an empty value set.
        AdRequestBuilder b = AdRequestBuilder.create();
        AdRequest r = b.build();
        assertFalse(r.enabled);
        assertEquals(-1, r.type);
        assertNull(r.label);
        assertEquals(0, ((ValueSetImpl) r.values).array.size());
        ValueSetBuilder v = new ValueSetBuilder(null);
        v.putInt(1, 2);
        // A second put to key 1 overwrites the first, so the map shows 1=3.
        v.putInt(1, 3);
        v.putString(2, "s");
        v.putBoolean(3, true);
        b.values = v.toValueSet();
        b.type = 5;
        r = b.build();
        // build keeps the very value set object it was given.
        assertSame(b.values, r.values);
        assertEquals(5, r.type);
        assertEquals("{1=3, 2=s, 3=true}", ((ValueSetImpl) r.values).array.toString());
    }

    /**
     * Drives a BuilderIterator by hand the way a coroutine body would: it yields n and passes a
     * continuation that goes on with n + 1, returning Unit once n passes 3. runs counts the yields
     * started, so laziness can be checked.
     */
    private static Object step(BuilderIterator s, Continuation<Object> done, int n, int[] runs) {
        if (n > 3) return Unit.INSTANCE;
        runs[0]++;
        return s.yield(n, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object r) {
                Object o = step(s, done, n + 1, runs);
                // If the next step ends without suspending, the outer continuation is resumed so
                // the iterator learns the block has finished; a suspended result means a later
                // yield resumes it instead.
                if (o != IntrinsicsKt.getCOROUTINE_SUSPENDED()) done.resumeWith(o);
            }
        });
    }

    /**
     * Drains whatever the iterator has left into a new list.
     */
    private static List<Object> list(Iterator<?> it) {
        List<Object> l = new ArrayList<>();
        it.forEachRemaining(l::add);
        return l;
    }

    @Test
    public void iterableKindsAndLazyBlock() {
        List<Object> l = List.of(1, 2);
        // Kind 0 wraps a List, kind 1 a Kotlin Sequence and kind 3 an Iterator.
        IterableWrapper w = new IterableWrapper(l, 0);
        assertEquals(l, list(w.iterator()));
        // A second iterator over a list starts again from the first element.
        assertEquals(l, list(w.iterator()));
        assertEquals(l, list(new IterableWrapper(SequencesKt.sequenceOf(1, 2), 1).iterator()));
        Iterator<Object> it = l.iterator();
        w = new IterableWrapper(it, 3);
        // An iterator source is handed back as is, so it can be walked only once.
        assertSame(it, w.iterator());
        int[] runs = {0};
        w = new IterableWrapper((IteratorBlock) (s, c) -> step((BuilderIterator) s, (Continuation) c, 1, runs));
        Iterator<?> i = w.iterator();
        // Creating the iterator runs nothing; hasNext runs the block up to the first yield, and
        // each next runs only as far as the element it needs.
        assertEquals(0, runs[0]);
        assertTrue(i.hasNext());
        assertEquals(1, runs[0]);
        assertEquals(1, i.next());
        assertEquals(2, i.next());
        assertEquals(2, runs[0]);
        assertEquals(List.of(3), list(i));
        // A new iterator reruns the block from the start, yielding 1, 2, 3 again.
        assertEquals(List.of(1, 2, 3), list(w.iterator()));
    }

    @Test
    public void timeoutKindsPickExceptionAndAction() throws Exception {
        IOException cause = new IOException();
        StateMachine sm = new StateMachine();
        // Kind 1 builds a SocketTimeoutException with message timeout and the given cause.
        TypedTimeout t = new TypedTimeout(sm, 1);
        IOException e = t.newTimeoutException(cause);
        assertEquals(SocketTimeoutException.class, e.getClass());
        assertEquals("timeout", e.getMessage());
        assertSame(cause, e.getCause());
        CallHandle call = new CallHandle();
        // Kind 0 builds a plain InterruptedIOException and cancels the call when timed out.
        TypedTimeout t0 = new TypedTimeout(call, 0);
        assertEquals(InterruptedIOException.class, t0.newTimeoutException(cause).getClass());
        t0.timedOut();
        assertTrue(call.cancelled);
        StateMachine sm2 = new StateMachine();
        // Kind 3 closes the state machine with code 6 when timed out.
        new TypedTimeout(sm2, 3).timedOut();
        assertEquals(6, sm2.closeCode);
        // With a 1 ms timeout, enter starts the clock; the loop waits up to about 5 s (250 × 20
        // ms) for it to fire and set the close code.
        t.timeout(1, TimeUnit.MILLISECONDS);
        t.enter();
        for (int i = 0; sm.closeCode == 0 && i < 250; i++) Thread.sleep(20);
        assertEquals(6, sm.closeCode);
        // Once the timeout has fired, checkTimeout throws.
        assertThrows(SocketTimeoutException.class, t::checkTimeout);
    }

    @Test
    public void dispatchRunsTaskOrDisposes() {
        int[] n = {0};
        // Given a Runnable and false, run calls the task exactly once.
        new DispatchRunnable(() -> n[0]++, false).run();
        assertEquals(1, n[0]);
        Disposable d = Disposable.empty(), d2 = Disposable.empty();
        // Given a Disposable and an int, run disposes it, for 12 and for -1 alike.
        new DispatchRunnable(d, 12).run();
        new DispatchRunnable(d2, -1).run();
        assertTrue(d.isDisposed() && d2.isDisposed());
    }

    @Test
    public void statusCodesAndFailureThrowable() {
        // Clearing the singleton forces getInstance to create one, so the result does not depend
        // on test order.
        StatusCode.instance = null;
        StatusCode s = StatusCode.getInstance();
        assertSame(s, StatusCode.getInstance());
        assertEquals(0, s.code);
        // Built from a Throwable, the code is 207.
        assertEquals(207, new StatusCode(new Error("x")).code);
        Throwable t = new Exception();
        // getThrowable unwraps a FailureResult and returns null for any other object, even a plain
        // Throwable.
        assertSame(t, ResultHelper.getThrowable(new FailureResult(t)));
        assertNull(ResultHelper.getThrowable(t));
    }
}
