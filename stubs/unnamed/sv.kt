// Stands in for kotlin.jvm.functions.Function0 (sv; HouseContent's Action, ComposeUtils' ComposeAction).
package unnamed

interface sv : Function0<Any?>

interface Action : sv

interface ComposeAction : Action
