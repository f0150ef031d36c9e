/*
 * Interface extending im whose default getTheme returns the shared n2.P value.
 */
package unnamed;

public interface ThemeProvider extends im {
    default n2 getTheme() {
        return n2.P;
    }
}
