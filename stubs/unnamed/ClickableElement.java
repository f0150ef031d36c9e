// Stands in for compose foundation's selectable/clickable element (SelectableElement), its interaction source and role.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Modifier.selectable(selected, interactionSource, indication = null, enabled, role, onClick): taps run onClick while enabled. */
final class ClickableElement implements UiModifier {
    final boolean selected, enabled;
    final InteractionHolder interactionSource;
    final RoleValue role;
    private final List<Object> elements;

    ClickableElement(boolean selected, InteractionHolder interactionSource, boolean enabled, RoleValue role, ComposeAction onClick) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        elements = enabled ? List.of(new PointerInputs.Element(new Object[] {interactionSource, role}, new TapHandler(onClick, (byte) 0)))
                : Collections.emptyList();
    }

    @Override
    public List<Object> elements() {
        return elements;
    }
}

/** MutableInteractionSource. */
final class InteractionHolder {
}

/** Role (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
final class RoleValue {
    final int value;

    RoleValue(int value) {
        this.value = value;
    }
}
