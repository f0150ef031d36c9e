// Stands in for compose foundation-layout's SizeElement (size(w, h) as min/max width and height in dp).
package unnamed;

import java.util.List;

final class SizeElement implements UiModifier {
    private final List<Object> list;

    SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        list = List.of(new PaddingSpec(minWidth, minHeight, maxWidth, maxHeight));
    }

    @Override
    public List<Object> elements() {
        return list;
    }
}
