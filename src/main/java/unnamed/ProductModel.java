/*
 * One product model of ProductCatalog: the name shown and the key the update server files it under
 * (stored as the settings record's modelFolder).
 */
package unnamed;

public final class ProductModel {
    public String displayName;
    public String key;
}
