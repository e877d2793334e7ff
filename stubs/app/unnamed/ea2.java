/*
 * Stand-in for Material's Typography under an invented name, with the two styles its callers read.
 * Styles are not applied in the plain views, so both are left unset.
 */
package unnamed;

public final class ea2 {
    public StyleSpec bodyStyle;
    public StyleSpec labelStyle;
}
