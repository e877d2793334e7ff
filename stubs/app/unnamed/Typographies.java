/*
 * Stand-in for Material's LocalTypography under an invented name: a composition local whose
 * default is a plain ea2.
 */
package unnamed;

public final class Typographies {
    public static final CompositionKey typography = new CompositionKey(ea2::new);
}
