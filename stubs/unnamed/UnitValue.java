// Stands in for kotlin.Unit.INSTANCE under HouseContent's name.
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
