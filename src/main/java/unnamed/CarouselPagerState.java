/*
 * Factory for the carousel's pager state: each call makes a fresh PagerState on page 0 that reads
 * its page count through pageCount.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The carousel's pager state: page 0 of pageCount pages. */
public final class CarouselPagerState implements Function0<Object> {
    public final Function0 pageCount;
    public final byte tag;

    public CarouselPagerState(Function0 pageCount, byte tag) {
        this.pageCount = pageCount;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new PagerState(0, 0.0F, pageCount);
    }
}
