package unnamed;

/** The carousel's pager state: page 0 of pageCount pages. */
public final class CarouselPagerState implements sv {
    public final sv pageCount;
    public final byte tag;

    public CarouselPagerState(sv pageCount, byte tag) {
        this.pageCount = pageCount;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new zl(0, 0.0F, pageCount);
    }
}
