package unnamed;

/** A record of one level piece built by buildLevel and addPlatform; kind 3 is the only one used. */
public final class Segment {
    public final byte kind;

    public Segment(byte kind) {
        this.kind = kind;
    }
}
