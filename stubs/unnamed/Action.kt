// Stands in for kotlin.jvm.functions.Function0 under HouseContent's name Action and ComposeUtils' ComposeAction.
package unnamed

interface Action : () -> Any?

interface ComposeAction : Action
