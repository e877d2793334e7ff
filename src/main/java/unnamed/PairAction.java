package unnamed;

/**
 * Callback that receives a pair of ConfigHolder objects and returns nothing.
 */
public interface PairAction {

    void accept(ConfigHolder configHolder1, ConfigHolder configHolder2);
}
