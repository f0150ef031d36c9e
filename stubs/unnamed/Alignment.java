// Stands in for compose ui Alignment, Alignment.Horizontal and Alignment.Vertical (bias alignments; + y9, w9, x9).
package unnamed;

/** A 2D alignment: biases from -1 (start/top) to 1 (end/bottom). */
class Dimension {
    final float h, v;

    Dimension(float h, float v) {
        this.h = h;
        this.v = v;
    }

    /**
     * Ignores layout direction, unlike Compose's BiasAlignment, which mirrors the horizontal bias
     * for right-to-left layouts.
     */
    int x(int size, int space) {
        return Math.round((space - size) / 2f * (1 + h));
    }

    int y(int size, int space) {
        return Math.round((space - size) / 2f * (1 + v));
    }
}

class y9 extends Dimension {
    y9(float h, float v) {
        super(h, v);
    }
}

class HorizontalAlignment {
    final float bias;

    HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    int x(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}

class w9 extends HorizontalAlignment {
    w9(float bias) {
        super(bias);
    }
}

class VerticalAlignment {
    final float bias;

    VerticalAlignment(float bias) {
        this.bias = bias;
    }

    int y(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}

class x9 extends VerticalAlignment {
    x9(float bias) {
        super(bias);
    }
}
