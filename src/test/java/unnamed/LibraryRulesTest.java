/*
 * Unit checks for small library helpers: MutableRect's intersecting union and packed translate,
 * and ComposeUtils' array conversion, string hash, bitmap config codes and dispatchResume. It also
 * checks CompletedExceptionally's handled flag, read through Unsafe at its stored offset. Every
 * input is built by hand. Recorder is a continuation that keeps every result it is resumed with.
 * It shows whether dispatchResume resumed the continuation directly, queued it on an executor, or
 * resumed it with a cancellation instead.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the first commit's library pieces that can fail (one test per file). */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {
    @Test
    public void mutableRectKeepsTheOverlapAndIsEmptyWhenNoneIsLeft() {
        // A new rect is all zeros and counts as empty.
        MutableRect r = new MutableRect();
        assertTrue(r.isEmpty());
        r.right = 10;
        r.bottom = 10;
        // Here union keeps the overlap: (0,0,10,10) with (5,5,20,20) leaves (5,5,10,10).
        r.union(5, 5, 20, 20);
        assertEquals("MutableRect(5.0, 5.0, 10.0, 10.0)", r.toString());
        assertFalse(r.isEmpty());
        // The offset packs float bit patterns, x in the high 32 bits and y in the low 32 bits.
        // Here x = 1 and y = 2, which moves (5,5,10,10) to (6,7,11,12).
        r.translate((long) Float.floatToRawIntBits(1f) << 32 | Float.floatToRawIntBits(2f));
        assertEquals("MutableRect(6.0, 7.0, 11.0, 12.0)", r.toString());
        // The overlap of (6,7,11,12) and (20,0,30,30) would need left 20 > right 11, so nothing is
        // left and the rect becomes empty.
        r.union(20, 0, 30, 30);
        assertTrue(r.isEmpty());
    }

    /** A collection whose size() says one thing and whose iterator yields another. */
    private static AbstractCollection<Object> lying(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return List.of(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void toObjectArrayGrowsAndTrimsToTheIteratedElements() {
        // Size 4 with five items grows the result to five. Size 4 with two items trims it to two.
        // An empty collection returns the shared EMPTY_ARRAY.
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5}, ComposeUtils.toObjectArray(lying(4, 1, 2, 3, 4, 5)));
        assertArrayEquals(new Object[] {1, 2}, ComposeUtils.toObjectArray(lying(4, 1, 2)));
        assertSame(ComposeUtils.EMPTY_ARRAY, ComposeUtils.toObjectArray(new ArrayList<>()));
    }

    @Test
    public void toTypedArrayNullTerminatesTheCallersArray() {
        // The array has room for five. Two elements fill slots 0 and 1, slot 2 is set to null as
        // the terminator, and slots 3 and 4 keep "x".
        String[] room = {"x", "x", "x", "x", "x"};
        assertSame(room, ComposeUtils.toTypedArray(List.of("a", "b"), room));
        assertArrayEquals(new String[] {"a", "b", null, "x", "x"}, room);
        // An array too small for the list is replaced by a new one of the same component type,
        // String[], of the exact size.
        Object[] made = ComposeUtils.toTypedArray(List.of("a", "b", "c"), new String[1]);
        assertEquals(String[].class, made.getClass());
        assertArrayEquals(new String[] {"a", "b", "c"}, made);
        String[] one = {"x"};
        // An empty list still nulls the first slot of the array it is given.
        ComposeUtils.toTypedArray(List.of(), one);
        assertNull(one[0]);
    }

    @Test
    public void hashStringHashesCodePoints() {
        // A 31-based hash over code points, taken mod 360: "ab" is (97 × 31 + 98) % 360 = 3105 %
        // 360 = 225. The surrogate pair counts as the single code point 0x1F600 = 128512, and
        // 128512 % 360 = 352.
        assertEquals(97, ComposeUtils.hashString("a"));
        assertEquals((97 * 31 + 98) % 360, ComposeUtils.hashString("ab"));
        assertEquals(0x1F600 % 360, ComposeUtils.hashString("\uD83D\uDE00"));
    }

    @Test
    public void bitmapConfigForMapsTheCodes() {
        assertEquals(Bitmap.Config.ARGB_8888, ComposeUtils.bitmapConfigFor(0));
        assertEquals(Bitmap.Config.ALPHA_8, ComposeUtils.bitmapConfigFor(1));
        assertEquals(Bitmap.Config.RGB_565, ComposeUtils.bitmapConfigFor(2));
        assertEquals(Bitmap.Config.RGBA_F16, ComposeUtils.bitmapConfigFor(3));
        assertEquals(Bitmap.Config.HARDWARE, ComposeUtils.bitmapConfigFor(4));
        // Codes 0 to 4 map to the configs listed; an unknown code such as 7 falls back to
        // ARGB_8888.
        assertEquals(Bitmap.Config.ARGB_8888, ComposeUtils.bitmapConfigFor(7));
    }

    @Test
    public void completedExceptionallyStoresItsHandledFlagAtTheOffset() {
        IllegalStateException cause = new IllegalStateException("x");
        CompletedExceptionally handled = new CompletedExceptionally(cause, true);
        // The flag is read as a volatile int at handledOffset: 1 when built as handled, 0
        // otherwise.
        assertEquals(1, UnsafeAccess.UNSAFE.getIntVolatile(handled, CompletedExceptionally.handledOffset));
        assertEquals(0, UnsafeAccess.UNSAFE.getIntVolatile(new CompletedExceptionally(cause, false),
                CompletedExceptionally.handledOffset));
        assertEquals("CompletedExceptionally[java.lang.IllegalStateException: x]", handled.toString());
    }

    /** Records what it is resumed with. */
    static final class Recorder implements Continuation<Object> {
        /**
         * Results are kept raw: either the success value or Kotlin's Result failure object.
         */
        final List<Object> results = new ArrayList<>();
        final CoroutineContext context;

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void dispatchResumeDispatchesRunsInlineOrResumesDirectly() {
        Recorder plain = new Recorder(EmptyCoroutineContext.INSTANCE);
        // With an empty context and a plain continuation, the value is passed straight to
        // resumeWith.
        ComposeUtils.dispatchResume(plain, "v");
        assertEquals(List.of("v"), plain.results);

        // a dispatcher that needs to dispatch gets the continuation, with the failure stored as CompletedExceptionally
        List<Runnable> queued = new ArrayList<>();
        Recorder later = new Recorder(EmptyCoroutineContext.INSTANCE);
        // The executor only appends runnables to queued, so nothing runs until the test calls
        // queued.get(0).run().
        ResumeContinuation dispatched = new ResumeContinuation(new Dispatcher(ExecutorsKt.from(queued::add)),
                new ContinuationAdapter(later));
        IllegalStateException boom = new IllegalStateException("boom");
        // createFailure wraps boom as a Result failure. dispatchResume must store it in state as
        // CompletedExceptionally, set resumeMode to 1, and hand the continuation to the executor.
        ComposeUtils.dispatchResume(dispatched, ResultKt.createFailure(boom));
        assertEquals(1, dispatched.resumeMode);
        assertSame(boom, ((CompletedExceptionally) dispatched.state).cause);
        assertEquals(List.of(), later.results);
        // Running the queued task resumes the inner Recorder with a failure that carries boom.
        queued.get(0).run();
        assertSame(boom, ResultUtils.exceptionOrNull(later.results.get(0)));

        // no dispatch needed: resumed on this stack, the event loop's count restored after
        Recorder inline = new Recorder(EmptyCoroutineContext.INSTANCE);
        // The unconfined dispatcher needs no dispatch, so the resume runs on this stack through
        // the event loop.
        ComposeUtils.dispatchResume(new ResumeContinuation(new Dispatcher(Dispatchers.getUnconfined()),
                new ContinuationAdapter(inline)), "w");
        assertEquals(List.of("w"), inline.results);
        // The event loop's use count must be back at 0 once the inline resume returns.
        assertEquals(0L, Global.eventLoop().useCount);

        // inline with a cancelled job: resumed with the job's cancellation instead
        CompletableJob job = JobKt.Job(null);
        job.cancel(null);
        Recorder cancelled = new Recorder(job);
        ComposeUtils.dispatchResume(new ResumeContinuation(new Dispatcher(Dispatchers.getUnconfined()),
                new ContinuationAdapter(cancelled)), "w");
        assertTrue(ResultUtils.exceptionOrNull(cancelled.results.get(0)) instanceof CancellationException);
    }
}
